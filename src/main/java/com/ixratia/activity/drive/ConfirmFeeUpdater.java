package com.ixratia.activity.drive;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.ixratia.R;
import com.ixratia.model.CarCatalog;
import com.ixratia.model.FeeItem;

/**
 * Fills the confirm-order fee area from the loaded catalog. It sets text on a view, so run it on
 * the UI thread.
 */
class ConfirmFeeUpdater implements Runnable {
	final ConfirmOrderDataListener loader;

	ConfirmFeeUpdater(ConfirmOrderDataListener l) {
		loader = l;
	}

	@Override
	public void run() {
		CarCatalog se = loader.response.getCatalog();
		CarCatalog s = se;
		// The size is read once, so the list must not change while the loop runs.
		int i = s.carItems.size();
		int j = 0;
		
		while(j < i)
		{
			// The entry named by driving_predict is skipped.
			FeeItem fee = s.carItems.get(j++);
			String txtPredict = loader.order.getString(R.string.driving_predict);
			if(!fee.name.equals(txtPredict))
			{
				loader.order.showOrderInfo(fee);
			}
		}
		loader.order.order.feeInfo.feeText = s.subtitle;
		// Every "%" in the template becomes the subtitle. It is a literal replacement, so a '$' or
		// '\' in the subtitle is kept as written.
		String fee2 = loader.order.getString(R.string.confirm_fee).replace("%", loader.order.order.feeInfo.feeText);
		SpannableString ssText = new SpannableString(fee2);
		// Colours all but the first 3 and last 4 characters. For 12 characters that is indices 3
		// to 8. Text shorter than 7 characters makes setSpan throw.
		ssText.setSpan(new ForegroundColorSpan(loader.order.getResources().getColor(R.color.driving_yellow)), 3, ssText.length()-4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		loader.order.feeView.setText(ssText);
	}
}
