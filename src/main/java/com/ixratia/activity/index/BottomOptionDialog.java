/*
 * Bottom-anchored dialog that shows a ProfileInfo's name and email with cancel and confirm
 * actions. Views are bound in onCreate, so the texts come from the model given at construction. A
 * click on either action closes the dialog first and then tells the listener, if one is set, which
 * action was chosen.
 */
package com.ixratia.activity.index;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.R;
import com.ixratia.model.ProfileInfo;

public class BottomOptionDialog extends Dialog implements View.OnClickListener
{
    private BottomOptionDialogListener listener;
    private TextView titleView;
    private TextView messageView;
    private TextView cancelView;
    private TextView confirmView;
    private Context context;
    private ProfileInfo model;
    
    static {
        ELibrary.getLibrary().i1("MjE4NA==");
    }
    
    /**
     * n is the theme passed to Dialog; model must be non-null because initViews reads its name and
     * email when the dialog is created.
     */
    public BottomOptionDialog(final Context context, final int n, final ProfileInfo model) {
        super(context, n);
        this.context = context;
        this.model = model;
    }
    
    private void initViews() {
        titleView = (TextView) findViewById(R.id.bottom_option_title);
        messageView = (TextView) findViewById(R.id.bottom_option_message);
        cancelView = (TextView) findViewById(R.id.bottom_option_cancel);
        confirmView = (TextView) findViewById(R.id.bottom_option_confirm);
        titleView.setText(model.name);
        messageView.setText(model.email);
        cancelView.setOnClickListener(this);
        confirmView.setOnClickListener(this);
    }

    @Override
    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dialog_bottom_option);
        // Anchors the dialog window to the bottom edge of the screen.
        getWindow().setGravity(Gravity.BOTTOM);
        initViews();
    }

    @Override
    public void onClick(final View view) {
        dismiss();
        if (listener == null) return;
        // Any view other than the confirm view counts as cancel, so only two outcomes reach the
        // listener.
        if (view == confirmView) listener.onConfirm();
        else listener.onCancel();
    }

    public void setListener(final BottomOptionDialogListener listener) {
        this.listener = listener;
    }
    
    public interface BottomOptionDialogListener
    {
        void onConfirm();
        
        void onCancel();
    }
}
