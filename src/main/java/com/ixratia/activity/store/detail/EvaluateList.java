/*
 * Lists a store's evaluations a page at a time, with a radio filter between all evaluations and
 * the card filter. Each filter keeps its own accumulated list and page counter. loadPage sends a
 * Rating request for the next page, and EvaluateCallback drops replies for a filter no longer
 * selected. showEvaluations advances the counter and loading state, then EvaluateUpdater appends
 * the page and refreshes the adapter on the UI thread. Scrolling to the last row asks for the next
 * page while loadState allows it.
 */
package com.ixratia.activity.store.detail;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.R;
import com.ixratia.api.Rating;
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.http.StatusListener;
import com.ixratia.model.Evaluation;
import com.ixratia.model.RouteRequest;
import com.ixratia.contextref.ContextHolder;

import java.util.ArrayList;

public class EvaluateList extends BaseFragmentActivity implements AbsListView.OnScrollListener {
    private ListView listView;
    private TextView titleView;
    private int scrollPosition;
    private LinearLayout filterLayout;
    private RelativeLayout emptyLayout;
    /**
     * Pages loaded under filter 0, in arrival order.
     */
    ArrayList<Evaluation> allEvaluations = new ArrayList<>();
    /**
     * Pages loaded under filter 1.
     */
    ArrayList<Evaluation> cardEvaluations = new ArrayList<>();
    private String storeId;
    private int totalCount;
    /**
     * The next page to ask for under filter 0; goodPage does the same for filter 1.
     */
    private int currentPage = 1;
    private int goodPage = 1;
    private int badPage = 1;
    /**
     * Stays -1 until clearState sets 0; EvaluateCallback compares replies against it.
     */
    int filterType = -1;
    private int firstVisible;
    private int visibleCount;
    private int totalItems;
    /**
     * 0 means ready to load, 1 that a request is out, and 2 that the last page has arrived, so
     * onScroll stops loading.
     */
    private int loadState = 0;
    private int lastVisible;
    EvaluateAdapter adapter;
    private Dialog progressDialog;

    static {
        ELibrary.getLibrary().i1("MjY1Nw==");
    }

    /** Evaluations asked for per page. */
    static final int PAGE_SIZE = 5;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluate_list_layout);
        initViews();
        clearState();
    }

    /** The store (store_info) whose evaluations are listed, all of them first. */
    private void clearState() {
        RouteRequest store = (RouteRequest) getIntent().getSerializableExtra("store_info");
        // The store id is taken from the store's pageNo and sent with each request.
        storeId = String.valueOf(store.pageNo);
        totalCount = store.total;
        titleView.setText(store.cityName);
        // Filter 0 is set before the first request, so it asks for page 1 of all evaluations.
        filterType = 0;
        loadPage();
    }

    /** Asks for the next page under the current filter; one request at a time. */
    void loadPage() {
        loadState = 1;
        Rating rating = new Rating(this);
        // Filter 1 asks with goodPage, and every other filter with currentPage.
        rating.addRating(filterType == 1 ? goodPage : currentPage, PAGE_SIZE, true);
        rating.extraParams.put("storeId", storeId);
        rating.extraParams.put("filter", filterType);
        rating.request(new EvaluateCallback(this, rating));
    }

    /** A page came: the next one is asked for on scroll, unless this one was the last. */
    private void showEvaluations(ArrayList<Evaluation> evaluations) {
        if (filterType == 1) {
            goodPage++;
        } else {
            currentPage++;
        }
        // With PAGE_SIZE 5, a page of 3 sets state 2 and ends loading, while a full page of 5 sets
        // 0 so the next scroll can load. The counter advances before EvaluateUpdater appends the
        // page.
        loadState = evaluations.size() < PAGE_SIZE ? 2 : 0;
        // This runs before the page is appended, so the empty view shows only when this page is
        // empty and nothing was loaded before under the filter.
        boolean none = evaluations.isEmpty() && (filterType == 1 ? cardEvaluations : allEvaluations).isEmpty();
        emptyLayout.setVisibility(none ? View.VISIBLE : View.GONE);
    }

    private void initViews() {
        titleView = (TextView) findViewById(R.id.base_title_);
        listView = (ListView) findViewById(R.id.evaluate_list);
        filterLayout = (LinearLayout) findViewById(R.id.evaluate_filter_layout);
        emptyLayout = (RelativeLayout) findViewById(R.id.evaluate_empty);
        adapter = new EvaluateAdapter(this);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(this);
        ((RadioGroup) findViewById(R.id.evaluate_filter)).setOnCheckedChangeListener(new FilterChangeListener(this));
    }

    /** Shows what the filter has loaded so far; a filter with nothing yet asks for its first page. */
    void applyFilter(int type) {
        filterType = type;
        ArrayList<Evaluation> loaded = type == 1 ? cardEvaluations : allEvaluations;
        adapter.setEvaluations(loaded);
        // loadState is reset to 0 whatever it was, so scrolling under the new filter may ask for
        // another page.
        loadState = 0;
        if (loaded.isEmpty()) {
            loadPage();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    /** Reaching the last row asks for the next page. */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        firstVisible = firstVisibleItem;
        visibleCount = visibleItemCount;
        totalItems = totalItemCount;
        // Fires when the last row is visible: with 10 rows, a first visible row of 6 and 4 visible
        // rows give 6+4, which reaches 10. The state must be 0, and the list must not be empty.
        if (loadState == 0 && totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
            loadPage();
        }
    }

    /**
     * Keeps the Rating request and the filter it was made under; it reaches the list only through
     * ContextHolder.
     */
    static final class EvaluateCallback implements StatusListener {
        private ContextHolder activityRef;
        /**
         * EvaluateUpdater reads the loaded page from this loader's getRatings().
         */
        Rating loader;

        static {
            ELibrary.getLibrary().i1("MjY1Ng==");
        }

        /** The filter this page was asked for under. */
        private final int filter;

        public EvaluateCallback(EvaluateList list, Rating loader) {
            this.activityRef = new ContextHolder(list);
            this.loader = loader;
            // Captured when the request is made, so a reply that arrives after a filter switch is
            // dropped.
            this.filter = list.filterType;
        }

        @Override
        public void onSuccess(Object plan) {
            EvaluateList list = (EvaluateList) activityRef.getContext();
            // A dropped reply needs no loadState reset, because applyFilter set it to 0 when the
            // filter changed.
            if (list != null && plan != null && list.filterType == filter) {
                // showEvaluations runs first; the append and adapter refresh are then posted to
                // the UI thread.
                list.showEvaluations(loader.getRatings());
                list.runOnUiThread(new EvaluateUpdater(this, list));
            }
        }

        @Override
        public void onError(Object data) {
            // Resetting to 0 lets the next scroll retry; the page counter did not advance, so the
            // same page is asked for again.
            EvaluateList list = (EvaluateList) activityRef.getContext();
            if (list != null) {
                list.loadState = 0;
            }
        }
    }
}
