/*
 * Lets the user pick a province, then a city, then a district from a tree that a Reward request
 * loads into InvoicePickcityListener, and returns the picked ids and names with RESULT_OK.
 * parseAreas turns the JSON into areaList, and showArea lists the provinces. Each tap goes to
 * selectItem for the currentLevel, which fills the next level's names and advances, until a
 * district tap calls saveArea. currentLevel caps which tabs open. selectedIndex holds the picked
 * province's index and streetId the picked city's index.
 */
package com.ixratia.activity.myself;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.R;
import com.ixratia.activity.adapter.AreaAdapter;
import com.ixratia.api.Reward;
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.model.Option;
import com.ixratia.model.OptionCategory;
import com.ixratia.model.OptionGroup;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityInvoicePickcity extends BaseFragmentActivity implements View.OnClickListener,
AdapterView.OnItemClickListener{
	  private ListView areaListView;
	  private AreaAdapter areaAdapter;
	  private TextView tabProvince;
	  private TextView tabCity;
	  private TextView tabDistrict;
	  /**
	   * Index of the picked province in areaList; levels 1 and 2 look up their entries under it.
	   */
	  private int selectedIndex = 0;
	  private ArrayList<OptionCategory> areaList;
	  private ArrayList<String> provinceNames = new ArrayList<String>();
	  private ArrayList<String> cityNames = new ArrayList<String>();
	  private ArrayList<String> districtNames = new ArrayList<String>();
	  protected int provinceId;
	  protected int cityId;
	  protected int districtId;
	  /**
	   * Index of the picked city within the province's groups, used to find its districts.
	   */
	  protected int streetId;
	  protected String provinceName;
	  protected String cityName;
	  protected String districtName;
	  /**
	   * 0 is province, 1 city, 2 district; selectTab refuses any tab above it.
	   */
	  protected int currentLevel;
      private File cacheFile;

      static {
          // Native library initialization for this class
          ELibrary.getLibrary().i1("MjIzMQ==");
      }

      @Override
      public void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
          setContentView(R.layout.activity_invoice_pickcity);
          setHeaderTitle(R.string.myself_invoice_region_title);
          clearState();
          loadAreas();
      }
	  public void clearState() {
		  areaListView = (ListView) findViewById(R.id.pickcity_list);
		  tabProvince = (TextView) findViewById(R.id.pickcity_tab_province);
		  tabCity = (TextView) findViewById(R.id.pickcity_tab_city);
		  tabDistrict = (TextView) findViewById(R.id.pickcity_tab_district);
		  // The three tabs share onClick, which maps each one to its level.
		  for (TextView tab : new TextView[] { tabProvince, tabCity, tabDistrict }) {
			  tab.setOnClickListener(this);
		  }
		  areaListView.setOnItemClickListener(this);
	  }
	  /**
	   * The region tree from the server (invoice/areas).
	   */
	  public void loadAreas() {
		  Reward reward = new Reward(this);
		  reward.request(new InvoicePickcityListener(this, reward));
	  }
	  protected void showArea() {
		  provinceNames.clear();
		  // areaList must be set first, for example by parseAreas; showArea ends on the province
		  // list.
		  for (OptionCategory province : areaList) {
			  provinceNames.add(province.categoryLabel);
		  }
		  selectTab(0);
	  }
	  /**
	   * Shows the names of one level (0 province, 1 city, 2 district); a level opens once the one
	   * above is picked.
	   */
	  protected void selectTab(int position) {
		  // A tap on a deeper tab than reached so far is ignored: at level 1, the district tab
		  // does nothing. Going back lowers currentLevel, so the deeper tabs stay closed until
		  // they are picked again.
		  if (position > currentLevel) return;
		  currentLevel = position;
		  ArrayList<String> names = position == 0 ? provinceNames : position == 1 ? cityNames : districtNames;
		  // A new adapter is built on each switch from that level's names list.
		  areaAdapter = new AreaAdapter(this, names);
		  areaListView.setAdapter(areaAdapter);
		  tabProvince.setSelected(position == 0);
		  tabCity.setSelected(position == 1);
		  tabDistrict.setSelected(position == 2);
	  }
	  protected void selectItem(int index, int level) {
		  if (level == 0) {
			  OptionCategory province = areaList.get(index);
			  provinceId = province.categoryValue;
			  provinceName = province.categoryLabel;
			  tabProvince.setText(provinceName);
			  cityNames.clear();
			  for (OptionGroup city : province.groups) {
				  cityNames.add(city.groupLabel);
			  }
			  // Picking a province, for example index 3, rebuilds cityNames from areaList.get(3)
			  // and keeps 3 in selectedIndex.
			  selectedIndex = index;
		  } else if (level == 1) {
			  OptionGroup city = areaList.get(selectedIndex).groups.get(index);
			  cityId = city.groupValue;
			  cityName = city.groupLabel;
			  tabCity.setText(cityName);
			  districtNames.clear();
			  for (Option district : city.options) {
				  districtNames.add(district.label);
			  }
			  streetId = index;
		  } else {
			  Option district = areaList.get(selectedIndex).groups.get(streetId).options.get(index);
			  districtId = district.value;
			  districtName = district.label;
			  // A district ends the pick: saveArea sets the result and finishes, and the return
			  // skips the advance below.
			  saveArea();
			  return;
		  }
		  // Must come before selectTab, which refuses a position above currentLevel; without it
		  // the next list would never show.
		  currentLevel = level + 1;
		  selectTab(level + 1);
	  }
	  @Override
	  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		  // The tapped row is read at the current level, since the list shows that level's names.
		  selectItem(position, currentLevel);
	  }
	  @Override
	  public void onClick(View view) {
		  // Any view other than the province and city tabs maps to level 2.
		  selectTab(view == tabProvince ? 0 : view == tabCity ? 1 : 2);
	  }
	  /**
	   * Back goes up one level first.
	   */
	  @Override
	  public void onBackPressed() {
		  // At district level, Back shows the cities; at province level, it leaves without a
		  // result.
		  if (currentLevel > 0) {
			  selectTab(currentLevel - 1);
		  } else {
			  super.onBackPressed();
		  }
	  }
	  /**
	   * The picked province, city and district (ids and names) go back to the address form.
	   */
	  public void saveArea() {
		  // These extra keys match the ones read in ActivityAddInvoiceAddress.onActivityResult.
		  setResult(Activity.RESULT_OK, new Intent().putExtra("provinceId", provinceId).putExtra("cityId", cityId)
				  .putExtra("districtId", districtId).putExtra("provinceName", provinceName)
				  .putExtra("cityName", cityName).putExtra("districtName", districtName));
		  finish();
	  }
	  
	  public void loadCityList(String area) {
		  try {
			  // Only the JSONArray constructor can throw here, since parseAreas uses opt getters.
			  // Malformed text leaves an empty areaList instead of an exception.
			  parseAreas(new JSONArray(area));
		  } catch (JSONException e) {
			  areaList = new ArrayList<OptionCategory>();
		  }
	  }
      public String readAsset(Context context, String fileName) { return null; }
	  /**
	   * Provinces {id, name, children: cities {id, name, children: districts {id, name}}}.
	   */
	  public void parseAreas(JSONArray dataArray) {
		  areaList = new ArrayList<OptionCategory>();
		  for (int i = 0; i < dataArray.length(); i++) {
			  JSONObject p = dataArray.optJSONObject(i);
			  OptionCategory province = new OptionCategory();
			  // Missing keys fall back to opt defaults: id 0 and an empty name. A missing children
			  // array leaves a province with no cities or a city with no districts.
			  province.categoryValue = p.optInt("id");
			  province.categoryLabel = p.optString("name");
			  JSONArray cities = p.optJSONArray("children");
			  for (int j = 0; cities != null && j < cities.length(); j++) {
				  JSONObject c = cities.optJSONObject(j);
				  OptionGroup city = new OptionGroup();
				  city.groupValue = c.optInt("id");
				  city.groupLabel = c.optString("name");
				  JSONArray districts = c.optJSONArray("children");
				  for (int k = 0; districts != null && k < districts.length(); k++) {
					  Option district = new Option();
					  district.value = districts.optJSONObject(k).optInt("id");
					  district.label = districts.optJSONObject(k).optString("name");
					  city.options.add(district);
				  }
				  province.groups.add(city);
			  }
			  areaList.add(province);
		  }
	  }
	  public void loadFile(String file) { }

}
