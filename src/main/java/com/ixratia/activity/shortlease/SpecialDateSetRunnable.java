/*
 * Applies a date result to SpecialPriceFragment and its priceModel, choosing the branch by the
 * DateCallback's type. A take date must be later than now. It fills the take texts and
 * carInfo.takeTime, proposes a return 48 hours later, recomputes the day-difference text and
 * finally calls validateInput with the return type. A return date needs a take date chosen first;
 * otherwise it updates only the return texts, carInfo.returnTime and the day text. A result that
 * is not a Date changes nothing.
 */
package com.ixratia.activity.shortlease;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.ixratia.R;
import com.ixratia.utils.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

class SpecialDateSetRunnable implements Runnable {
    final DateCallback callback;
    final Object result;

    SpecialDateSetRunnable(DateCallback callback, Object result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    @SuppressLint("NewApi")
    public void run() {
        if (this.result instanceof Date) {
            // The type decides which date the result replaces. A type other than these two passes
            // through with no change.
            if (this.callback.type.equals("take_date_type") && !TextUtils.isEmpty(this.callback.type)) {
                this.callback.fragment.takeDate = (Date) this.result;
                // DateFormat is a local formatter giving weekday and time, such as Mon 09:30, and
                // dateFormat gives month-day, such as 03-07. Both use the default locale.
                SimpleDateFormat DateFormat = new SimpleDateFormat("E HH:mm");
                SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd");
                Date dt = new Date(System.currentTimeMillis());
                // A take date equal to or before now is refused. takeDate was assigned just above,
                // so after the return it keeps the refused value while the texts and carInfo keep
                // their old ones.
                if (this.callback.fragment.takeDate.compareTo(dt) <= 0) {
                    this.callback.fragment.priceModel.showErrorMessage(this.callback.fragment.getResources().getString(R.string.current_date_error));
                    return;
                }
                this.callback.fragment.takeTimeHhmm.setText(dateFormat.format(this.callback.fragment.takeDate));
                this.callback.fragment.takeDateText.setText(DateFormat.format(this.callback.fragment.takeDate));
                this.callback.fragment.priceModel.carInfo.takeTime = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(this.callback.fragment.takeDate);
                // The proposed return is takeDate plus 172800000 ms, which is 48 hours. For
                // example, a take at Fri 10:00 gives Sun 10:00 here, in returnDate and in
                // carInfo.returnTime.
                this.callback.fragment.returnDateText.setText(DateFormat.format(new Date(this.callback.fragment.takeDate.getTime() + 172800000)));
                this.callback.fragment.returnTimeHhmm.setText(dateFormat.format(new Date(this.callback.fragment.takeDate.getTime() + 172800000)));
                this.callback.fragment.returnDate = new Date(this.callback.fragment.takeDate.getTime() + 172800000);
                // takeTime now refers to the same Date object as takeDate.
                this.callback.fragment.takeTime = this.callback.fragment.takeDate;
                // takeTime holds the take time and returnTime the return time, both as yyyy-MM-dd HH:mm.
                // getDayDiffText receives returnTime first.
                this.callback.fragment.priceModel.carInfo.returnTime = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(this.callback.fragment.takeDate.getTime() + 172800000));
                this.callback.fragment.leaseDateText.setText(DateUtils.getDayDiffText(this.callback.fragment.priceModel.carInfo.returnTime, this.callback.fragment.priceModel.carInfo.takeTime));
                // The refresh runs only when none of the two date texts and two store texts still
                // equals its placeholder (selectDateText or selectDeptText). returnEnabled then
                // chooses saveDraft, or otherwise setPriceText with the take type.
                if (!(this.callback.fragment.returnDateText.getText().toString().equals(this.callback.fragment.selectDateText) || this.callback.fragment.takeDateText.getText().toString().equals(this.callback.fragment.selectDateText) || this.callback.fragment.takeDeptText.getText().toString().equals(this.callback.fragment.selectDeptText) || this.callback.fragment.returnDeptText.getText().toString().equals(this.callback.fragment.selectDeptText))) {
                    if (this.callback.fragment.priceModel.returnEnabled) {
                        this.callback.fragment.saveDraft();
                    } else {
                        this.callback.fragment.setPriceText("take_date_type");
                    }
                }
                // Runs after every accepted take date, whether or not the refresh above ran.
                this.callback.fragment.validateInput("return_date_type");
            } else if (this.callback.type.equals("return_date_type") && !TextUtils.isEmpty(this.callback.type)) {
                // Assigned before the check below, so even a refused return replaces returnDate.
                this.callback.fragment.returnDate = (Date) this.result;
                if (this.callback.fragment.takeDateText.getText().toString().equals(this.callback.fragment.selectDateText)) {
                    this.callback.fragment.priceModel.showErrorMessage(this.callback.fragment.getString(R.string.first_take_time));
                    return;
                }
                SimpleDateFormat DateFormat1 = new SimpleDateFormat("E HH:mm");
                SimpleDateFormat dateFormat1 = new SimpleDateFormat("MM-dd");
                this.callback.fragment.returnDateText.setText(DateFormat1.format(this.callback.fragment.returnDate));
                this.callback.fragment.returnTimeHhmm.setText(dateFormat1.format(this.callback.fragment.returnDate));
                // takeTime is left as it is, so the day text compares the new return with the
                // existing take time.
                this.callback.fragment.priceModel.carInfo.returnTime = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(this.callback.fragment.returnDate);
                this.callback.fragment.leaseDateText.setText(DateUtils.getDayDiffText(this.callback.fragment.priceModel.carInfo.returnTime, this.callback.fragment.priceModel.carInfo.takeTime));
            }
        }
    }
}
