// Stand-in for the QQ SDK's error com.tencent.tauth.UiError (outside code).
package com.tencent.tauth;

public class UiError {
}
