/*
 * Lets the signed-in user choose a message type and write a message text, starting from the last
 * message fetched from the server. onCreate binds the views, wires the clicks and asks
 * FilterOptionTask for that message; AddMessageCallback later has FillMessageFormTask write it
 * into the fields. Tapping the type row shows a single-choice dialog whose pick reaches
 * bindMessage through AddMessageResultListener. Submitting checks the form, disables the send
 * button and sends a Search request; SendMessageCallback then closes the screen or turns the
 * button on again. The hidden titleInput and selectedType carry the same numeric type code.
 */
package com.ixratia.activity.account;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.R;
import com.ixratia.api.FilterOptionTask;
import com.ixratia.api.Search;
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.base.Listener;
import com.ixratia.model.BaseModel;
import com.ixratia.model.CarConfig;

import java.util.ArrayList;

/**
 * 留言: the user picks a type and leaves a message; the last one left is shown first.
 */
public class ActivityAddMessage extends BaseFragmentActivity implements View.OnClickListener {

	static {
		ELibrary.getLibrary().i1("MjAzNw==");
	}
	
	/**
	 * Package-private because FillMessageFormTask writes them directly. titleInput (hidden) holds
	 * the message type code and countText shows the type name.
	 */
	TextView countText;
	EditText titleInput;
	EditText contentInput;
	private TextView cancelText;
	TextView submitText;
	private TextView hintText;
	private LinearLayout container;

	/**
	 * Holds the type-picker dialog while it is open; hideLoadingDialog dismisses it and sets this
	 * back to null, and onDestroy calls that so no dialog outlives the screen.
	 */
	private Dialog loadingDialog;

	/**
	 * 当前选中的留言项
	 */
	private CarConfig messageItem;

	/**
	 * 留言分类
	 */
	private int selectedType = -1;

 	public static void start(Activity context){
		context.startActivity(new Intent(context, ActivityAddMessage.class));
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_message_layout);
		// Must run first, because initListeners and initData use the views that clearState looks
		// up.
		clearState();
		initListeners();
		initData();
	}

	protected void clearState() {
		countText = (TextView) findViewById(R.id.add_message_type_name);
		titleInput = (EditText) findViewById(R.id.add_message_type);
		contentInput = (EditText) findViewById(R.id.add_message_content);
		cancelText = (TextView) findViewById(R.id.add_message_cancel);
		submitText = (TextView) findViewById(R.id.add_message_submit);
		hintText = (TextView) findViewById(R.id.add_message_hint);
		container = (LinearLayout) findViewById(R.id.add_message_type_layout);
		// Fills the signed-in phone number into the hint's format string.
		hintText.setText(getString(R.string.add_message_hint, app.getLoginTel()));
	}

	/**
	 * Loads the user's last message into the form (needs a login: -910 opens the login screen).
	 */
	protected void initData() {
		messageItem = new CarConfig();
		FilterOptionTask task = new FilterOptionTask(this, messageItem);
		task.request(new AddMessageCallback(this, messageItem));
	}

	@Override
	public void onClick(View v) {
		if (v == container) {
			String[] names = getResources().getStringArray(R.array.add_message_types);
			ArrayList<CarConfig> types = new ArrayList<CarConfig>();
			for (int i = 0; i < names.length; i++) {
				CarConfig type = new CarConfig();
				// Type codes start at 1 while rows start at 0, so the third name gets the code
				// "3".
				type.type = String.valueOf(i + 1);
				// description is what the dialog lists, and typeName is what bindMessage shows in
				// countText.
				type.typeName = type.description = names[i];
				types.add(type);
			}
			// Turns the current code back into a row: code 3 checks row 2. While no type is known,
			// selectedType is -1 and the index passed is negative.
			sendMessage(getString(R.string.add_message_type_title), selectedType - 1, types, new AddMessageResultListener(this));
		} else if (v == submitText) {
			submit();
		}
	}

    private boolean checkInput() {
		if (TextUtils.isEmpty(titleInput.getText())) {
			showErrorMessage(getString(R.string.type_empty));
			return false;
		}
		// Updates selectedType from the field, which bindMessage and FillMessageFormTask fill;
		// text that is not a number would make parseInt throw.
		selectedType = Integer.parseInt(titleInput.getText().toString());
		// The text is trimmed first, so text of only spaces counts as empty; the type is checked
		// before the content.
		if (contentInput.getText().toString().trim().length() == 0) {
			showErrorMessage(getString(R.string.add_message_empty));
			return false;
		}
		return true;
    }

	@Override
	protected void onDestroy() {
		hideLoadingDialog();
		super.onDestroy();
	}

	/**
	 * Sends the message; the button stays off until the reply (AddMessageLengthCheck closes the
	 * screen, AddMessageRetryCheck turns it on again).
	 */
	final void submit() {
		if (!checkInput()) return;
		// Turned off before the request so a second tap cannot send twice; only
		// AddMessageRetryCheck turns it back on.
		submitText.setEnabled(false);
		String phone = app.getLoginTel();
		String content = contentInput.getText().toString().trim();
		Search request = new Search(this);
		request.search(phone, content, selectedType);
		request.request(new SendMessageCallback(this, request, phone, content, selectedType));
	}

	private void initListeners() {
		cancelText.setOnClickListener(new AddMessageClickListener(this));
		submitText.setOnClickListener(this);
		container.setOnClickListener(this);
	}

	private void hideLoadingDialog() {
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
		loadingDialog = null;
	}

	/**
	 * A list to pick one of models (shown by their description), index checked; the pick goes to
	 * the listener.
	 */
	private void sendMessage(String title, int index, final ArrayList<? extends BaseModel> models, final Listener listener) {
		String[] labels = new String[models.size()];
		for (int i = 0; i < labels.length; i++) {
			labels[i] = models.get(i).description;
		}
		// Dismisses a dialog that is still open before its reference is replaced.
		hideLoadingDialog();
		loadingDialog = new AlertDialog.Builder(this).setTitle(title)
				.setSingleChoiceItems(labels, index, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// which is the row index, and labels were built in the order of models, so
						// it selects the matching model.
						hideLoadingDialog();
						listener.onResult(models.get(which));
					}
				}).create();
		loadingDialog.show();
	}

	/**
	 * The picked type goes into the form.
	 */
	void bindMessage(CarConfig item) {
		selectedType = Integer.parseInt(item.type);
		messageItem.type = item.type;
		messageItem.typeName = item.typeName;
		titleInput.setText(item.type);
		countText.setText(item.typeName);
	}
}
