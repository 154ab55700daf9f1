/*
 * Serializable year, month and day value; loading the class first passes a fixed string to
 * ELibrary's i1.
 */
package com.ixratia.utils;

import com.edog.ELibrary;

import java.io.Serializable;

/**
 * 日期值模型，包含年、月、日。
 */
public class CalendarDate implements Serializable {

    static {
        ELibrary.getLibrary().i1("Mjk5MQ==");
    }

    // 年 20XX
    public int year;

    // 月 1-12
    public int month;

    // 日期
    public int day;

    /**
     * Any month above 12 becomes January of the next year and any month below 1 becomes December
     * of the previous year, e.g. (2020, 14, 5) becomes 2021-1-5; the day is stored unchecked.
     */
    public CalendarDate(int year, int month, int day) {
        if (month > 12) {
            month = 1;
            year += 1;
        } else if (month < 1) {
            month = 12;
            year -= 1;
        }

        this.year = year;
        this.month = month;
        this.day = day;
    }

    public CalendarDate() {

    }

    @Override
    public String toString() {
        return null;
    }

    public static CalendarDate create(int year, int month, int day) {
        return null;
    }

}
