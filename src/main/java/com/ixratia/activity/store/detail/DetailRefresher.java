/*
 * Copies a loaded RouteRequest into ActivityStoreDetail's views; DetailCallback.onSuccess posts it
 * to the UI thread. It reads the result from the callback's Invoice and stores it as the
 * activity's detail. It then fills the store header, evaluation count, storefront photos and
 * address. Finally it shows either the card block or the no-card text, depending on whether
 * detail.location is present. Photo taps are wired to PhotoClickListener so each opens the image
 * pager.
 */
package com.ixratia.activity.store.detail;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixratia.R;
import com.ixratia.image.GlobalImageLoader;
import com.ixratia.model.RouteRequest;

class DetailRefresher implements Runnable {
    final ActivityStoreDetail.DetailCallback callback;
    final ActivityStoreDetail activity;

    DetailRefresher(ActivityStoreDetail.DetailCallback callback,
                    ActivityStoreDetail activity) {
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public void run() {
        // A finishing activity is left alone, so no views are touched after it starts closing.
        if (this.activity.isFinishing()) {
            return;
        }

        // The cast assumes the Invoice holds a RouteRequest; a null result leaves the views as
        // they were.
        RouteRequest loaded = (RouteRequest) callback.loader.getLocation();
        if (loaded == null) {
            return;
        }

        // Replacing detail here means later onClick calls forward the loaded data rather than the
        // intent's.
        activity.detail = loaded;

        activity.storeTitle.setText(activity.detail.brand);
        activity.storeName.setText(activity.detail.cityName);
        activity.storeSubtitle.setText(activity.detail.routeStart);
        activity.storeCode.setText(activity.detail.cityCode);
        activity.storeTime.setText(activity.detail.keyword);
        activity.storeRating.setRating(activity.detail.zoom);
        activity.storeHours.setText(activity.detail.routeEnd);
        // With total 12, the count reads 12 followed by the ren_ping_lun string, and the right
        // arrow and check-all row appear.
        if (activity.detail.total > 0) {
            activity.evaluationCount.setText(activity.detail.total
                    + activity.getString(R.string.ren_ping_lun));
            activity.findViewById(R.id.right_arrow).setVisibility(View.VISIBLE);
            activity.checkAllContainer.setVisibility(View.VISIBLE);

            String string = activity.getString(R.string.check_all_evaluate_bottom_text);
            StringBuffer buffer = new StringBuffer(string);
            // The total is inserted at character 4 of check_all_evaluate_bottom_text, so that
            // string must be at least 4 characters long or insert throws.
            buffer.insert(4, activity.detail.total);
            activity.checkAllText.setText(buffer.toString());
        } else {
            // A total of zero or less still shows the count, but the arrow and check-all row keep
            // their layout visibility.
            activity.evaluationCount.setVisibility(View.VISIBLE);
            activity.evaluationCount.setText(activity.detail.total
                    + activity.getString(R.string.ren_ping_lun));
        }

        if (activity.detail.startPoints != null) {
            if (activity.detail.startPoints.size() > 0) {
                // Walks the photo slots already in photoLayout. With 4 slots and 2 points, only
                // slots 0 and 1 are filled and shown, and the rest keep their layout visibility.
                // Null points are skipped.
                for (int i = 0; i < activity.photoLayout.getChildCount(); i++) {
                    if (i < activity.detail.startPoints.size() && activity.detail.startPoints.get(i) != null) {
                        Log.e("StoreDetail","1:"+ activity.detail.startPoints.get(i).address);
                        ImageView imageView = (ImageView) activity.photoLayout.getChildAt(i);
                        imageView.setVisibility(View.VISIBLE);
                        activity.loadImage(imageView, activity.detail.startPoints.get(i).address);
                        // The tap listener is given endPoints and index i, so the pager opens on
                        // endPoints' addresses.
                        imageView.setOnClickListener(new ActivityStoreDetail.PhotoClickListener(activity,
                                activity.detail.endPoints, i));
                        Log.e("StoreDetail","2:"+ activity.detail.endPoints.get(i).address);
                    }
                }
            }
        }

        // Without a token the address is districtName alone. With one, it is two lines:
        // store_list_addr formatted with districtName, then store_detail_airport_addr formatted
        // with the token.
        String addressText = activity.detail.districtName;
        String year = activity.detail.token;
        if (year != null && !year.equals("")) {
            StringBuilder builder = new StringBuilder();
            builder.append(activity.getString(R.string.store_list_addr, activity.detail.districtName)).append("\n")
                    .append(activity.getString(R.string.store_detail_airport_addr, year));
            addressText = builder.toString();
        }

        activity.addressText.setText(addressText);
        // No location means the card block is hidden and noCardText is shown instead.
        if (activity.detail.location == null) {
            activity.cardContainer.setVisibility(View.GONE);
            activity.noCardText.setVisibility(View.VISIBLE);

        }else{
            activity.cardContainer.setVisibility(View.VISIBLE);
            activity.noCardText.setVisibility(View.GONE);
            // The location string is split into characters 0–2, 3–9 and 10 onward. A 16-character
            // value gives parts of 3, 7 and 6 characters, and a value shorter than 10 characters
            // throws.
            activity.cardNumberHead.setText(new StringBuffer(activity.detail.location.location).substring(0, 3));
            activity.cardNumberMiddle.setText(new StringBuffer(activity.detail.location.location).substring(3, 10));
            activity.cardNumberTail.setText(new StringBuffer(activity.detail.location.location).substring(10));
            // cardType 3 picks the gold drawable and 5 the platinum one; 1 and any other value use
            // the plain card.
            switch (activity.detail.location.cardType) {
                case 1:
                    GlobalImageLoader.getInstance().loadResource(activity, R.drawable.myself_card, 0, 0, activity.cardImage);
                    break;
                case 3:
                    GlobalImageLoader.getInstance().loadResource(activity, R.drawable.myself_goldcard, 0, 0, activity.cardImage);
                    break;
                case 5:
                    GlobalImageLoader.getInstance().loadResource(activity, R.drawable.myself_platinumcard, 0, 0, activity.cardImage);
                    break;
                default:
                    GlobalImageLoader.getInstance().loadResource(activity, R.drawable.myself_card, 0, 0, activity.cardImage);
                    break;
            }

            activity.cardOwnerName.setText(activity.detail.location.ownerName);
            activity.cardRating.setRating(activity.detail.location.cardRating);
            activity.cardTags.setText(activity.buildTagSpan(activity.detail.location.tags));
            // Null or empty tags hide the tag row.
            if (activity.detail.location.tags == null || activity.detail.location.tags.size() <= 0) {
                activity.cardTags.setVisibility(View.GONE);
            } else {
                activity.cardTags.setVisibility(View.VISIBLE);
                activity.cardTags.setText(activity.buildTagSpan(activity.detail.location.tags));
            }

            activity.cardDescription.setText(activity.detail.location.description);

            if (activity.detail.location.photos == null || activity.detail.location.photos.size() <= 0) {
                activity.cardPhotoLayout.setVisibility(View.GONE);
            } else {
                activity.cardPhotoLayout.setVisibility(View.VISIBLE);
                int photoCount = activity.detail.location.photos.size();
                // At most 3 photos are shown, so cardPhotoLayout needs at least photoCount
                // ImageView children; 5 photos fill slots 0–2.
                if (photoCount > 3) {
                    photoCount = 3;
                }
                for (int i = 0; i < photoCount; i++) {
                    ImageView imageView = (ImageView) activity.cardPhotoLayout.getChildAt(i);
                    imageView.setVisibility(View.VISIBLE);
                    activity.loadImage(imageView, activity.detail.location.photos.get(i).address);
                    imageView.setOnClickListener(new ActivityStoreDetail.PhotoClickListener(activity, activity.detail.location.photos, i));
                }
            }

            if (activity.detail.location.answers == null || activity.detail.location.answers.size() <= 0) {
                activity.answerLayout.setVisibility(View.GONE);
            } else {
                activity.answerLayout.setVisibility(View.VISIBLE);
                // Rows are removed first, so a second run does not stack duplicate answers.
                activity.answerLayout.removeAllViews();
                for (int i = 0; i < activity.detail.location.answers.size(); i++) {
                    TextView textView = (TextView) activity.layoutInflater.inflate(R.layout.eval_item_answer, null);
                    textView.setVisibility(View.VISIBLE);
                    SpannableStringBuilder builder = new SpannableStringBuilder(activity.getString(R.string.shen_zhou_hui_fu) + activity.detail.location.answers.get(i));
                    // Colours the first five characters of the shen_zhou_hui_fu prefix plus the
                    // answer; the combined text must be at least 5 characters long or setSpan
                    // throws.
                    builder.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.orange_text)),
                            0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    textView.setText(new SpannableStringBuilder().append(builder));
                    activity.answerLayout.addView(textView);
                }
            }
        }

    }
}
