/*
 * Dialog with a title, a message and one action view whose click listener comes from outside.
 * setClickListener must be called before the dialog is first shown, because onCreate hands the
 * stored listener to the action view only when the views are bound.
 */
package com.ixratia.activity.index;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.R;

public class TitleButtonDialog extends Dialog
{
    private TextView titleView;
    private TextView messageView;
    private TextView buttonView;
    private View.OnClickListener clickListener;
    
    static {
        ELibrary.getLibrary().i1("MjIwMQ==");
    }
    
    public TitleButtonDialog(final Context context, final int n) {
        // n is the theme passed to Dialog.
        super(context, n);
    }
    
    public void setClickListener(final View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dialog_title_button);
        titleView = (TextView) findViewById(R.id.title_button_title);
        messageView = (TextView) findViewById(R.id.title_button_message);
        buttonView = (TextView) findViewById(R.id.title_button_action);
        buttonView.setOnClickListener(clickListener);
    }
}
