/*
 * Counts down on a TextView, as for a resend-code button: every tick disables it and shows the
 * remaining seconds in the counting colour, and the finish re-enables it with the resend text in
 * white. setTextView must be called before start, since both callbacks use the view.
 */
package com.ixratia.utils;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.R;
import com.ixratia.widget.CodeButton;

public class CountDownTextTimer extends CountDownTimer {

    static {
        ELibrary.getLibrary().i1("Mjk4MA==");
    }

    private Context context;

    private TextView textView;

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    private Boolean clickable = false;

    /**
     * True once the count has ended: the code can be asked for again.
     */
    public Boolean isClickable() {
        return clickable;
    }

    private int normalColor = Color.parseColor("#FFFFFF");
    private int countingColor = Color.parseColor("#FF8650");

    public CountDownTextTimer(Context context, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.context = context;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        clickable = false;
        // Integer division drops the fraction, so 59,999 ms left shows 59.
        int seconds = (int) (millisUntilFinished / 1000);
        textView.setClickable(false);
        textView.setTextColor(countingColor);
        textView.setText(context.getString(R.string.code_countdown, seconds));
        // A CodeButton also gets the seconds through tick.
        if (textView instanceof CodeButton) {
            ((CodeButton) textView).tick(seconds);
        }
    }

    @Override
    public void onFinish() {
        clickable = true;
        textView.setClickable(true);
        textView.setTextColor(normalColor);
        textView.setText(R.string.code_resend);
    }
}
