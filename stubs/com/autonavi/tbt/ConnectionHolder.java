// Stand-in for the AMap Navi SDK type ConnectionHolder (outside code, missing from the bundled com.autonavi.tbt
// copy); the bundled classes only hold one.
package com.autonavi.tbt;

class ConnectionHolder {
}
