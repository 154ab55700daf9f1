package com.ixratia.activity.drive;

import android.content.Context;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.model.Branch;

import java.util.List;

/**
 * List adapter over Branch entries. sameDayRent is set only by the constructor.
 */
public class RentItemAdapter extends BaseAdapter {

    static {
        ELibrary.getLibrary().i1("MjA4Nw==");
    }

    private Context context;
    private List<Branch> entries;
    private boolean sameDayRent = false;
    
    public RentItemAdapter(Context context, List<Branch> rentInfos, boolean sameDayRent) {
        this.context = context;
        // The list is kept by reference, not copied, so later changes the caller makes to it reach
        // this adapter.
        this.entries = rentInfos;
        this.sameDayRent = sameDayRent;
    }
    
    @Override
    public int getCount() {
        int count = 0;
        return count;
    }

    @Override
    public Object getItem(int position) {
        // getItem and getEntry return the same element for a position.
        return getEntry(position);
    }
    
    public Branch getEntry(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an item's id changes whenever the list order changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return null;
    }
    
    private SpannableString buildTitle(Branch branch, boolean sameDayRent) {
    	return null;
    }
    
    class ViewHolder {
        public TextView title;
        public TextView subtitle;
        public TextView detail;
        public TextView price;
        public TextView tag;   
    }

}
