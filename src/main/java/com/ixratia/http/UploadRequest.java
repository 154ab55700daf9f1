/*
 * Serializable description of one image upload: the file or raw bytes, part name, extra form
 * fields, the cid, uid and q values, and a callback. execute sends it through the RequestSender
 * singleton created from the application instance.
 */
package com.ixratia.http;

import com.edog.ELibrary;
import com.ixratia.application.ZuCheApp;
import com.ixratia.utils.ApiUrls;
import com.ixratia.utils.AesCipher;
import com.ixratia.utils.PreferenceUtils;

import java.io.File;
import java.io.Serializable;
import java.util.Map;

public class UploadRequest implements Serializable {

    public File file;
    public String fileName;
    public byte[] fileBytes;
    public Map<String, String> formParams;
    public UploadResultCallback callback;
    public int retries;
    public Object payload;
    public String tag;
    public String userId;
    public String fieldValue;
    public String extraValue;
    private AesCipher uploadHelper;
    /**
     * Read from the stored domain preference, falling back to ApiUrls.mapApiBase, each time an
     * instance is created.
     */
    public String uploadUrl = PreferenceUtils.getString("domain", ApiUrls.mapApiBase)+ 
    		"violation/proof/imgUpload.action";

    static {
        ELibrary.getLibrary().i1("");
    }

    public void execute() {
        RequestSender.getInstance(ZuCheApp.getInstance()).sendUpload(this);
    };
}
