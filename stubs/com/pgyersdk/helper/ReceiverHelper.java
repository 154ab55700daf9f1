// Stand-in for the Pgyer SDK's receiver helper type (outside code, missing from the bundled copy); the
// bundled EventReceiver only holds one.
package com.pgyersdk.helper;

class ReceiverHelper {
}
