package com.ixratia.activity.longlease;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.R;
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.base.Listener;
import com.ixratia.model.BaseModel;
import com.ixratia.model.BookingInfo;
import com.ixratia.model.CarModelInfo;
import com.ixratia.model.TimeSlot;
import com.ixratia.presenter.lease.YearLeaseContract;
import com.ixratia.presenter.lease.YearLeaseController;

import java.util.ArrayList;

/**
 * 长租业务主Fragment
 * */
public class LongLeaseFragment extends Fragment implements View.OnClickListener, YearLeaseContract.YearLeaseCallback {

    private BaseFragmentActivity activity;
    /**
     * Package-private so that LongLeaseDefaultModelTask can look up views inside it.
     */
    View contentView;

    private ImageButton backButton;
    private ImageButton nextButton;

    /**
     * Package-private because other tasks write these views: LongLeaseDateUpdateTask writes
     * dateView and LongLeaseDefaultModelTask writes modelView.
     */
    TextView dateView;
    TextView modelView;
    private TextView startTimeView;
    private TextView endTimeView;
    private TextView rentView;
    private TextView priceView;

    private EditText mileageEdit;
    private EditText remarkEdit;

    private CheckBox agreeCheck;

    private ArrayList<TimeSlot> cityList;
    private ArrayList<CarModelInfo> modelList;
    /**
     * Package-private because the date and default-model tasks write its date and carModel fields.
     * It must be non-null before either task runs.
     */
    BookingInfo leaseModel;

    private View modelLayout;

    private YearLeaseController presenter;

    static {
        // Runs once at class initialization, before any fragment instance exists.
        ELibrary.getLibrary().i1("MjIxMA==");
    }

    @Override
    public void onAttach(Context context){
        super.onAttach(context);
        activity = (BaseFragmentActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState){
        contentView = inflater.inflate(R.layout.long_lease_fragment, container, false);
        initView();
        return contentView;
    }

    private void initView(){
        backButton = (ImageButton) contentView.findViewById(R.id.long_lease_prev);
        nextButton = (ImageButton) contentView.findViewById(R.id.long_lease_next);
        rentView = (TextView) contentView.findViewById(R.id.long_lease_rent);
        modelLayout = contentView.findViewById(R.id.long_car_model_layout);
        modelView = (TextView) contentView.findViewById(R.id.long_lease_model);
        dateView = (TextView) contentView.findViewById(R.id.long_lease_date);
        startTimeView = (TextView) contentView.findViewById(R.id.long_lease_start_time);
        endTimeView = (TextView) contentView.findViewById(R.id.long_lease_end_time);
        mileageEdit = (EditText) contentView.findViewById(R.id.long_lease_mileage);
        remarkEdit = (EditText) contentView.findViewById(R.id.long_lease_remark);
        agreeCheck = (CheckBox) contentView.findViewById(R.id.long_lease_agree);
        priceView = (TextView) contentView.findViewById(R.id.long_lease_price);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data){

    }

    private void initListener(){

    }

    private void initData(){

    }

    private void loadCities(){

    }

    /**
     * Package-private and final so that LongLeaseRefreshTask can call it without any subclass
     * changing its behaviour.
     */
    final void refreshModelView(){

    }

    /**
     * LongLeaseReloadTask calls this.
     */
    final void refreshDateView(){

    }

    private void loadData(String key, int index, ArrayList<? extends BaseModel> values, Listener callback){

    }

    private void updateTotal(){

    }

    private void submit(){

    }

    private void showDatePicker(){

    }

    private boolean isValid(){
        return false;
    }

    private void initPresenter(){

    }

    @Override
    public void onClick(View v){

    }

    @Override
    public void onRequestSuccess(String orderID, Object start, Object end){

    }

    @Override
    public void onRequestFailure(String orderID, Object start, Object end){

    }

    @Override
    public void onDataLoaded(Object items){

    }
}
