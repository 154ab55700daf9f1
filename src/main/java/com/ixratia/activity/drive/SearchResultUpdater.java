/*
 * Shows location search results. A non-empty list makes the result layout visible and hands the
 * marks to showPoiResults, while an empty list shows the empty layout instead.
 */
package com.ixratia.activity.drive;

import android.view.View;

import com.ixratia.model.Label;

import java.util.ArrayList;

class SearchResultUpdater implements Runnable {

    final SearchLocationRequestCallback holder;

    SearchResultUpdater(SearchLocationRequestCallback holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        // getResults must return a list, not null.
        ArrayList<Label> marks = holder.request.getResults();
        if (marks.size() > 0) {
            holder.activity.resultLayout.setVisibility(View.VISIBLE);
            holder.activity.emptyLayout.setVisibility(View.GONE);
            holder.activity.showPoiResults(marks);
        } else {
            holder.activity.resultLayout.setVisibility(View.GONE);
            holder.activity.emptyLayout.setVisibility(View.VISIBLE);
        }
    }

}
