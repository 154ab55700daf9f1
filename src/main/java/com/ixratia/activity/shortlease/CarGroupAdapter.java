/*
 * A list adapter that shows cars bundled into groups, each group an identity-keyed map of CarInfo.
 * The constructor keeps the context and a click listener, turns a non-empty car list into groups,
 * and then calls refreshData. The list view asks for items by position through getItem and
 * getItemId, and getItem goes through getCar. Selection state sits in its own list of
 * Integer-to-Boolean maps. The nested holder keeps a row's view references so they can be reused
 * and passed to click listeners.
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

public class CarGroupAdapter
        extends BaseAdapter {
    private Context context;
    private boolean expanded = false;
    /**
     * IdentityHashMap compares keys by reference, not by equals. A String built at runtime with
     * the same characters as a stored key is a different key, so a lookup has to use the very
     * String object that was stored. String literals are interned and share one object.
     */
    private ArrayList<IdentityHashMap<String, CarInfo>> groups = new ArrayList();
    private View.OnClickListener clickListener;

    static {
        ELibrary.getLibrary().i1("MjU4Mg==");
    }

    private ArrayList<HashMap<Integer, Boolean>> selections = new ArrayList();

    @Override
    public Object getItem(int paramInt) {
        // Hands the position straight to getCar, so getItem and getCar return the same CarInfo for
        // a given position.
        return getCar(paramInt);
    }

    public CarGroupAdapter(Context paramContext, ArrayList<CarInfo> paramArrayList, boolean paramBoolean, View.OnClickListener paramOnClickListener) {
        this.context = paramContext;
        this.clickListener = paramOnClickListener;
        // Only a non-null, non-empty list replaces the default empty groups. For null or an empty
        // list, groups stays the empty list from its initializer and refreshData is not called.
        if ((paramArrayList != null) && (paramArrayList.size() > 0)) {
            this.groups = groupCars(paramArrayList, paramBoolean);
            // refreshData runs only after groups has been assigned, so it sees the grouped data.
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
        // The id is the position itself: position 4 gets id 4. An id therefore follows the
        // position, not the car, when the data changes.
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
     * A plain holder of one row's views. Its fields have package access, so
     * GroupHolderClickListener, which keeps a holder, can reach them.
     */
    class CarGroupViewHolder {
        TextView sideText1;
        TextView sideText2;
        LinearLayout sideLayout;
        ImageView markImage1;
        ImageView markImage2;
        ImageView markImage3;
        TextView noteText1;
        TextView noteText2;
        LinearLayout noteLayout;
        TextView noteText3;
        RelativeLayout headerLayout;
        ImageView headerImage;
        TextView headerText;
        TextView headerTag;
        TextView headerSubText;
        ImageView badgeIcon;
        ImageView badgeImage;
        RelativeLayout cardLayout;
        LinearLayout itemLayout1;
        LinearLayout itemLayout2;
        RelativeLayout rowLayout1;
        RelativeLayout rowLayout2;
        RelativeLayout rowLayout3;
        RelativeLayout rowLayout4;
        TextView infoText1;
        TextView infoText2;
        TextView infoText3;
        LinearLayout groupLayout1;
        LinearLayout groupLayout2;
        LinearLayout groupLayout3;
        LinearLayout groupLayout4;
        LinearLayout groupLayout5;
        TextView valueText1;
        TextView valueText2;
        TextView valueText3;
        TextView valueText4;

        CarGroupViewHolder() {
        }
    }
}
