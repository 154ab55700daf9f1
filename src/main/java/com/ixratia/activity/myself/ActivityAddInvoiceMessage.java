package com.ixratia.activity.myself;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ixratia.R;
import com.ixratia.api.Notice;
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.model.Badge;

/**
 * Add or edit an invoice title (the title text and its type); AddInvoiceMessageListener and
 * AddInvoiceMessageCallback carry its Notice request. Extras: INVOICETITLETYPE (0 personal, 1
 * company) and, to edit, invoiceTitle.
 */
public class ActivityAddInvoiceMessage extends BaseFragmentActivity implements View.OnClickListener {
	private EditText titleInput;
	private int titleType;
	private Badge title;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_invoice_message);
		setHeaderTitle(R.string.myself_invoice_title);
		titleType = getIntent().getIntExtra("INVOICETITLETYPE", 0);
		title = (Badge) getIntent().getSerializableExtra("invoiceTitle");
		titleInput = (EditText) findViewById(R.id.add_title_input);
		((TextView) findViewById(R.id.add_title_type)).setText(getResources().getStringArray(R.array.myself_invoice_title_types)[titleType]);
		if (title != null) titleInput.setText(title.text);
		findViewById(R.id.add_title_save).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		String text = titleInput.getText().toString().trim();
		if (text.isEmpty()) {
			showErrorMessage(getString(R.string.myself_invoice_title_empty));
			return;
		}
		Notice notice = new Notice(this);
		notice.setMessage(text);
		notice.addNotice(titleType, title == null ? "" : title.extra);
		if (title == null) {
			notice.request(new AddInvoiceMessageListener(this, notice, text));
		} else {
			notice.request(new AddInvoiceMessageCallback(this, notice, text));
		}
	}
}
