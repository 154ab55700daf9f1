package com.ixratia.activity.index;

import android.view.View;
import android.widget.AdapterView;

import com.edog.ELibrary;

/**
 * Gets the labels array so a click position can be mapped to a label.
 */
class HelpCenterItemClickListener implements AdapterView.OnItemClickListener
{
    final ActivityHelpCenter center;
    final String[] labels;
    
    static {
        // Runs once, when the class is first initialized.
        ELibrary.getLibrary().i1("MjE4OA==");
    }
    
    HelpCenterItemClickListener(final ActivityHelpCenter center, final String[] labels) {
        this.center = center;
        this.labels = labels;
    }
    
    @Override
    public void onItemClick(final AdapterView<?> parent, final View view, final int n, final long n2) {
    }
}
