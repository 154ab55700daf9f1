/*
 * Holds the ActivityLongLeaseMain it was built with as a PopupWindow dismiss listener; onDismiss
 * takes no action.
 */
package com.ixratia.activity.longlease;

import android.widget.PopupWindow;

import com.edog.ELibrary;

/**
 * 长租主页面弹出窗口监听器
 * */
class LongLeaseMainPopupDismissListener implements PopupWindow.OnDismissListener {

    final ActivityLongLeaseMain main;

    static {
        ELibrary.getLibrary().i1("MjIxNQ==");
    }

    LongLeaseMainPopupDismissListener(ActivityLongLeaseMain main){
        this.main = main;
    }

    @Override
    public void onDismiss(){

    }
}
