package com.ixratia.activity.shortlease;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.model.BookingDetail;

/**
 * Final submit step for a short-term rental order.
 */
public class ShortRentOrderSubmitActivity extends BaseFragmentActivity implements OnClickListener {

  private TextView                titleView;
  private Button                  submitButton;
  private BookingDetail           order   = new BookingDetail();
  /**
   * Both start as empty strings, never null.
   */
  private String                  remark  = "", couponCode = "";

  static {
    // Runs once, when the class is first loaded.
    ELibrary.getLibrary().i1("MjQ3OQ==");
  }

  @Override
  public void onCreate(Bundle savedState)
  {
  }
  
  public void clearState() {
  
  }

  @Override
  public void onClick(View v)
  {
 
  }

  public void loadOrder()
  {

  }     
  
  public void submitOrder()
  {

  }
}
