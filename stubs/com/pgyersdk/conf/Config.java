// Stand-in for the Pgyer update SDK's configuration (outside code, missing from the bundled copy).
package com.pgyersdk.conf;

import android.content.Context;

public class Config {
    public static void init(Context context) {
    }
}
