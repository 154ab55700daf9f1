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
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

}
