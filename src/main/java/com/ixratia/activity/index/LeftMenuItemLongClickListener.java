package com.ixratia.activity.index;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.edog.ELibrary;
import com.ixratia.utils.ActivityHostList;

class LeftMenuItemLongClickListener implements AdapterView.OnItemLongClickListener
{
    final FragmentLeftMenu menu;
    
    static {
        // Runs once, when the class is first initialized.
        ELibrary.getLibrary().i1("MjIwNA==");
    }
    
    LeftMenuItemLongClickListener(final FragmentLeftMenu menu) {
        this.menu = menu;
    }
    
    @Override
    public boolean onItemLongClick(final AdapterView<?> adapterView, final View view, final int n, final long n2) {
        // Returning false leaves the long press unconsumed, so the item's ordinary click can still
        // fire after release. A long press on a row opens the server switch.
        final Activity activity = menu.getActivity();
        if (activity == null) return false;
        activity.startActivity(new Intent(activity, ActivityHostList.class));
        return true;
    }
}
