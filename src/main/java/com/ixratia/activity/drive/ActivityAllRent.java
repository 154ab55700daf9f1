package com.ixratia.activity.drive;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.base.BaseFragmentActivity;

/**
 * Rental list screen; it handles its own view clicks.
 */
public class ActivityAllRent extends BaseFragmentActivity implements View.OnClickListener {

    /**
     * Package-visible so same-package helpers such as AllRentItemClickListener can reach the list,
     * title and adapter.
     */
    TextView titleView;
    private RelativeLayout headerLayout;
    ListView rentListView;
    TextView emptyView;

    com.ixratia.model.Order rentOrder;
    private View contentView;

    RentItemAdapter rentAdapter;

    static {
        // Runs once, before the activity is first created.
        ELibrary.getLibrary().i1("MjA1Nw==");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

    }

    private void clearState() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    private void showRentOption(com.ixratia.model.GroupList.SubGroup model) {

    }

    @Override
    public void onClick(View v) {

    }

    void showRentDetail(com.ixratia.model.Vehicle model) {

    }
}
