/*
 * Drives the long lease form: plan paging, start date, agreement, mileage and remark. initData
 * creates the shared BookingInfo, sets a default start, and requests plans; LongLeaseDataListener
 * fills cityList and triggers refreshModelView, which picks the plan, car model, end day and
 * total. The checkbox, text watcher and date callback write into the same booking, and submit
 * hands it to ActivityLongLeaseInfo.
 */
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
import com.ixratia.api.Gallery;
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.base.Listener;
import com.ixratia.fragment.DateWheelWidget;
import com.ixratia.model.BaseModel;
import com.ixratia.model.BookingInfo;
import com.ixratia.model.CarModelInfo;
import com.ixratia.model.TimeSlot;
import com.ixratia.presenter.lease.YearLeaseContract;
import com.ixratia.presenter.lease.YearLeaseController;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * 长租业务主Fragment
 * */
public class LongLeaseFragment extends Fragment implements View.OnClickListener, YearLeaseContract.YearLeaseCallback {

    /**
     * Set in onAttach; the host must be a BaseFragmentActivity or the cast throws.
     */
    private BaseFragmentActivity activity;
    /**
     * Package-private, like dateView and modelView below, because the helper tasks in this package
     * write to them.
     */
    View contentView;

    private ImageButton backButton;
    private ImageButton nextButton;

    TextView dateView;
    TextView modelView;
    private TextView startTimeView;
    private TextView endTimeView;
    private TextView rentView;
    private TextView priceView;

    private EditText mileageEdit;
    private EditText remarkEdit;

    private CheckBox agreeCheck;

    /**
     * The lease plans from the server (name, months, monthly rent, car model); LongLeaseDataListener
     * fills it.
     */
    ArrayList<TimeSlot> cityList = new ArrayList<TimeSlot>();
    private ArrayList<CarModelInfo> modelList;
    /**
     * Created in initData and written by the checkbox, text watcher and date task; submit sends it
     * as the "lease_info" extra.
     */
    BookingInfo leaseModel;

    private View modelLayout;

    private YearLeaseController presenter;

    static {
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
        // Views must be bound before listeners attach and before initData writes to them.
        initView();
        initListener();
        initData();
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

    private int planIndex(){
        // indexOf returns -1 when the current slot is absent, as before the first pick, and that
        // becomes 0: with three plans and no slot yet, the first plan is chosen.
        return Math.max(cityList.indexOf(leaseModel.timeSlot), 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data){

    }

    private void initListener(){
        backButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        dateView.setOnClickListener(this);
        contentView.findViewById(R.id.long_lease_submit).setOnClickListener(this);
        agreeCheck.setOnCheckedChangeListener(new LongLeaseCheckedListener(this));
        remarkEdit.addTextChangedListener(new LongLeaseTextWatcher(this));
    }

    private void initData(){
        leaseModel = new BookingInfo();
        // The lease starts tomorrow at 10:00 unless the user picks another day.
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DAY_OF_MONTH, 1);
        start.set(Calendar.HOUR_OF_DAY, 10);
        start.set(Calendar.MINUTE, 0);
        // Runs the date task directly so the booking has a date before refreshModelView; the
        // callback object only lets the task reach this fragment.
        new LongLeaseDateUpdateTask(new LongLeaseFragmentCallbackM(this), start.getTime()).run();
        // On first creation cityList is still empty, so this shows the no-plan text and returns
        // before the day lines and total are set.
        refreshModelView();
        loadCities();
    }

    private void loadCities(){
        Gallery plans = new Gallery(activity);
        // The listener keeps the Gallery so it can read getPlans from it on success.
        plans.request(new LongLeaseDataListener(this, plans));
    }

    final void refreshModelView(){
        if (cityList.isEmpty()) {
            rentView.setText(R.string.lease_no_plan);
            backButton.setEnabled(false);
            nextButton.setEnabled(false);
            return;
        }
        int index = planIndex();
        TimeSlot plan = cityList.get(index);
        leaseModel.timeSlot = plan;
        rentView.setText(plan.startText);
        // With three plans, index 0 disables only back and index 2 disables only next.
        backButton.setEnabled(index > 0);
        nextButton.setEnabled(index < cityList.size() - 1);
        if (plan.endText.length() == 0) {
            new LongLeaseDefaultModelTask(this).run();
        } else {
            modelLayout.setEnabled(true);
            CarModelInfo model = new CarModelInfo();
            model.name = plan.endText;
            // For example the second plan, index 1, gets model id 2.
            model.id = index + 1;
            leaseModel.carModel = model;
            modelView.setText(model.name);
        }
        // Both read leaseModel.timeSlot, so they run only after it is set above.
        refreshDateView();
        updateTotal();
    }

    final void refreshDateView(){
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        Calendar end = Calendar.getInstance();
        end.setTime(leaseModel.date);
        // End is start plus the plan's months, negatives counted as 0; Calendar.add clamps the
        // day, so a start on the 31st plus one month lands on a shorter month's last day. Needs
        // timeSlot set.
        end.add(Calendar.MONTH, Math.max(leaseModel.timeSlot.startHour, 0));
        startTimeView.setText(getString(R.string.lease_start_day, day.format(leaseModel.date)));
        endTimeView.setText(getString(R.string.lease_end_day, day.format(end.getTime())));
    }

    private void loadData(String key, int index, ArrayList<? extends BaseModel> values, Listener callback){

    }

    private void updateTotal(){
        TimeSlot plan = leaseModel.timeSlot;
        // Monthly rent in endHour times months in startHour: 3000 for 12 months gives 36000.
        priceView.setText(getString(R.string.lease_total, plan.endHour, plan.startHour, plan.endHour * plan.startHour));
    }

    private void submit(){
        // Checks run in order: plans loaded, mileage entered, agreement ticked; only the first
        // failure is shown.
        if (!isValid()) return;
        Intent intent = new Intent(activity, ActivityLongLeaseInfo.class);
        intent.putExtra("lease_info", leaseModel);
        intent.putExtra("mileage", mileageEdit.getText().toString().trim());
        startActivity(intent);
    }

    private void showDatePicker(){
        Bundle args = new Bundle();
        args.putString("tag", "date_spinner");
        DateWheelWidget picker = (DateWheelWidget) Fragment.instantiate(activity, DateWheelWidget.class.getName(), args);
        picker.setTitle(getString(R.string.lease_pick_start));
        Calendar from = Calendar.getInstance();
        from.add(Calendar.DAY_OF_MONTH, 1);
        picker.setRange(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(from.getTime()), "08:00-20:00", 90, "yyyy-MM-dd HH:mm");
        picker.setSelectedDate(leaseModel.date);
        // The picked date comes back through LongLeaseFragmentCallbackM, which applies it and
        // recomputes the end day.
        picker.setListener(new LongLeaseFragmentCallbackM(this));
        activity.attachFragment("date_spinner", -1, picker);
    }

    private boolean isValid(){
        String error = null;
        if (cityList.isEmpty()) {
            error = getString(R.string.lease_no_plan);
        } else if (mileageEdit.getText().toString().trim().length() == 0) {
            error = getString(R.string.lease_need_mileage);
        } else if (!leaseModel.confirmed) {
            error = getString(R.string.lease_need_agree);
        }
        if (error != null) activity.showErrorMessage(error);
        return error == null;
    }

    private void initPresenter(){

    }

    @Override
    public void onClick(View v){
        int id = v.getId();
        if (id == R.id.long_lease_prev || id == R.id.long_lease_next) {
            int index = planIndex() + (id == R.id.long_lease_next ? 1 : -1);
            // Out-of-range steps are ignored: at index 2 of three plans, next gives 3 and returns.
            if (index < 0 || index >= cityList.size()) return;
            // The slot must be stored first, since refreshModelView finds the index again from it.
            leaseModel.timeSlot = cityList.get(index);
            refreshModelView();
        } else if (id == R.id.long_lease_date) {
            showDatePicker();
        } else if (id == R.id.long_lease_submit) {
            submit();
        }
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
