package com.brilavia.c.transfer;

import com.edog.ELibrary;

/**
 * Holder of sender, receiver and memo. Unlike the model classes, it is not Serializable.
 */
public class TransferInfo {

    private String sender;
    private String receiver;
    private String memo;

    static {
        ELibrary.getLibrary().i1("MTc4OQ==");
    }

    public String getSender() {
        return null;
    }

    public void setSender(String sender) {}

    public String getReceiver() {
        return null;
    }

    public void setReceiver(String receiver) {}

    public String getMemo() {
        return null;
    }

    public void setMemo(String memo) {}

}
