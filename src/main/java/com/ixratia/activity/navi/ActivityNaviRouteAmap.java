/*
 * Route entry screen with a start box and an end box. The start defaults to the user's position
 * from app.location, searches fill the list under the box named by focusedIndex, and a picked row
 * sets that box's point through pickPlace. Places routed to before are read from JSON records
 * under HISTORY_KEY and listed under the end box. The go button needs both points, saves the end
 * to those records and opens ActivityNaviRoutePlanAmap with start_point and end_point.
 */
package com.ixratia.activity.navi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiItemDetail;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.edog.ELibrary;
import com.ixratia.R;
import com.ixratia.activity.adapter.CarInfoAdapter;
import com.ixratia.activity.adapter.PoiItemAdapter;
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.download.DownloadUtils;
import com.ixratia.model.CarInfoItem;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 基于高德地图的路线规划
 */
public class ActivityNaviRouteAmap extends BaseFragmentActivity implements
        View.OnClickListener, PoiSearch.OnPoiSearchListener {
    static {
        ELibrary.getLibrary().i1("MjQxMQ==");
    }

    private ListView endList;
    private ListView startList;
    private AutoCompleteTextView startInput, endInput;

    //输入控件是否开始搜索
    private boolean searching;
    private CarInfoAdapter routeAdapter;
    private PoiItemAdapter poiAdapter;

    //查找状态（是否加载中）
    private boolean loading = false;

    //出发点
    private CarInfoItem startPoint;
    //终点
    private CarInfoItem endPoint;

    //正在搜索的输入框索引
    private int focusedIndex = -1;

    private PoiSearch poiSearch = null;
    /**
     * Each record is a JSON object with name, address, lat and lng, written by loadRouteData and
     * read by initAdapters.
     */
    static final String HISTORY_KEY = "key_navi_route";
    private PoiSearch.Query query;

    private TextView.OnEditorActionListener startEditorListener = new RouteAmapEditorActionListener(this);

    private TextView.OnEditorActionListener endEditorListener = new RouteAmapSearchEditorListener(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // clearState must find the views first, as initAdapters and initSearch use them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navi_route_layout);
        clearState();
        initAdapters();
        initSearch();
        initListeners();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this activity as listener of the last search, so a result arriving after
        // destruction is not delivered to it.
        if (poiSearch != null) {
            poiSearch.setOnPoiSearchListener(null);
        }
    }

    private void clearState() {
        ((TextView) findViewById(R.id.base_title_)).setText(R.string.navi_tab_route);
        startInput = (AutoCompleteTextView) findViewById(R.id.route_start_input);
        endInput = (AutoCompleteTextView) findViewById(R.id.route_end_input);
        startList = (ListView) findViewById(R.id.route_start_list);
        endList = (ListView) findViewById(R.id.route_end_list);
        resetRoute();
    }

    /**
     * 初始化事件监听器
     */
    private void initListeners() {
        findViewById(R.id.route_go).setOnClickListener(this);
    }

    /**
     * 初始化搜索列表
     */
    private void initAdapters() {
        // the places routed to before, newest first, under the end box until a search replaces them
        ArrayList<CarInfoItem> history = new ArrayList<CarInfoItem>();
        for (String record : DownloadUtils.getRecords(HISTORY_KEY)) {
            try {
                // A record missing name, lat or lng, or not valid JSON, is skipped with a stack
                // trace; a missing address falls back to an empty string.
                JSONObject json = new JSONObject(record);
                CarInfoItem place = PoiUtils.toPlaceInfoByName(json.getString("name"));
                place.address = json.optString("address");
                place.latitude = json.getDouble("lat");
                place.longitude = json.getDouble("lng");
                history.add(place);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        routeAdapter = new CarInfoAdapter(this);
        routeAdapter.setItems(history);
        if (!history.isEmpty()) {
            // Saved rows stand for end points, so focusedIndex points at the end box before any
            // search.
            focusedIndex = 1;
            endList.setAdapter(routeAdapter);
            endList.setOnItemClickListener(new RouteAmapHistoryItemClickListener(this, history));
            endList.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 初始化搜索控件
     */
    private void initSearch() {
        startInput.setOnEditorActionListener(startEditorListener);
        endInput.setOnEditorActionListener(endEditorListener);
    }

    private void setSearching(boolean search) {
        searching = search;
        setLoading3(search);
    }

    private void loadRouteData() {
        // Saves the end before leaving; a JSON failure only skips the save, and the plan screen
        // still opens.
        try {
            DownloadUtils.addRecord(HISTORY_KEY, new JSONObject().put("name", endPoint.name).put("address", endPoint.address)
                    .put("lat", endPoint.latitude).put("lng", endPoint.longitude).toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Intent intent = new Intent(this, ActivityNaviRoutePlanAmap.class);
        intent.putExtra("start_point", startPoint);
        intent.putExtra("end_point", endPoint);
        startActivity(intent);
    }

    /***
     * 显示检索结果
     */
    private void showResults(ArrayList<PoiItem> infos) {
        // focusedIndex 0 uses the start list, while 1 or -1 uses the end list. The same items go
        // to RouteAmapListItemClickListener so row positions match.
        ListView list = focusedIndex == 0 ? startList : endList;
        poiAdapter = new PoiItemAdapter(this, infos);
        list.setAdapter(poiAdapter);
        list.setOnItemClickListener(new RouteAmapListItemClickListener(this, infos));
        list.setVisibility(View.VISIBLE);
    }

    /**
     * Without a known location both points stay null and the start box keeps its text.
     */
    private void resetRoute() {
        // the start is the user's position until another place is picked
        startPoint = null;
        endPoint = null;
        if (app.location != null) {
            startPoint = PoiUtils.toPlaceInfoByName(getString(R.string.navi_my_position));
            startPoint.latitude = app.location.getLatitude();
            startPoint.longitude = app.location.getLongitude();
            startInput.setText(startPoint.name);
        }
    }

    /**
     * startOrEnd true searches for the start box. The city comes from app.location, or is empty
     * when no location is known; the result arrives in onPoiSearched.
     */
    void searchPlace(String key, boolean startOrEnd) {
        focusedIndex = startOrEnd ? 0 : 1;
        query = new PoiSearch.Query(key, "", app.location == null ? "" : app.location.getCity());
        poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
        setSearching(true);
    }

    /** A place picked from the list under the box being searched; it becomes the start or the end for that box. */
    void pickPlace(PoiItem item) {
        CarInfoItem place = PoiUtils.toPlaceInfo(item);
        // Any focusedIndex other than 0, including -1, makes the pick the end point.
        if (focusedIndex == 0) {
            startPoint = place;
            startInput.setText(place.name);
            clearInputs();
        } else {
            choosePlace(place);
        }
    }

    /** The place becomes the end, as picked from the list under the end box. */
    void choosePlace(CarInfoItem place) {
        endPoint = place;
        endInput.setText(place.name);
        clearInputs();
    }

    /**
     * Hides both lists; the text in both boxes stays.
     */
    private void clearInputs() {
        startList.setVisibility(View.GONE);
        endList.setVisibility(View.GONE);
    }

    /**
     * 检查输入框是否都输入了有效的存车、取车点
     */
    private boolean hasBothPoints() {
        return startPoint != null && endPoint != null;
    }

    private void setLoading3(boolean loading) {
        this.loading = loading;
        setLoading(loading);
    }

    @Override
    public void onClick(View v) {
        // Only route_go is registered with this listener, so every click here is the go button.
        if (hasBothPoints()) {
            loadRouteData();
        } else {
            showErrorMessage(getString(R.string.navi_route_need_points));
        }
    }

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        // Any non-zero code, null result or empty list gives the same no-result message, and the
        // lists stay as they were.
        setSearching(false);
        if (rCode == 0 && result != null && result.getPois() != null && !result.getPois().isEmpty()) {
            showResults(result.getPois());
        } else {
            showErrorMessage(getString(R.string.gaode_search_no_result_place));
        }
    }

    @Override
    public void onPoiItemDetailSearched(PoiItemDetail detail, int rCode) {
        // Only ends the searching state.
        setSearching(false);
    }
}
