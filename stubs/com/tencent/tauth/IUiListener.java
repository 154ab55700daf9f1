// Stand-in for the QQ SDK's callback com.tencent.tauth.IUiListener (outside code).
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError e);

    void onCancel();
}
