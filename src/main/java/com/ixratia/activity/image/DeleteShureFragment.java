/*
 * Confirmation dialog built from fragment_delete_shure with confirm and cancel buttons, both
 * handled by onClick; the result goes to whatever Listener setCallback stored.
 */
package com.ixratia.activity.image;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.edog.ELibrary;
import com.ixratia.R;
import com.ixratia.base.Listener;

public class DeleteShureFragment extends DialogFragment implements View.OnClickListener
{
    private View rootView;
    private Listener callback;

    static
    {
        ELibrary.getLibrary().i1("MjE2MQ==");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        rootView = inflater.inflate(R.layout.fragment_delete_shure, container, false);
        rootView.findViewById(R.id.delete_confirm).setOnClickListener(this);
        rootView.findViewById(R.id.delete_cancel).setOnClickListener(this);
        return rootView;
    }

    /**
     * Must be set before the dialog is shown for confirm to have an effect; without a callback,
     * confirm only closes the dialog.
     */
    public void setCallback(Listener callback)
    {
        this.callback = callback;
    }

    private void dismissDialog()
    {
        // Allowing state loss lets the dialog close even after the host has saved its state, where
        // a plain dismiss would throw.
        dismissAllowingStateLoss();
    }

    /**
     * Delete tells the callback; either button closes the dialog.
     */
    @Override
    public void onClick(View v)
    {
        dismissDialog();
        if (v.getId() == R.id.delete_confirm && callback != null) {
            callback.onResult(null);
        }
    }

}
