/*
 * Lets the user pick a point on a map within one city's area and returns it as the activity
 * result. onCreate reads any earlier point, the city name and the city id from the Intent. It then
 * builds the views and the map and asks PriceRangeTask for the city's area, and onAreaLoaded draws
 * that rectangle before calling the given MapCallback. onCameraStopped starts a reverse geocode of
 * the map centre that fills the address line, and onSearch runs a keyword place search around the
 * centre into the list. A listed place, or the centre via confirm, goes through selectPoi, which
 * accepts only points inside the area's bounds.
 */
package com.ixratia.activity.shortlease;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.edog.ELibrary;
import com.ixratia.R;
import com.ixratia.api.PriceRangeTask;
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.http.StatusListener;
import com.ixratia.model.PoiDataInfo;
import com.ixratia.widget.SimpleMessageDialog;

import java.util.ArrayList;
import java.util.List;

public class ChoicePositionFromMapActivity extends BaseFragmentActivity
		implements View.OnClickListener{
	static{ELibrary.getLibrary().i1("MjQ2Mg==");}
	
	// UI elements
	private MapView mapView;
	private TextView cityView;
	private TextView confirmView;
	private TextView addressView;
	private ImageView zoomView;
	private ImageView locateView;
	private EditText searchEdit;
	private AutoCompleteTextView searchAutoComplete;
	private ListView poiListView;
	private ListView suggestList;
	private ListView searchListView;
	private View searchLayout;
	private View emptyView;
	private ImageView clearView; 
	
	// Map elements
	private AMap aMap;
	private AMapLocation location = null;
	private Marker locationMarker;
	private Marker centerMarker;
	private Polygon areaPolygon;
	
	// Search elements
	private PoiSearch nearbySearch;
	private PoiSearch poiSearch;
	private GeocodeSearch geocodeSearch;
	private PoiSearch.Query nearbyQuery;
	private PoiSearch.Query poiQuery;
	private GeocodeQuery geocodeQuery;
	private PoiResult nearbyResult;
	private PoiResult poiResult;
	private RegeocodeQuery regeocodeQuery;
	private List<PoiDataInfo> nearbyList;
	private List<PoiDataInfo> poiList;
	private List<String> historyList;
	/**
	 * Stays null until the first reverse-geocode result arrives, and onClick ignores confirm until
	 * then.
	 */
	private String address = null;
	/**
	 * Holds the "city_name" extra. It is shown as the city, starts the address line and limits
	 * keyword searches to that city.
	 */
	private String keyword = "";
	/**
	 * Holds the "cityId" extra, or 0 when that extra is absent, and is passed to PriceRangeTask as
	 * its index.
	 */
	private int pageIndex;
	
	// Adapters
	PoiListAdapter poiAdapter;
	private AddressAdapter addressAdapter;
	private SearchAdapter searchAdapter;
	// Variables
	private int searchType = 0;
	private List<Polygon> polygons = new ArrayList<Polygon>();
	private boolean isFirstLoad = true;
	private boolean isLocated = true;
	private boolean isMoving = true;
	private boolean isSearching = false;
	/**
	 * The city's area. Its minimum and maximum latitude and longitude bound the drawn rectangle,
	 * the first camera view and the isInArea test. It is null until setCallback creates it.
	 */
	private PriceRangeTask cityInfo;
	private PoiDataInfo selectedPoi = null;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.choice_position_map);
		// The key matches the one selectPoi puts in its result, so a point returned earlier can be
		// passed back in.
		selectedPoi = getIntent().getParcelableExtra("poiDataInfo");
		keyword = getIntent().getStringExtra("city_name");
		pageIndex = getIntent().getIntExtra("cityId", 0);
		initViews();
		// The MapView needs its lifecycle forwarded, starting with onCreate, before initMap asks
		// it for the map.
		mapView.onCreate(savedInstanceState);
		initMap();
		initSearch();
		clearState();
		bindListeners();
		// the city's door-delivery area first; then the map goes to the point
		setCallback(new MapLoadedCallback(new ChoiceMapLoadedListener(this)));
	}

	private void initMap(){
		aMap = mapView.getMap();
		aMap.setOnCameraChangeListener(new MapCameraChangeListener(this));
	}
	private void setCallback(MapCallback callback){
		// Everything that reads cityInfo's bounds relies on this task already existing. The given
		// callback is wrapped in a PositionSelectCallback for the request's reply.
		cityInfo = new PriceRangeTask(this);
		cityInfo.setIndex(pageIndex);
		cityInfo.request(new PositionSelectCallback(this, callback));
	}
	
	protected void fitBounds(double left, double right, double bottom, double
			top){
		// LatLng takes latitude first, so (bottom, left) is the south-west corner and (top, right)
		// the north-east. With 0 padding the area fills the map view.
		aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(new LatLngBounds(new LatLng(bottom, left), new LatLng(top, right)), 0));
	} 

	private void initSearch(){
		geocodeSearch = new GeocodeSearch(this);
		geocodeSearch.setOnGeocodeSearchListener(new ChoicePositionRegeocodeListener(this));
	}

	/** The places a search found, in the list. */
	void showPois(PoiResult result, String region) {
		poiResult = result;
		// The list is cleared first, so it shows only this result's places. Each place takes the
		// search's region string as its address, not one of its own.
		poiList.clear();
		for (PoiItem item : result.getPois()) {
			PoiDataInfo poi = new PoiDataInfo();
			poi.name = item.getTitle();
			poi.address = region;
			poi.latitude = item.getLatLonPoint().getLatitude();
			poi.longitude = item.getLatLonPoint().getLongitude();
			poiList.add(poi);
		}
		poiAdapter.notifyDataSetChanged();
	}

	/** The centre's address as the geocoder named it. */
	void showAddress(RegeocodeResult result) {
		stopGeocodeSearch();
		LatLonPoint point = result.getRegeocodeQuery().getPoint();
		// The text is built from the query point, not from a named address. For a point at
		// longitude 1.5 and latitude 2.25 it reads keyword followed by " 1.50000,2.25000".
		address = keyword + String.format(" %.5f,%.5f", point.getLongitude(), point.getLatitude());
		addressView.setText(address);
	}

	void onAreaLoaded(MapCallback callback) {
		drawArea();
		// The area is drawn first and the callback called after, so anything onReady does can rely
		// on the drawn area and the loaded bounds.
		if (callback != null) callback.onReady();
	}

	void onMapReady() {
		moveToCurrentLocation();
	}

	void onCameraStopped() {
		startGeocodeSearch();
	}

	void onSearch(String word) {
		searchKeyword(word);
	}

	void onPoiClick(int position) {
		selectIndex(position);
	}

	private void updateHistory(){
	}
	
	
	private void selectIndex(int position){
		// position indexes poiList, which the adapter lists in the same order.
		selectPoi(poiList.get(position));
	}
	
	private void initLocation(){
	}

	private void startLocation(){
	}

	protected void showMarker(StatusListener listener, LatLng location){
	}
   
    protected boolean isInArea(LatLng point){
        // inside the door-delivery area's bounds
        return cityInfo != null && point.longitude >= cityInfo.getMinLongitude() && point.longitude <= cityInfo.getMaxLongitude()
                && point.latitude >= cityInfo.getMinLatitude() && point.latitude <= cityInfo.getMaxLatitude();
    }

    private void searchNearby(){
    }
	
	private void bindListeners(){
		searchEdit.setOnEditorActionListener(new SearchEditorActionListener(this));
		poiListView.setOnItemClickListener(new PoiListItemClickListener(this));
		confirmView.setOnClickListener(this);
	}
	
	protected void clearState(){
		nearbyList = new ArrayList<PoiDataInfo>();
		poiList = new ArrayList<PoiDataInfo>();
		poiAdapter = new PoiListAdapter(this);
		poiListView.setAdapter(poiAdapter);
	}

	private void initViews(){
		mapView = (MapView) findViewById(R.id.choice_map);
		cityView = (TextView) findViewById(R.id.choice_city);
		cityView.setText(keyword);
		searchEdit = (EditText) findViewById(R.id.choice_search);
		addressView = (TextView) findViewById(R.id.choice_address);
		confirmView = (TextView) findViewById(R.id.choice_confirm);
		poiListView = (ListView) findViewById(R.id.choice_poi_list);
	}

	private void loadNearby(){
	}
	
	private void moveToCurrentLocation(){
		// the point picked before, or the middle of the area
		if (selectedPoi != null) {
			// changeLatLng only recentres the map and keeps the current zoom.
			animateCamera(CameraUpdateFactory.changeLatLng(selectedPoi.getLatLng()), null);
		} else {
			// Arguments follow fitBounds's left, right, bottom, top order.
			fitBounds(cityInfo.getMinLongitude(), cityInfo.getMaxLongitude(), cityInfo.getMinLatitude(), cityInfo.getMaxLatitude());
		}
	}
	
	private void drawArea(){
		// The corners are added in order around the rectangle, so its edges never cross.
		areaPolygon = aMap.addPolygon(new PolygonOptions()
				.add(new LatLng(cityInfo.getMinLatitude(), cityInfo.getMinLongitude()))
				.add(new LatLng(cityInfo.getMinLatitude(), cityInfo.getMaxLongitude()))
				.add(new LatLng(cityInfo.getMaxLatitude(), cityInfo.getMaxLongitude()))
				.add(new LatLng(cityInfo.getMaxLatitude(), cityInfo.getMinLongitude())));
		polygons.add(areaPolygon);
	}
	
	private static boolean isSameRegion(String region1, String region2){
		return false;
	}
	
	private static boolean matchRegion(String regionName, String simpleName, 
			RegeocodeResult result){
		return false;
	}
	
	private void animateCamera(CameraUpdate update, AMap.CancelableCallback callback){
		aMap.animateCamera(update, callback);
	} 
	
	@Override
	protected void onResume(){
		super.onResume();
		// The MapView gets each lifecycle event forwarded right after the activity's own handling
		// of it.
		mapView.onResume();
	}
	
	@Override
	protected void onPause(){
		super.onPause();
		mapView.onPause();
	}
	
	@Override
	protected void onSaveInstanceState(Bundle bundle){
		super.onSaveInstanceState(bundle);
		mapView.onSaveInstanceState(bundle);
	}
	
	@Override
	protected void onDestroy(){
		super.onDestroy();
		mapView.onDestroy();
	}
	
	@Override
	public void onClick(View v) {
		// the point in the middle of the map
		if (v == confirmView && address != null) {
			// Confirm takes the camera target, the point under the middle of the map, together
			// with the last geocoded address.
			LatLng centre = aMap.getCameraPosition().target;
			PoiDataInfo poi = new PoiDataInfo();
			poi.name = getString(R.string.choice_map_point);
			poi.address = address;
			poi.latitude = centre.latitude;
			poi.longitude = centre.longitude;
			selectPoi(poi);
		}
	}
		
	private void selectPoi(PoiDataInfo poi){
		// a point outside the area is refused; one inside goes back to the form
		if (!isInArea(poi.getLatLng())) {
			SimpleMessageDialog dialog = new SimpleMessageDialog(this, android.R.style.Theme_Dialog);
			dialog.setOnButtonClickListener(new ConfirmWidgetClickListener(this, dialog));
			dialog.show();
			return;
		}
		selectedPoi = poi;
		Intent data = new Intent();
		data.putExtra("poiDataInfo", poi);
		// RESULT_OK and the point are set before finish, so the calling screen gets them as the
		// result.
		setResult(RESULT_OK, data);
		finish();
	}
	
	private void startGeocodeSearch(){
		// the address of the map's centre
		LatLng centre = aMap.getCameraPosition().target;
		// Searches within a 200-metre radius of the centre, in the AMap coordinate system. The
		// reply arrives asynchronously at the listener set in initSearch, and showAddress clears
		// isSearching again.
		regeocodeQuery = new RegeocodeQuery(new LatLonPoint(centre.latitude, centre.longitude), 200, "autonavi");
		isSearching = true;
		geocodeSearch.getFromLocationAsyn(regeocodeQuery);
	}
	
	private void stopGeocodeSearch(){
		isSearching = false;
	}
	
	private void searchKeyword(String word){
		// places of that name around the map's centre, in this city
		if (word.trim().length() == 0) return;
		LatLng centre = aMap.getCameraPosition().target;
		// The category is left empty, and the city name limits the search to that city.
		poiQuery = new PoiSearch.Query(word.trim(), "", keyword);
		poiSearch = new PoiSearch(this, poiQuery);
		// Searches a 5000-metre circle around the centre, with results sorted by distance.
		poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(centre.latitude, centre.longitude), 5000, true));
		poiSearch.setOnPoiSearchListener(new KeywordPoiSearchListener(this, word.trim(), keyword));
		poiSearch.searchPOIAsyn();
	}
	
	protected void geocodeAddress(String keyword, String city){
	}
	
	class PoiListAdapter extends BaseAdapter{
		private Context context;
		private LayoutInflater inflater;
		static{ELibrary.getLibrary().i1("MjQ1OQ==");}
		
		public PoiListAdapter(Context context){
			this.context = context;
			inflater = LayoutInflater.from(context);
		}
		
		@Override
		public int getCount() {
			return poiList.size();
		}

		@Override
		public Object getItem(int position){
			return poiList.get(position);
		}

		@Override
		public long getItemId(int position){
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent){
			// A recycled row is reused only when it is a TextView, which every row this adapter
			// inflates is.
			TextView row = convertView instanceof TextView ? (TextView) convertView
					: (TextView) inflater.inflate(android.R.layout.simple_list_item_1, parent, false);
			PoiDataInfo poi = poiList.get(position);
			// The address goes on a second line only when it is non-empty, so name "A" with
			// address "" shows just "A".
			row.setText(poi.name + (poi.address == null || poi.address.length() == 0 ? "" : "\n" + poi.address));
			return row;
		}
		
		private class PoiViewHolder {
			public ImageView iconView;
			public TextView nameView;
			public TextView distanceView;
		}
	}
	
	private class SearchAdapter extends BaseAdapter{
		private Context context;
		private LayoutInflater inflater;
		
		static{ELibrary.getLibrary().i1("MjQ2MQ==");}
		public SearchAdapter(Context context){
			this.context = context;
			inflater = LayoutInflater.from(context);
		}
		
		@Override
		public int getCount(){
			return 0;
		}

		@Override
		public Object getItem(int position){
			return null;
		}

		@Override
		public long getItemId(int position){
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent){
			return null;
		}
	
		private class SearchViewHolder{
			public TextView nameView;
		} 
	}

	private class AddressAdapter extends BaseAdapter{
		private Context context;
		private LayoutInflater inflater;
		
		static{ELibrary.getLibrary().i1("MjQ2MA==");}
		public AddressAdapter(Context context){
			this.context = context;
			inflater = LayoutInflater.from(context);
		}
		
		@Override
		public int getCount(){
			return 0;
		}

		@Override
		public Object getItem(int position){
			return null;
		}

		@Override
		public long getItemId(int position){
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent){
			return null;
		}
	
		private class AddressViewHolder{
			public TextView nameView;
			public TextView distanceView;
		} 
	}
	
	
	public boolean hasSelection(){
		// True once a point came in with the Intent or was accepted by selectPoi.
		return selectedPoi != null;
	}
		
	/**
	 * Called from onAreaLoaded once the area has been drawn.
	 */
	public interface MapCallback{
		public void onReady();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event){
		return super.onKeyDown(keyCode, event);
	}	

}
