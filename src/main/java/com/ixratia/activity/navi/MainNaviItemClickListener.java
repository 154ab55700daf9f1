package com.ixratia.activity.navi;

import android.view.View;
import android.widget.AdapterView;

import com.amap.api.services.core.PoiItem;
import com.edog.ELibrary;

import java.util.ArrayList;

/**
 * The static block runs its ELibrary call once when the class loads. A tap marks the picked POI on
 * the map.
 */
class MainNaviItemClickListener implements AdapterView.OnItemClickListener {

   final ActivityNaviMainNewAmap mainActivity;
   final ArrayList itemList;
   static {
	   ELibrary.getLibrary().i1("MjQxNQ==");
   }

   MainNaviItemClickListener(ActivityNaviMainNewAmap activitynavimain, ArrayList arraylist)
   {
       mainActivity = activitynavimain;
       itemList = arraylist;
   }

   @Override
   public void onItemClick(AdapterView<?> adapterview, View view, int i, long l) {
       mainActivity.showSelectedPoi((PoiItem) itemList.get(i));
   }
}
