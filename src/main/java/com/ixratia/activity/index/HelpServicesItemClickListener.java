package com.ixratia.activity.index;

import android.view.View;
import android.widget.AdapterView;

import com.edog.ELibrary;

class HelpServicesItemClickListener implements AdapterView.OnItemClickListener
{
    final ActivityHelpServices services;
    final String[] labels;
    
    static {
        // Runs once, when the class is first initialized.
        ELibrary.getLibrary().i1("MjE5MA==");
    }
    
    HelpServicesItemClickListener(final ActivityHelpServices services, final String[] labels) {
        this.services = services;
        this.labels = labels;
    }
    
    @Override
    public void onItemClick(final AdapterView<?> parent, final View view, final int n, final long n2) {
    }
}
