// Stand-in for the AMap Navi SDK's request parameter helper (outside code, missing from the bundled
// com.autonavi.tbt copy): no parameter is filtered out of signed URLs.
package com.autonavi.tbt;

class ParamUtil {
    static String[] getFilters() {
        return new String[0];
    }
}
