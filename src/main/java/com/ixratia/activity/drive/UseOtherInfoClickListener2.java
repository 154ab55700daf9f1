/*
 * Second click listener for ActivityUserOtherInfo. Its empty onClick body ignores every click.
 */
package com.ixratia.activity.drive;

import android.view.View;

import com.edog.ELibrary;

class UseOtherInfoClickListener2 implements View.OnClickListener {

    static {
        ELibrary.getLibrary().i1("MjA4NQ==");
    }

    final ActivityUserOtherInfo activity;

    UseOtherInfoClickListener2(ActivityUserOtherInfo activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    }

}
