// Stand-in for the WeChat SDK's share message com.tencent.mm.sdk.modelmsg.WXMediaMessage (outside code).
package com.tencent.mm.sdk.modelmsg;

public class WXMediaMessage {
}
