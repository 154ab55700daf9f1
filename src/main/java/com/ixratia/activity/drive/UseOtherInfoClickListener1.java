/*
 * Click listener held for ActivityUserOtherInfo. Its onClick has an empty body, so a click does
 * nothing.
 */
package com.ixratia.activity.drive;

import android.view.View;

import com.edog.ELibrary;

class UseOtherInfoClickListener1 implements View.OnClickListener {

    static {
        ELibrary.getLibrary().i1("MjA4NA==");
    }

    final ActivityUserOtherInfo activity;

    UseOtherInfoClickListener1(ActivityUserOtherInfo activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    }

}
