// Stand-in for the Pgyer update SDK's string table (outside code, missing from the bundled copy): the
// one entry the bundled code reads, 260, is the download progress message.
package com.pgyersdk.conf;

public class Strings {
    public static String get(int id) {
        return id == 260 ? "正在下载..." : "";
    }
}
