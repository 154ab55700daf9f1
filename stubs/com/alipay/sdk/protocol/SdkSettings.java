// Stand-in for the Alipay SDK's settings type (outside code, missing from the bundled copy): the
// bundled request and parse classes only pass it along.
package com.alipay.sdk.protocol;

public class SdkSettings {
}
