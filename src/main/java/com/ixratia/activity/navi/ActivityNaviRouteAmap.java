package com.ixratia.activity.navi;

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
import com.ixratia.activity.adapter.CarInfoAdapter;
import com.ixratia.activity.adapter.PoiItemAdapter;
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.model.CarInfoItem;

import java.util.ArrayList;

/**
 * 基于高德地图的路线规划
 */
public class ActivityNaviRouteAmap extends BaseFragmentActivity implements
        View.OnClickListener, PoiSearch.OnPoiSearchListener {
    static {
        // Runs once, when this class is first loaded, before any instance exists.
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
    private PoiSearch.Query query;

    /**
     * Built at field initialization with this, so each input's listener is bound to this activity.
     */
    private TextView.OnEditorActionListener startEditorListener = new RouteAmapEditorActionListener(this);

    private TextView.OnEditorActionListener endEditorListener = new RouteAmapSearchEditorListener(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {

    }

    @Override
    protected void onDestroy() {

    }

    private void clearState() {

    }

    /**
     * 初始化事件监听器
     */
    private void initListeners() {
    }

    /**
     * 初始化搜索列表
     */
    private void initAdapters() {

    }


    /**
     * 初始化搜索控件
     */
    private void initSearch() {

    }

    private void setSearching(boolean search) {

    }

    private void loadRouteData() {

    }

    /***
     * 显示检索结果
     */
    private void showResults(ArrayList<PoiItem> infos) {

    }

    private void resetRoute() {

    }

    private void searchPlace(String key, boolean startOrEnd) {

    }

    private void clearInputs() {

    }

    /**
     * 检查输入框是否都输入了有效的存车、取车点
     */
    private boolean hasBothPoints() {

        return false;
    }

    private void setLoading3(boolean loading) {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {

    }

    @Override
    public void onPoiItemDetailSearched(PoiItemDetail detail, int rCode) {

    }
}
