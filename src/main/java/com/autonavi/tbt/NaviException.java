package com.autonavi.tbt;

import com.edog.ELibrary;

/**
 * 导航异常类
 * 用于表示导航组件中的错误或异常情况。
 */
public class NaviException extends Exception {
    /** 错误代码 */
    private int errorCode = -1;
    /** 错误信息 */
    private String errorMessage = "未知的错误";

    static {
        ELibrary.getLibrary().i1("ODE3");
    }

    /**
     * 构造导航异常
     *
     * @param message 错误信息
     */
    public NaviException(String message) {
        // Passing the message to the superclass makes getMessage return it. errorCode keeps -1
        // since no constructor sets it.
        super(message);
        setErrorMessage(message);
    }

    /**
     * 设置错误信息
     *
     * @param message 错误信息
     */
    private void setErrorMessage(String message) {

    }
}
