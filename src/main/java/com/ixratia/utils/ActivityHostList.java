/*
 * Screen that shows the API server base addresses from apiHosts in a list and hands taps on them
 * to a HostListItemClickListener built with this activity. Two more arrays hold activity-page and
 * web-page addresses, four entries each like apiHosts. clearState clears the stored login user and
 * finishes the screen.
 */
package com.ixratia.utils;

import android.os.Bundle;
import android.widget.ListView;

import com.edog.ELibrary;
import com.ixratia.R;
import com.ixratia.base.BaseFragmentActivity;

public class ActivityHostList extends BaseFragmentActivity {

    static {
        ELibrary.getLibrary().i1("Mjk3MQ==");
    }

    String apiHosts[] = {
            "http://mapi.host.example/m/",
            "http://mapipre.host.example/m/",
            "http://mapitest.host.example:9080/m/",
            "http://mapitest02.host.example/m/",
    };

    String activityHosts[] = {
            "http://huodong.host.example/",
            "http://huodongpre.host.example/",
            "http://huodongtest.host.example/",
            "http://huodongtest02.host.example/",
    };

    String webHosts[] = {
            "http://m.host.example/",
            "http://mpre.host.example/",
            "http://mtest.host.example/",
            "http://mtest02.host.example/",
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain a ListView with id host_list, or the cast or setAdapter fails.
        setContentView(R.layout.activity_host_list);
        ListView list = (ListView) findViewById(R.id.host_list);
        list.setAdapter(new StringArrayAdapter(this, apiHosts));
        list.setOnItemClickListener(new HostListItemClickListener(this));
    }

    /**
     * A login belongs to the server it was made on, so switching servers signs out; the screen
     * then closes.
     */
    void clearState() {
        app.clearLoginUser();
        finish();
    }
}
