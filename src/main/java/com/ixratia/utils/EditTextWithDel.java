/*
 * EditText that shows a clear icon as its right compound drawable while it has focus and holds
 * text, and empties itself when that icon is tapped. It registers itself as its own focus listener
 * and text watcher; both paths call updateClearIcon, which swaps only the right drawable and keeps
 * the other three.
 */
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
import com.ixratia.R;

public class EditTextWithDel extends EditText implements TextWatcher, View.OnFocusChangeListener {

    static {
        ELibrary.getLibrary().i1("Mjk3Mg==");
    }

    private Drawable clearDrawable;
    private boolean focused;

    public EditTextWithDel(Context context) {
        this(context, null);
    }

    public EditTextWithDel(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public EditTextWithDel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // A right drawable given in the layout is reused as the clear icon; otherwise the default
        // resource is loaded.
        clearDrawable = getCompoundDrawables()[2];
        if (clearDrawable == null) {
            clearDrawable = getResources().getDrawable(R.drawable.edit_text_del);
        }
        // setCompoundDrawables uses bounds as given, so they must be set here.
        clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        // Starts hidden until the field has focus and text.
        updateClearIcon(false);
        // A view keeps one focus listener, so setting another later replaces this one and the icon
        // stops following focus.
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    /**
     * A tap released on the clear icon empties the field.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The icon zone lies between the inner and total right padding: width 600, total padding
        // 80 and padding 20 accept x strictly between 520 and 580; a hidden icon does not react.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() > getWidth() - getTotalPaddingRight() && event.getX() < getWidth() - getPaddingRight()) {
            setText("");
        }
        // super still runs, so focus and cursor handling work on icon taps too.
        return super.onTouchEvent(event);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        focused = hasFocus;
        updateClearIcon(hasFocus && length() > 0);
    }

    protected void updateClearIcon(boolean show) {
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(drawables[0], drawables[1], show ? clearDrawable : null, drawables[3]);
    }

    /**
     * Also called by TextView while the super constructor runs, before initView: focused is still
     * false then.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (focused) {
            // A clear through setText("") arrives here with length 0 and hides the icon.
            updateClearIcon(s.length() > 0);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
