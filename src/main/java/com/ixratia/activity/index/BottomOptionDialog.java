package com.ixratia.activity.index;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.model.ProfileInfo;

/**
 * Bottom dialog with a title, a message and cancel and confirm buttons. It serves as its own click
 * listener for them.
 */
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
        // Runs once, when the class is first initialized.
        ELibrary.getLibrary().i1("MjE4NA==");
    }
    
    /**
     * n is the theme resource id handed to Dialog. The context is also kept, so it stays reachable
     * for as long as the dialog is.
     */
    public BottomOptionDialog(final Context context, final int n, final ProfileInfo model) {
        super(context, n);
        this.context = context;
        this.model = model;
    }
    
    private void initViews() {
    }
    
    @Override
    protected void onCreate(final Bundle bundle) {
    }
    
    @Override
    public void onClick(final View view) {
    }
    
    public void setListener(final BottomOptionDialogListener listener) {
    }
    
    /**
     * Receiver of the dialog's two outcomes.
     */
    public interface BottomOptionDialogListener
    {
        void onConfirm();
        
        void onCancel();
    }
}
