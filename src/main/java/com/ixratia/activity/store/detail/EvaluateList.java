package com.ixratia.activity.store.detail;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.api.Rating;
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.http.StatusListener;
import com.ixratia.model.Evaluation;
import com.ixratia.contextref.ContextHolder;

import java.util.ArrayList;

/**
 * Paged list of one store's evaluations. Scroll callbacks drive loading, and EvaluateUpdater adds
 * each page to the list that matches filterType.
 */
public class EvaluateList extends BaseFragmentActivity implements AbsListView.OnScrollListener {
    private ListView listView;
    private TextView titleView;
    private int scrollPosition;
    private LinearLayout filterLayout;
    private RelativeLayout emptyLayout;
    /**
     * Accumulates pages while filterType is 0. cardEvaluations does the same when it is 1.
     */
    ArrayList<Evaluation> allEvaluations = new ArrayList<>();
    ArrayList<Evaluation> cardEvaluations = new ArrayList<>();
    private String storeId;
    private int totalCount;
    /**
     * Page counters start at 1, not 0.
     */
    private int currentPage = 1;
    private int goodPage = 1;
    private int badPage = 1;
    /**
     * Starts at -1. EvaluateUpdater stores nothing for this value but still passes the page to the
     * adapter.
     */
    int filterType = -1;
    private int firstVisible;
    private int visibleCount;
    private int totalItems;
    private int loadState = 0;
    private int lastVisible;
    /**
     * Package-visible because EvaluateUpdater pushes each loaded page into it.
     */
    EvaluateAdapter adapter;
    private Dialog progressDialog;

    static {
        ELibrary.getLibrary().i1("MjY1Nw==");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
    }

    private void clearState() {
    }

    private void showEvaluations(ArrayList<Evaluation> evaluations) {
    }

    private void initViews() {
    }

    @Override
    protected void onDestroy() {
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    static final class EvaluateCallback implements StatusListener {
        private ContextHolder activityRef;
        /**
         * EvaluateUpdater reads the loaded page from this loader's needsSession().
         */
        Rating loader;

        static {
            ELibrary.getLibrary().i1("MjY1Ng==");
        }

        public EvaluateCallback(EvaluateList list, Rating loader) {
            this.activityRef = new ContextHolder(list);
            this.loader = loader;
        }

        @Override
        public void onSuccess(Object plan) {
        }

        @Override
        public void onError(Object data) {
        }
    }
}
