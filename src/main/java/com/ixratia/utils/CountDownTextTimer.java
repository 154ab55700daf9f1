package com.ixratia.utils;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.edog.ELibrary;

public class CountDownTextTimer extends CountDownTimer {

    static {
        ELibrary.getLibrary().i1("Mjk4MA==");
    }

    private Context context;

    private TextView textView;

    public void setTextView(TextView textView) {
    }

    private Boolean clickable = false;

    public Boolean isClickable() {
        return null;
    }

    /**
     * White while idle, orange while counting; both are parsed once for each timer.
     */
    private int normalColor = Color.parseColor("#FFFFFF");
    private int countingColor = Color.parseColor("#FF8650");

    /**
     * Both times are in milliseconds and go to CountDownTimer; 60000 and 1000 give one tick each
     * second for a minute.
     */
    public CountDownTextTimer(Context context, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.context = context;
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {

    }
}
