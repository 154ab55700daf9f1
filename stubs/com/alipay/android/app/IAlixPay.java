// Stand-in for the Alipay app's remote pay service interface (outside code): the bundled
// RemoteServiceClient only holds one; no Alipay app is ever bound here.
package com.alipay.android.app;

import android.os.IInterface;

public interface IAlixPay extends IInterface {
}
