/*
 * Receives an upload's outcome along with the UploadRequest it belongs to.
 */
package com.ixratia.http;

public interface UploadResultCallback {
    public void onUploadResult(boolean success, Object ret, UploadRequest uploadRequest);
}
