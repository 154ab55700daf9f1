// Stand-in for the repackaged android-spinnerwheel library (outside code): a wheel adapter that shows
// each item's text in a row inflated from a layout. a() is the (obfuscated) item count.
package com.ixratia.third.spinnerwheel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public abstract class AbstractWheelTextAdapter {
    protected final Context context;
    protected final int itemResourceId;
    protected final int itemTextResourceId;

    protected AbstractWheelTextAdapter(Context context, int itemResource, int itemTextResource) {
        this.context = context;
        this.itemResourceId = itemResource;
        this.itemTextResourceId = itemTextResource;
    }

    public abstract int a();

    protected abstract CharSequence getItemText(int index);

    public View getItem(int index, View convertView, ViewGroup parent) {
        if (index < 0 || index >= a()) {
            return null;
        }
        View row = convertView != null ? convertView : LayoutInflater.from(context).inflate(itemResourceId, parent, false);
        TextView text = (TextView) (itemTextResourceId != 0 ? row.findViewById(itemTextResourceId) : row);
        text.setText(getItemText(index));
        return row;
    }
}
