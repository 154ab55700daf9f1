package com.ixratia.activity.shortlease;

import android.content.Context;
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
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polygon;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.edog.ELibrary;
import com.ixratia.api.PriceRangeTask;
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.http.StatusListener;
import com.ixratia.model.PoiDataInfo;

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
	 * Null, not empty, until an address is set.
	 */
	private String address = null;
	private String keyword = "";
	private int pageIndex;
	
	// Adapters
	PoiListAdapter poiAdapter;
	private AddressAdapter addressAdapter;
	private SearchAdapter searchAdapter;
	// Variables
	private int searchType = 0;
	/**
	 * Non-null from construction, so it can be iterated before any area is drawn.
	 */
	private List<Polygon> polygons = new ArrayList<Polygon>();
	private boolean isFirstLoad = true;
	private boolean isLocated = true;
	private boolean isMoving = true;
	private boolean isSearching = false;
	private PriceRangeTask cityInfo;
	/**
	 * Null means no point has been chosen yet.
	 */
	private PoiDataInfo selectedPoi = null;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	}

	private void initMap(){
		}
	private void setCallback(MapCallback callback){
	}
	
	/**
	 * Arguments run left, right, bottom, top in that order, not corner order; swapping two moves
	 * the box without any error.
	 */
	protected void fitBounds(double left, double right, double bottom, double
			top){
	} 

	private void initSearch(){
	}

	private void updateHistory(){
	}
	
	
	private void selectIndex(int position){
	}
	
	private void initLocation(){
	}

	private void startLocation(){
	}

	protected void showMarker(StatusListener listener, LatLng location){
	}
   
    protected boolean isInArea(LatLng point){
    	return false;
    }

    private void searchNearby(){
    }
	
	private void bindListeners(){
	}
	
	protected void clearState(){
	}

	private void initViews(){
	}

	private void loadNearby(){
	}
	
	private void moveToCurrentLocation(){
	}
	
	private void drawArea(){
	}
	
	/**
	 * Static and reading only its arguments, so it needs no map or activity state.
	 */
	private static boolean isSameRegion(String region1, String region2){
		return false;
	}
	
	/**
	 * Also static; it depends only on the two names and the reverse-geocode result.
	 */
	private static boolean matchRegion(String regionName, String simpleName, 
			RegeocodeResult result){
		return false;
	}
	
	private void animateCamera(CameraUpdate update, AMap.CancelableCallback callback){
	} 
	
	/**
	 * MapView needs the activity's onCreate, onResume, onPause, onSaveInstanceState and onDestroy
	 * forwarded to its matching methods.
	 */
	@Override
	protected void onResume(){
	}
	
	@Override
	protected void onPause(){
	}
	
	/**
	 * The map's own state is saved into this bundle through MapView.
	 */
	@Override
	protected void onSaveInstanceState(Bundle bundle){
	}
	
	/**
	 * MapView's onDestroy belongs here so the map releases its resources along with the activity.
	 */
	@Override
	protected void onDestroy(){
	}
	
	@Override
	public void onClick(View v) {
	}
		
	private void selectPoi(PoiDataInfo poi){
	}
	
	private void startGeocodeSearch(){
	}
	
	private void stopGeocodeSearch(){
	}
	
	private void searchKeyword(String word){
	}
	
	protected void geocodeAddress(String keyword, String city){
	}
	
	class PoiListAdapter extends BaseAdapter{
		private Context context;
		private LayoutInflater inflater;
		static{ELibrary.getLibrary().i1("MjQ1OQ==");}
		
		public PoiListAdapter(Context context){
			this.context = context;
			// The inflater is taken once from the given context and reused for every row.
			inflater = LayoutInflater.from(context);
		}
		
		@Override
		public int getCount() {
			return 0;
		}

		@Override
		public Object getItem(int position){
			return null;
		}

		@Override
		public long getItemId(int position){
			// Ids are row positions, not stable across list changes.
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent){
			return null;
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
		return false;
	}
		
	/**
	 * Carries no arguments; it signals only that the map is ready.
	 */
	public interface MapCallback{
		public void onReady();
	}
	
	/**
	 * Returning false reports the key as not handled by this override.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event){
		return false;
	}	

}
