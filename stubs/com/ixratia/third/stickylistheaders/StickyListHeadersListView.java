// Stand-in for the repackaged StickyListHeaders library (outside code): a ListView that shows each
// group's header above the first row of the group (the header does not stick while scrolling).
package com.ixratia.third.stickylistheaders;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

public class StickyListHeadersListView extends ListView {
    public interface OnHeaderClickListener {
        void onHeaderClick(StickyListHeadersListView list, View header, int itemPosition, long headerId, boolean currentlySticky);
    }

    private OnHeaderClickListener headerClickListener;

    public StickyListHeadersListView(Context context) {
        super(context);
    }

    public StickyListHeadersListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnHeaderClickListener(OnHeaderClickListener l) { headerClickListener = l; }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter instanceof StickyListHeadersAdapter ? new Wrapper((StickyListHeadersAdapter) adapter) : adapter);
    }

    private class Wrapper extends BaseAdapter {
        final StickyListHeadersAdapter inner;

        Wrapper(StickyListHeadersAdapter inner) {
            this.inner = inner;
            inner.registerDataSetObserver(new DataSetObserver() {
                public void onChanged() { notifyDataSetChanged(); }
                public void onInvalidated() { notifyDataSetInvalidated(); }
            });
        }

        public int getCount() { return inner.getCount(); }
        public Object getItem(int p) { return inner.getItem(p); }
        public long getItemId(int p) { return inner.getItemId(p); }

        public View getView(final int p, View convertView, ViewGroup parent) {
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setOrientation(LinearLayout.VERTICAL);
            final long id = inner.getHeaderId(p);
            if (p == 0 || inner.getHeaderId(p - 1) != id) {
                final View header = inner.getHeaderView(p, null, row);
                if (header != null) {
                    header.setOnClickListener(new OnClickListener() {
                        public void onClick(View v) {
                            if (headerClickListener != null) headerClickListener.onHeaderClick(StickyListHeadersListView.this, header, p, id, false);
                        }
                    });
                    row.addView(header);
                }
            }
            View item = inner.getView(p, null, row);
            if (item != null) row.addView(item);
            return row;
        }
    }
}
