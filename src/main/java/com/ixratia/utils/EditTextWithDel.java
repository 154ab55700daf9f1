package com.ixratia.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.edog.ELibrary;

/**
 * EditText with a clear icon that listens to its own text and focus changes.
 */
public class EditTextWithDel extends EditText implements TextWatcher, View.OnFocusChangeListener {

    static {
        ELibrary.getLibrary().i1("Mjk3Mg==");
    }

    private Drawable clearDrawable;
    private boolean focused;

    public EditTextWithDel(Context context) {
        this(context, null);
    }

    /**
     * Passes the platform editTextStyle attribute so the view looks like a normal EditText; all
     * paths end in the three-argument constructor, so initView runs once.
     */
    public EditTextWithDel(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public EditTextWithDel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
    }

    protected void updateClearIcon(boolean show) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
