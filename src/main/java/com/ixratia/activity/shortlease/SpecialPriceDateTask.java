/*
 * Copies a date range from the loader's SearchTip into the fragment. It parses title as the start
 * and address as the end, then writes day-count, date and weekday texts into the fragment's views.
 * It stores the raw strings in priceModel.info and keeps cloned copies of both dates as the
 * selected range. Because it touches views, it has to run on the UI thread.
 */
package com.ixratia.activity.shortlease;

import android.widget.TextView;

import java.text.ParseException;
import java.util.Date;

import com.ixratia.api.DetailTask;
import com.ixratia.model.SearchTip;
import com.ixratia.utils.DateUtils;

class SpecialPriceDateTask implements Runnable {
    final SpecialPriceFragment fragment;
    final DetailTask loader;

    SpecialPriceDateTask(SpecialPriceFragment fragment, DetailTask loader) {
        this.fragment = fragment;
        this.loader = loader;
    }

    @Override
    public void run() {
        // The tip supplies both date strings and the category text shown further down.
        SearchTip tip = this.loader.getDetail();
        try {
            // title is parsed first. If it throws ParseException, nothing in the fragment is
            // changed.
            this.fragment.startDate = this.fragment.parser.parse(tip.title);
            // If only this parse fails, startDate has already been replaced but none of the views
            // or the model have been updated.
            this.fragment.endDate = this.fragment.parser.parse(tip.address);
            TextView textView = this.fragment.rangeView;
            // getDayDiffText receives the end string first and the start string second.
            textView.setText(DateUtils.getDayDiffText(tip.address, tip.title));
            TextView textView2 = this.fragment.startDateView;
            textView2.setText(this.fragment.displayFormat.format(this.fragment.startDate));
            TextView textView3 = this.fragment.startWeekView;
            textView3.setText(this.fragment.weekFormat.format(this.fragment.startDate));
            TextView textView4 = this.fragment.endDateView;
            textView4.setText(this.fragment.displayFormat.format(this.fragment.endDate));
            TextView textView5 = this.fragment.endWeekView;
            textView5.setText(this.fragment.weekFormat.format(this.fragment.endDate));
            this.fragment.priceModel.info.startDate = tip.title;
            this.fragment.priceModel.info.endDate = tip.address;
            // Cloning keeps selectedStart and selectedEnd separate from startDate and endDate, so
            // changing one pair does not change the other.
            this.fragment.selectedStart = (Date) this.fragment.startDate.clone();
            this.fragment.selectedEnd = (Date) this.fragment.endDate.clone();
            TextView textView6 = this.fragment.categoryView;
            textView6.setText(tip.category);
            TextView textView7 = this.fragment.rangeView;
            textView7.setText(DateUtils.getDayDiffText(this.fragment.priceModel.info.endDate, this.fragment.priceModel.info.startDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
}
