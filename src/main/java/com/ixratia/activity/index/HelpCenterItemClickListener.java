/*
 * Opens the tapped help topic in ActivityWeb, taking the url from ActivityHelpCenter.helpUrls and
 * the title from labels at the same position.
 */
package com.ixratia.activity.index;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.edog.ELibrary;
import com.ixratia.activity.other.ActivityWeb;

class HelpCenterItemClickListener implements AdapterView.OnItemClickListener
{
    final ActivityHelpCenter center;
    final String[] labels;
    
    static {
        ELibrary.getLibrary().i1("MjE4OA==");
    }
    
    HelpCenterItemClickListener(final ActivityHelpCenter center, final String[] labels) {
        this.center = center;
        this.labels = labels;
    }
    
    @Override
    public void onItemClick(final AdapterView<?> parent, final View view, final int n, final long n2) {
        // helpUrls and labels must share order and cover every row; a position past either array
        // throws.
        center.startActivity(new Intent(center, ActivityWeb.class).putExtra("web_url", ActivityHelpCenter.helpUrls[n])
                .putExtra("web_title", labels[n]));
    }
}
