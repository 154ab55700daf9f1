/*
 * A list adapter over cars that keeps both the raw car list and a grouped form of it as
 * identity-keyed maps. The constructor stores the context, the list, a mode number and a click
 * listener. It builds groups only for a non-empty list and then calls refreshData. Rows are
 * answered by position through getItem, which goes through getCar, and getItemId. Selection state
 * sits in its own list of Integer-to-Boolean maps. The nested holder caches a row's views for
 * reuse.
 */
package com.ixratia.activity.shortlease;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.model.CarInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;

public class CarListAdapter2
        extends BaseAdapter {
    /**
     * Protected, so subclasses of this adapter can read the listener as well as the nested
     * classes.
     */
    protected View.OnClickListener clickListener;
    private Context context;
    /**
     * After construction this refers to the caller's own list. Changes the caller makes to that
     * list show up here, and passing null leaves it null.
     */
    private ArrayList<CarInfo> cars;
    /**
     * A number passed in by the caller at construction and stored as given.
     */
    private int mode;

    static {
        ELibrary.getLibrary().i1("MjU3Mg==");
    }

    private ArrayList<HashMap<Integer, Boolean>> selections = new ArrayList();
    /**
     * IdentityHashMap matches String keys by reference, so a key built at runtime from equal
     * characters will not find a stored entry.
     */
    private ArrayList<IdentityHashMap<String, CarInfo>> groups = new ArrayList();

    @Override
    public Object getItem(int paramInt) {
        // getItem and getCar give the same CarInfo for a position, because one delegates to the
        // other.
        return getCar(paramInt);
    }

    public CarListAdapter2(Context paramContext, ArrayList<CarInfo> paramArrayList, int paramInt, Boolean paramBoolean, View.OnClickListener paramOnClickListener) {
        this.cars = new ArrayList();
        this.context = paramContext;
        // This replaces the list created two lines above, so cars refers to paramArrayList.
        this.cars = paramArrayList;
        this.mode = paramInt;
        this.clickListener = paramOnClickListener;
        if ((paramArrayList != null) && (paramArrayList.size() > 0)) {
            // booleanValue() throws NullPointerException for a null Boolean. That happens only
            // when the list is non-empty, because the check above skips this line otherwise.
            this.groups = groupCars(paramArrayList, paramBoolean.booleanValue());
            // Called after groups is set, so refreshData works on the freshly grouped data. Null
            // or empty input skips both steps and leaves groups empty.
            refreshData();
        }
    }

    private ArrayList<IdentityHashMap<String, CarInfo>> groupCars(ArrayList<CarInfo> paramArrayList, boolean paramBoolean) {
        return null;
    }

    public HashMap<Integer, Boolean> buildSelectionMap(int paramInt, boolean paramBoolean) {
        return null;
    }

    public void bindCarViews(ImageView paramImageView, TextView paramTextView, RelativeLayout paramRelativeLayout, String paramString1, String paramString2, int paramInt1, int paramInt2) {
    }

    @Override
    public int getCount() {
        return 0;
    }

    public CarInfo getCar(int paramInt) {
        return null;
    }

    @Override
    public long getItemId(int paramInt) {
        // The position doubles as the id: row 7 has id 7, whatever car is shown there.
        return paramInt;
    }

    @Override
    public View getView(int paramInt, View paramView, ViewGroup paramViewGroup) {
        return null;
    }

    public void refreshData() {
    }

    public void selectCar(CarInfo paramCarInfo) {
    }

    public void unselectCar(CarInfo paramCarInfo) {
    }

    /**
     * Holds the views of one row. A few fields are public and the rest are package-visible for
     * listeners in this package.
     */
    class CarViewHolder {
        RelativeLayout actionLayout;
        ImageView arrowImage;
        RelativeLayout bottomLayout;
        ImageView carImage;
        ImageView checkImage;
        public LinearLayout detailLayout;
        public TextView depositText;
        RelativeLayout extraLayout;
        public ImageView iconImage;
        public TextView mileageText;
        public TextView nameText;
        public TextView priceText;
        public TextView priceUnitText;
        RelativeLayout footerLayout;
        public TextView statusText;
        public TextView tagText;
        ImageView tagImage;
        RelativeLayout topLayout;
        TextView titleText;

        CarViewHolder() {
        }

        TextView label1Text;
        TextView label2Text;
        TextView label3Text;
        LinearLayout row1Layout;
        LinearLayout row2Layout;
        LinearLayout row3Layout;
        LinearLayout row4Layout;
        LinearLayout row5Layout;
        LinearLayout row6Layout;
        LinearLayout row7Layout;
        TextView value1Text;
        TextView value2Text;
        TextView value3Text;
        TextView value4Text;
    }
}
