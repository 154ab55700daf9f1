package com.ixratia.activity.myself;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.activity.adapter.AreaAdapter;
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.model.OptionCategory;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONArray;

/**
 * Picker with separate province, city and district tabs and a name list for each level.
 */
public class ActivityInvoicePickcity extends BaseFragmentActivity implements View.OnClickListener,
AdapterView.OnItemClickListener{
	  private ListView areaListView;
	  private AreaAdapter areaAdapter;
	  private TextView tabProvince;
	  private TextView tabCity;
	  private TextView tabDistrict;
	  private int selectedIndex = 0;
	  /**
	   * areaList is null until assigned, while the three name lists start empty and non-null.
	   */
	  private ArrayList<OptionCategory> areaList;
	  private ArrayList<String> provinceNames = new ArrayList<String>();
	  private ArrayList<String> cityNames = new ArrayList<String>();
	  private ArrayList<String> districtNames = new ArrayList<String>();
	  /**
	   * Ids and currentLevel default to 0 until set.
	   */
	  protected int provinceId;
	  protected int cityId;
	  protected int districtId;
	  protected int streetId;
	  protected String provinceName;
	  protected String cityName;
	  protected String districtName;
	  protected int currentLevel;
      private File cacheFile;

      static {
          // Native library initialization for this class
          ELibrary.getLibrary().i1("MjIzMQ==");
      }

      @Override
      public void onCreate(Bundle savedInstanceState) { }
	  public void clearState() { }
	  public void loadAreas() { }
	  protected void showArea() { }
	  protected void selectTab(int position) { }
	  protected void selectItem(int index, int level) { }
	  @Override
	  public void onItemClick(AdapterView<?> parent, View view, int position, long id) { }
	  @Override
	  public void onClick(View view) { }
	  @Override
	  public void onBackPressed() { }
	  public void saveArea() { }
	  
	  public void loadCityList(String area) { }
      public String readAsset(Context context, String fileName) { return null; }
	  public void parseAreas(JSONArray dataArray) { }
	  public void loadFile(String file) { }

}
