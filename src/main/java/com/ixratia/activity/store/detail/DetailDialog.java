/*
 * A Dialog subclass that takes a theme and leaves onCreate and onClick empty, so it sets up no
 * content or click handling of its own.
 */
package com.ixratia.activity.store.detail;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.edog.ELibrary;

public class DetailDialog extends Dialog implements android.view.View.OnClickListener {


  private RelativeLayout contentLayout;

  static {
    ELibrary.getLibrary().i1("MjY2Mw==");
  }

  public DetailDialog(Context context, int theme) {
    super(context, theme);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
  }

  @Override
  public void onClick(View v) {
  }
}
