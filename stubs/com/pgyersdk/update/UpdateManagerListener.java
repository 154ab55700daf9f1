// Stand-in for the Pgyer update SDK's listener type (outside code, missing from the bundled copy).
package com.pgyersdk.update;

public interface UpdateManagerListener {
}
