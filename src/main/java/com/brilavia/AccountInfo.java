/*
 * Holds two strings that also serve as a reply. getCode and getMessage read the same fields as
 * getAccount and getPassword, so setting the account also sets the code and setting the password
 * also sets the message.
 */
package com.brilavia;

import com.edog.ELibrary;

public class AccountInfo {


    /**
     * Both fields start as empty strings rather than null, so every getter returns a non-null
     * value until a setter stores null.
     */
    private String account = "";
    private String password = "";

    static {
        ELibrary.getLibrary().i1("MTc3OQ==");
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /** The reply code ("00" = accepted), held in account. */
    public String getCode() {
        return getAccount();
    }

    /** The reply text, held in password. */
    public String getMessage() {
        return getPassword();
    }
}
