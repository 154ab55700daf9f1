/*
 * First screen of a day rent: it loads the packages for a city, lists them, and passes the order
 * on when one is picked. onCreate reads the Order from the "order" extra and wires the list and
 * its empty view. It then starts an Options request keyed by the city name and registers an
 * AllRentAction under the shared booking flow id. AllRentItemClickListener reads rentOrder and
 * rentAdapter from this activity. showRentDetail sends a Detail request for one vehicle, with the
 * renter's service type.
 */
package com.ixratia.activity.drive;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.R;
import com.ixratia.api.Detail;
import com.ixratia.api.Options;

public class ActivityAllRent extends BaseFragmentActivity implements View.OnClickListener {

    TextView titleView;
    private RelativeLayout headerLayout;
    ListView rentListView;
    TextView emptyView;

    com.ixratia.model.Order rentOrder;
    private View contentView;

    RentItemAdapter rentAdapter;

    static {
        ELibrary.getLibrary().i1("MjA1Nw==");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_rent_layout);
        // The Order travels between screens as a Serializable extra under "order". Each screen
        // gets its own copy and passes it on under the same key.
        rentOrder = (com.ixratia.model.Order) getIntent().getSerializableExtra("order");
        clearState();
        // The packages of the city the user is in, else of the first city that has them.
        Options options = new Options(this);
        // With no current city, an empty keyword is sent instead of null.
        options.setKeyword(app.currentCity != null ? app.currentCity.cityName : "");
        options.request(new AllRentDataListener(this, options));
        app.addCallback(ActivityDrivingDai.FLOW_ID, new AllRentAction(this));
    }

    private void clearState() {
        titleView = (TextView) findViewById(R.id.all_rent_title);
        rentListView = (ListView) findViewById(R.id.all_rent_list);
        emptyView = (TextView) findViewById(R.id.all_rent_empty);
        // The empty view shows in place of the list while the adapter has no rows.
        rentListView.setEmptyView(emptyView);
        rentListView.setOnItemClickListener(new AllRentItemClickListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void showRentOption(com.ixratia.model.GroupList.SubGroup model) {

    }

    @Override
    public void onClick(View v) {

    }

    void showRentDetail(com.ixratia.model.Vehicle model) {
        Detail detail = new Detail(this);
        detail.submit(model.name, rentOrder.renter.extra, "");
        detail.request(new AllRentCarListListener(this, detail));
    }
}
