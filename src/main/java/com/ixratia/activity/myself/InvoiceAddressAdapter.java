package com.ixratia.activity.myself;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.model.AdInfo;

import java.util.List;

/**
 * List adapter for invoice addresses that also acts as a click listener for views it is given.
 */
public class InvoiceAddressAdapter extends BaseAdapter implements View.OnClickListener {

    private Context context;

    private List<AdInfo> addresses;

    public boolean enabled;

    static {
        // Runs once when the class is first initialized, before any adapter instance exists.
        ELibrary.getLibrary().i1("MjM2NA==");
    }

    public InvoiceAddressAdapter() {

    }

    /**
     * Keeps the caller's list reference, so later changes to that list are seen through this
     * field.
     */
    public InvoiceAddressAdapter(Context context, List<AdInfo> addresses) {
        this.context = context;
        this.addresses = addresses;
    }

    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The row id is the position itself, so ids shift when earlier rows are removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        return null;
    }


    @Override
    public void onClick(View v) {
    }

    private void deleteItem(int position) {

    }

    /**
     * Holds the child views of one address row.
     */
    public static class AddressViewHolder {

        LinearLayout container;

        ImageView defaultIcon;

        TextView nameView;

        TextView postcodeView;

        TextView phoneView;

        TextView addressView;

        ImageView editIcon;

        ImageView deleteIcon;

        View root;
    }
}
