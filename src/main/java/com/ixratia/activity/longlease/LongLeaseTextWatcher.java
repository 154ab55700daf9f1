/*
 * Keeps the booking's remark in step with the fragment's remark field, so the remark travels with
 * the booking to ActivityLongLeaseInfo, which puts it back in its own remark field.
 */
package com.ixratia.activity.longlease;

import android.text.Editable;
import android.text.TextWatcher;

import com.edog.ELibrary;

/**
 * 长租Fragment里面的文本观察类
 * */
class LongLeaseTextWatcher implements TextWatcher {

    final LongLeaseFragment fragment;

    static {
        ELibrary.getLibrary().i1("MjIxNw==");
    }

    LongLeaseTextWatcher(LongLeaseFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onTextChanged(CharSequence content, int index, int before, int count){

    }

    @Override
    public void beforeTextChanged(CharSequence content, int index, int count, int after){

    }

    @Override
    public void afterTextChanged(Editable content){
        // Only this method acts; trimming stores a remark of only spaces as empty.
        fragment.leaseModel.remark = content.toString().trim();
    }
}
