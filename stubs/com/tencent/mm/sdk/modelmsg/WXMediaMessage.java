// Stand-in for the WeChat SDK's share message com.tencent.mm.sdk.modelmsg.WXMediaMessage (outside code).
package com.tencent.mm.sdk.modelmsg;

public class WXMediaMessage {
    public String title, description;
    public byte[] thumbData;
    public IMediaObject mediaObject;

    public WXMediaMessage() {
    }

    public WXMediaMessage(IMediaObject object) {
        mediaObject = object;
    }

    public interface IMediaObject {
    }
}
