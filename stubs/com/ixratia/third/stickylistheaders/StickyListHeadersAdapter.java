// Stand-in for the repackaged StickyListHeaders library (outside code): an adapter whose rows are
// grouped under headers; rows with the same header id share one header.
package com.ixratia.third.stickylistheaders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

public interface StickyListHeadersAdapter extends ListAdapter {
    View getHeaderView(int position, View convertView, ViewGroup parent);

    long getHeaderId(int position);
}
