package com.ixratia.activity.store;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.R;
import com.ixratia.activity.shortlease.ShortleaseMainActivity;
import com.ixratia.activity.store.detail.ActivityStoreDetail;
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.model.GeoPoint;
import com.ixratia.model.RouteRequest;

import java.util.List;

public class ActivityQueryStore extends BaseFragmentActivity 
{
    // Class setup through ELibrary
    static
    {
        // Runs once, when this class is first initialized, before any instance reaches onCreate.
        ELibrary.getLibrary().i1("MjYxNA==");
    }

    private GeoPoint store;
    List<RouteRequest> stores;
    private ListView listView;
    private TextView titleView;
    private boolean loading = false;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_query_store_layout);
        initViews();
        clearState();
    }

    private void initViews()
    {
        titleView = (TextView) findViewById(R.id.base_title_);
        listView = (ListView) findViewById(R.id.query_store_list);
    }

    /** One district's stores, as the grouped search found them. */
    private void clearState() 
    {
        store = (GeoPoint) getIntent().getSerializableExtra("store");
        stores = (List<RouteRequest>) getIntent().getSerializableExtra("store_info");
        titleView.setText(store.name);
        listView.setAdapter(new QueryStoreAdapter(this, 0));
        listView.setOnItemClickListener(new QueryStoreItemClickListener(this));
    }

    public void onItemClick(RouteRequest item)
    {
        pickStore(this, item);
    }

    /**
     * A store picked for the booking form (the screen was opened with dept_type) goes back to it,
     * or to the screen that asked for a result, as store_info + dept_type; while browsing it opens
     * the store's detail.
     */
    static void pickStore(Activity activity, RouteRequest item)
    {
        String deptType = activity.getIntent().getStringExtra("dept_type");
        if (deptType != null)
        {
            Intent intent = new Intent(activity, ShortleaseMainActivity.class);
            intent.putExtra("store_info", item);
            intent.putExtra("dept_type", deptType);
            if (activity.getCallingActivity() != null)
            {
                // opened for a result (the package screen, or the store list for a district's store): the store goes back to it
                activity.setResult(Activity.RESULT_OK, intent);
            } else
            {
                activity.startActivity(intent);
            }
            activity.finish();
        } else
        {
            Intent intent = new Intent(activity, ActivityStoreDetail.class);
            intent.putExtra("store_info", item);
            activity.startActivity(intent);
        }
    }

    private int findIndex(RouteRequest geoItem)
    {
        return 0;
    }

}
