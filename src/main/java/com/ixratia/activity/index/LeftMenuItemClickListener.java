/*
 * Starts the activity listed for the tapped side menu row in FragmentLeftMenu.PAGES, using the row
 * position as the index.
 */
package com.ixratia.activity.index;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.edog.ELibrary;

class LeftMenuItemClickListener implements AdapterView.OnItemClickListener
{
    final FragmentLeftMenu menu;
    
    static {
        ELibrary.getLibrary().i1("MjIwMw==");
    }
    
    LeftMenuItemClickListener(final FragmentLeftMenu menu) {
        this.menu = menu;
    }
    
    @Override
    public void onItemClick(final AdapterView<?> adapterView, final View view, final int n, final long n2) {
        final Activity activity = menu.getActivity();
        // A detached fragment has no activity, so the tap is ignored; PAGES must hold a class for
        // every row position.
        if (activity != null) activity.startActivity(new Intent(activity, FragmentLeftMenu.PAGES[n]));
    }
}
