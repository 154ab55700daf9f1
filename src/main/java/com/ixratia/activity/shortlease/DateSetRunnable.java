/*
 * Applies a date result to ShortleaseMainActivity through a DatePickerHandler, choosing the branch
 * by the handler's type. A take date must be later than now. It fills the take texts and
 * carInfo.takeTime, proposes a return 48 hours later, recomputes the lease-day text and then calls
 * showDatePicker for the return type. A return date is refused until a take date has been chosen;
 * otherwise only the return texts, carInfo.returnTime and the day text change. A result that is
 * not a Date changes nothing.
 */
package com.ixratia.activity.shortlease;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.ixratia.R;

import java.text.SimpleDateFormat;
import java.util.Date;

class DateSetRunnable implements Runnable {
    final DatePickerHandler handler;
    final Object result;

    DateSetRunnable(DatePickerHandler handler, Object result) {
        this.handler = handler;
        this.result = result;
    }

    @Override
    @SuppressLint("NewApi")
    public void run() {
        if (this.result instanceof Date) {
            // The type decides which date the result replaces. Any type other than these two
            // leaves everything unchanged.
            if (this.handler.type.equals("take_date_type") && !TextUtils.isEmpty(this.handler.type)) {
                this.handler.activity.takeDate = (Date) this.result;
                // DateFormat is a local formatter for weekday and time, such as Mon 09:30, and
                // dateFormat gives month-day, such as 03-07. Both use the default locale.
                SimpleDateFormat DateFormat = new SimpleDateFormat("E HH:mm");
                SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd");
                Date dt = new Date(System.currentTimeMillis());
                // A take date equal to or before the current moment is refused. takeDate was
                // already assigned above, so after this return it holds the refused value while
                // the texts and carInfo keep their old ones.
                if (this.handler.activity.takeDate.compareTo(dt) <= 0) {
                    this.handler.activity.showErrorMessage(this.handler.activity.getResources().getString(R.string.current_date_error));
                    return;
                }
                this.handler.activity.takeTimeHhmm.setText(dateFormat.format(this.handler.activity.takeDate));
                this.handler.activity.takeDateText.setText(DateFormat.format(this.handler.activity.takeDate));
                this.handler.activity.carInfo.takeTime = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(this.handler.activity.takeDate);
                // The proposed return is the take time plus 172800000 ms, which is 48 hours. For
                // example, a take at Fri 10:00 gives Sun 10:00 in the return texts, returnDate and
                // carInfo.returnTime.
                this.handler.activity.returnDateText.setText(DateFormat.format(new Date(this.handler.activity.takeDate.getTime() + 172800000)));
                this.handler.activity.returnTimeHhmm.setText(dateFormat.format(new Date(this.handler.activity.takeDate.getTime() + 172800000)));
                this.handler.activity.returnDate = new Date(this.handler.activity.takeDate.getTime() + 172800000);
                // After this, takeTime and takeDate refer to the same Date object.
                this.handler.activity.takeTime = this.handler.activity.takeDate;
                // carInfo.takeTime holds the take time and carInfo.returnTime the return time, both as
                // yyyy-MM-dd HH:mm. calcRentalDays receives returnTime first.
                this.handler.activity.carInfo.returnTime = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(this.handler.activity.takeDate.getTime() + 172800000));
                this.handler.activity.leaseDateText.setText(this.handler.activity.calcRentalDays(this.handler.activity.carInfo.returnTime, this.handler.activity.carInfo.takeTime));
                // The refresh runs only when none of the two date texts and two store texts still
                // equals its placeholder (selectDateText or selectDeptText). returnEnabled then
                // chooses between updateReturnHhmm and updateReturnTime with the take type.
                if (!(this.handler.activity.returnDateText.getText().toString().equals(this.handler.activity.selectDateText) || this.handler.activity.takeDateText.getText().toString().equals(this.handler.activity.selectDateText) || this.handler.activity.takeDeptText.getText().toString().equals(this.handler.activity.selectDeptText) || this.handler.activity.returnDeptText.getText().toString().equals(this.handler.activity.selectDeptText))) {
                    if (this.handler.activity.returnEnabled) {
                        this.handler.activity.updateReturnHhmm();
                    } else {
                        this.handler.activity.updateReturnTime("take_date_type");
                    }
                }
                // Runs after every accepted take date, whether or not the refresh above ran.
                this.handler.activity.showDatePicker("return_date_type");
            } else if (this.handler.type.equals("return_date_type") && !TextUtils.isEmpty(this.handler.type)) {
                // returnDate is assigned before the check below, so even a refused return replaces
                // it.
                this.handler.activity.returnDate = (Date) this.result;
                if (this.handler.activity.takeDateText.getText().toString().equals(this.handler.activity.selectDateText)) {
                    this.handler.activity.showErrorMessage(this.handler.activity.getString(R.string.first_take_time));
                    return;
                }
                SimpleDateFormat DateFormat = new SimpleDateFormat("E HH:mm");
                SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd");
                this.handler.activity.returnDateText.setText(DateFormat.format(this.handler.activity.returnDate));
                this.handler.activity.returnTimeHhmm.setText(dateFormat.format(this.handler.activity.returnDate));
                // Only returnTime changes here. takeTime keeps the take time, so the day count compares
                // the new return with the existing take.
                this.handler.activity.carInfo.returnTime = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(this.handler.activity.returnDate);
                this.handler.activity.leaseDateText.setText(this.handler.activity.calcRentalDays(this.handler.activity.carInfo.returnTime, this.handler.activity.carInfo.takeTime));
            }
        }
    }
}
