package com.ixratia.activity.myself;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.model.ChargeDetail;

import java.util.ArrayList;

/**
 * ArrayAdapter of ChargeDetail that remembers one selected item.
 */
public class ItemListAdapter extends ArrayAdapter<ChargeDetail> {
    ChargeDetail selectedItem;
    private Context context;

    static {
        ELibrary.getLibrary().i1("MjM1NQ==");
    }

    public ItemListAdapter(Context context) {
        // Layout id 0 is passed because rows come from the overridden getView.
        super(context, 0);
        this.context = context;
    }

    public void setData(ArrayList<ChargeDetail> data) {}

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they change when the data set changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return null;
    }

    /**
     * Selection is by row position within the current data.
     */
    private void selectItem(int position) {}

    /**
     * Per-row view references plus a tag string.
     */
    class ItemListViewHolder {
        LinearLayout container;
        ImageView iconView;
        TextView nameView;
        TextView dateView;
        TextView codeView;
        TextView amountView;
        TextView typeView;
        TextView stateView;
        TextView addressView;
        TextView phoneView;
        TextView remarkView;
        Button actionButton;
        String tag;
    }
}
