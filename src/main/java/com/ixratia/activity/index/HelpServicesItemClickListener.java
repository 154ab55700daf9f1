package com.ixratia.activity.index;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.edog.ELibrary;
import com.ixratia.activity.other.ActivityWeb;
import com.ixratia.webinfo.WebUrls;

/**
 * Opens the tapped help-services row in ActivityWeb, with the page taken from the static urls
 * table and the title from labels, both read at the row's position.
 */
class HelpServicesItemClickListener implements AdapterView.OnItemClickListener
{
    final ActivityHelpServices services;
    final String[] labels;
    /** The page of each row, in the order of help_services_content. */
    static final String[] urls = {WebUrls.service1Url, WebUrls.service2Url, WebUrls.service3Url, WebUrls.service4Url,
            WebUrls.service5Url, WebUrls.service6Url, WebUrls.service8Url};
    
    static {
        ELibrary.getLibrary().i1("MjE5MA==");
    }
    
    HelpServicesItemClickListener(final ActivityHelpServices services, final String[] labels) {
        this.services = services;
        this.labels = labels;
    }
    
    /**
     * Example: the fourth row, n = 3, opens service4Url; the seventh, n = 6, opens service8Url
     * because the table has no service7Url. A position past the seventh throws.
     */
    @Override
    public void onItemClick(final AdapterView<?> parent, final View view, final int n, final long n2) {
        services.startActivity(new Intent(services, ActivityWeb.class).putExtra("web_url", urls[n])
                .putExtra("web_title", labels[n]));
    }
}
