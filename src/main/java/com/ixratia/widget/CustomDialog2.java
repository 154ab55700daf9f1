/*
 * Builds a themed dialog with a title, a message and up to two buttons. Builder setters store
 * texts and listeners, and the button texts are resolved from string resources at call time.
 * create() then builds a CustomDialog2, whose layout is set in its constructor so its views can be
 * found at once, fills them in and attaches DialogPositiveClickListener and
 * DialogNegativeClickListener. Those listeners read the Builder's listener fields at click time,
 * not at creation.
 */
package com.ixratia.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.R;
import com.ixratia.third.RoundImageView;

/**
 * 自定义对话框
 */
public class CustomDialog2 extends Dialog {

    public CustomDialog2(Context context, int theme) {
        super(context, theme);
        init(context);
    }

    /**
     * Setting the layout here rather than in onCreate is what lets create() call findViewById
     * before the dialog is ever shown.
     */
    private void init(Context context) {
        setContentView(R.layout.custom_dialog_layout);
    }

    @SuppressLint("WrongViewCast")
    public static class Builder {
    	static {
    		ELibrary.getLibrary().i1("MzA1MQ==");
    	}

        boolean cancelable = false;
        /**
         * The Builder has no setter for this, so create() passes false unless the field is changed
         * from elsewhere in the package.
         */
        boolean canceledOnTouchOutside = false;
        int buttonStyle = 3;
        boolean showCloseButton = false;
        private boolean showDivider = false;
        private Context context;

        private RoundImageView roundImage;
        private TextView textView;
        private String title;
        private String message;
        private String positiveText;
        private String negativeText;

        private ImageView iconView;

        private Button button;
        DialogInterface.OnClickListener positiveListener;
        DialogInterface.OnClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }
        
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setCancelable(boolean b) {
            this.cancelable = b;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * The resource id is turned into text right away, so a missing string fails here through
         * getString rather than later in create().
         */
        public Builder setPositiveButton(int resid, DialogInterface.OnClickListener listener) {
            this.positiveText = context.getString(resid);
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(
                int resid, DialogInterface.OnClickListener listener) {
            this.negativeText = context.getString(resid);
            this.negativeListener = listener;
            return this;
        }

        @SuppressLint("Override")
		public CustomDialog2 create() {
            CustomDialog2 dialog = new CustomDialog2(context, R.style.CustomDialog);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            // The views found here are kept in Builder fields, and each create() call overwrites
            // them.
            textView = (TextView) dialog.findViewById(R.id.dialog_title);
            textView.setText(title);
            ((TextView) dialog.findViewById(R.id.dialog_message)).setText(message);
            button = (Button) dialog.findViewById(R.id.dialog_positive);
            button.setText(positiveText);
            // The click listener keeps the Builder itself, so a setPositiveButton call after
            // create() changes which listener runs but not the text shown.
            button.setOnClickListener(new DialogPositiveClickListener(this, dialog));
            Button negative = (Button) dialog.findViewById(R.id.dialog_negative);
            negative.setText(negativeText);
            // negativeText stays null until setNegativeButton is called, and the negative button
            // is hidden in that case.
            negative.setVisibility(negativeText == null ? View.GONE : View.VISIBLE);
            negative.setOnClickListener(new DialogNegativeClickListener(this, dialog));
            return dialog;
        }
    }
}
