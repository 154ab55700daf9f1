package com.ixratia.activity.store;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.edog.ELibrary;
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
    private List<RouteRequest> stores;
    private ListView listView;
    private TextView titleView;
    private boolean loading = false;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {

    }

    private void initViews()
    {

    }

    private void clearState() 
    {

    }

    public void onItemClick(RouteRequest item)
    {

    }

    private int findIndex(RouteRequest geoItem)
    {
        return 0;
    }

}
