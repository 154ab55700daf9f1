/*
 * Shows one store's detail page. The store passed in the intent extra store_info is kept in detail
 * and handed to an Invoice request. The callback's result is written into the views by
 * DetailRefresher on the UI thread. DetailCallback and PhotoClickListener reach the activity only
 * through a ContextHolder and do nothing when it returns null. Tapping the action button, the
 * share icon, the evaluation count or the check-all row starts another activity with the current
 * detail as store_info, and tapping a photo opens the image pager at that photo.
 */
package com.ixratia.activity.store.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.R;
import com.ixratia.activity.image.ActivityImagePage;
import com.ixratia.activity.shortlease.ShortleaseMainActivity;
import com.ixratia.image.GlobalImageLoader;
import com.ixratia.share.StoreShareActivity;
import com.ixratia.api.Invoice;
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.http.StatusListener;
import com.ixratia.model.RouteRequest;
import com.ixratia.model.StopPoint;
import com.ixratia.contextref.ContextHolder;
import com.ixratia.share.StoreShareActivity;

import java.util.ArrayList;

public class ActivityStoreDetail extends BaseFragmentActivity implements View.OnClickListener {
    private boolean needsRefresh = true;
    private LinearLayout photoRow;
    private LinearLayout tagRow;
    /**
     * Starts as the intent's store_info and is replaced by the loaded RouteRequest in
     * DetailRefresher; onClick forwards whichever value is current.
     */
    public RouteRequest detail;
    /**
     * The view fields here are package-private because DetailRefresher, a separate class, fills
     * them directly.
     */
    TextView storeTitle;
    TextView storeName;
    TextView storeCode;
    RatingBar storeRating;
    TextView storeHours;
    TextView evaluationCount;
    LinearLayout photoLayout;
    TextView addressText;
    TextView cardNumberHead;
    ImageView cardImage;
    TextView cardOwnerName;
    RatingBar cardRating;
    TextView cardTags;
    TextView cardDescription;
    LinearLayout cardPhotoLayout;
    LinearLayout answerLayout;
    TextView storeTime;
    TextView storeSubtitle;
    View cardContainer;
    private Button actionButton;
    TextView cardNumberTail;
    TextView cardNumberMiddle;
    private ImageView shareButton;
    TextView noCardText;
    View checkAllContainer;
    TextView checkAllText;
    private int selectedPhoto;
    private View headerView;
    /**
     * Used by DetailRefresher to inflate one row per answer.
     */
    LayoutInflater layoutInflater;

    static {
        ELibrary.getLibrary().i1("MjY1NQ==");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_detail_layout);
        layoutInflater = LayoutInflater.from(this);
        // Views must be found before initListeners attaches to them and before DetailRefresher can
        // fill them.
        initViews();
        initListeners();
        // Read before loadDetail, which passes it to Invoice.setLocation.
        detail = (RouteRequest) getIntent().getSerializableExtra("store_info");
        // The action button is hidden only when the caller sets commitIsShow to false; a missing
        // extra counts as true.
        if (!getIntent().getBooleanExtra("commitIsShow", true)) {
            actionButton.setVisibility(View.GONE);
        }
        // Starts the request; the result arrives in DetailCallback.
        loadDetail();
    }

    private void clearState() {
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    private void initViews() {
        headerView = findViewById(R.id.store_detail_header);
        storeTitle = (TextView) findViewById(R.id.store_detail_title);
        storeName = (TextView) findViewById(R.id.store_detail_name);
        storeSubtitle = (TextView) findViewById(R.id.store_detail_subtitle);
        storeCode = (TextView) findViewById(R.id.store_detail_code);
        storeTime = (TextView) findViewById(R.id.store_detail_time);
        storeRating = (RatingBar) findViewById(R.id.store_detail_rating);
        storeHours = (TextView) findViewById(R.id.store_detail_hours);
        evaluationCount = (TextView) findViewById(R.id.store_detail_evaluation_count);
        photoRow = (LinearLayout) findViewById(R.id.store_detail_photo_row);
        photoLayout = (LinearLayout) findViewById(R.id.store_detail_photos);
        addressText = (TextView) findViewById(R.id.store_detail_address);
        cardContainer = findViewById(R.id.store_detail_card);
        noCardText = (TextView) findViewById(R.id.store_detail_no_card);
        cardNumberHead = (TextView) findViewById(R.id.store_detail_card_head);
        cardNumberMiddle = (TextView) findViewById(R.id.store_detail_card_middle);
        cardNumberTail = (TextView) findViewById(R.id.store_detail_card_tail);
        cardImage = (ImageView) findViewById(R.id.store_detail_card_image);
        cardOwnerName = (TextView) findViewById(R.id.store_detail_card_owner);
        cardRating = (RatingBar) findViewById(R.id.store_detail_card_rating);
        tagRow = (LinearLayout) findViewById(R.id.store_detail_tag_row);
        cardTags = (TextView) findViewById(R.id.store_detail_card_tags);
        cardDescription = (TextView) findViewById(R.id.store_detail_card_description);
        cardPhotoLayout = (LinearLayout) findViewById(R.id.store_detail_card_photos);
        answerLayout = (LinearLayout) findViewById(R.id.store_detail_answers);
        checkAllContainer = findViewById(R.id.store_detail_check_all);
        checkAllText = (TextView) findViewById(R.id.store_detail_check_all_text);
        actionButton = (Button) findViewById(R.id.store_detail_action);
        shareButton = (ImageView) findViewById(R.id.store_detail_share);
    }

    /** The tags side by side, each in the highlight colour. */
    SpannableStringBuilder buildTagSpan(ArrayList<String> tags) {
        return buildTagSpan(this, tags);
    }

    /**
     * Each tag is appended, coloured orange_text over its own characters only, then followed by
     * two spaces. For tags "A" and "BC" the text is "A  BC  " with spans over 0–1 and 3–5.
     * SPAN_EXCLUSIVE_EXCLUSIVE keeps the padding uncoloured, and an empty list gives an empty
     * builder. Static so EvaluateAdapter can reuse it with its own context.
     */
    static SpannableStringBuilder buildTagSpan(Context context, ArrayList<String> tags) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        for (String tag : tags) {
            int start = builder.length();
            builder.append(tag);
            builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.orange_text)), start,
                    builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append("  ");
        }
        return builder;
    }

    void loadImage(ImageView imageView, String url) {
        GlobalImageLoader.getInstance().loadUrl(this, url, 0, 0, imageView);
    }

    /**
     * evaluationCount and checkAllContainer both fall to the last branch of onClick, so both open
     * EvaluateList.
     */
    private void initListeners() {
        evaluationCount.setOnClickListener(this);
        checkAllContainer.setOnClickListener(this);
        actionButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // The clicked view is compared by identity; any registered view other than the action and
        // share buttons opens EvaluateList.
        if (v == actionButton) {
            // book at this store
            intent = new Intent(this, ShortleaseMainActivity.class);
        } else if (v == shareButton) {
            intent = new Intent(this, StoreShareActivity.class);
        } else {
            intent = new Intent(this, EvaluateList.class);
        }
        // Every target gets the current detail under the same store_info key, which EvaluateList
        // reads in its clearState.
        intent.putExtra("store_info", detail);
        startActivity(intent);
    }

    /**
     * The Invoice is kept by DetailCallback so that DetailRefresher can read the result through
     * getLocation.
     */
    private void loadDetail() {
        Invoice invoice = new Invoice(this);
        invoice.setLocation(detail);
        invoice.request(new DetailCallback(this, invoice));
    }

    /**
     * Maps each StopPoint to its address field, keeping the order, for the image pager; an empty
     * list gives an empty list.
     */
    static ArrayList<String> extractPhotoUrls(ArrayList<StopPoint> points) {
        ArrayList<String> urls = new ArrayList<String>();
        for (StopPoint point : points) {
            urls.add(point.address);
        }
        return urls;
    }

    /**
     * Built per photo view with a photo list and the tapped index; the click does nothing when the
     * ContextHolder returns null.
     */
    static final class PhotoClickListener implements View.OnClickListener {
        private ArrayList<StopPoint> photos;
        private int index;
        private ContextHolder activityRef;

        static {
            ELibrary.getLibrary().i1("MjY1NA==");
        }

        public PhotoClickListener(ActivityStoreDetail activity, ArrayList<StopPoint> startPoints, int index) {
            photos = startPoints;
            this.index = index;
            activityRef = new ContextHolder(activity);
        }

        @Override
        public void onClick(View v) {
            ActivityStoreDetail activity = (ActivityStoreDetail) activityRef.getContext();
            if (activity != null) {
                openPhotoViewer(photos, index, activity);
            }
        }

        private void openPhotoViewer(ArrayList<StopPoint> photos, int index, ActivityStoreDetail activity) {
            // The pager gets the addresses of the list and starts at index.
            activity.startActivity(ActivityImagePage.intent(activity, extractPhotoUrls(photos), index));
        }
    }

    // 数据回调类
    static final class DetailCallback implements StatusListener {
        /**
         * Holds the activity only through ContextHolder; onSuccess does nothing when it returns
         * null.
         */
        private ContextHolder activityRef;
        /**
         * DetailRefresher reads this loader and casts its getLocation() result to RouteRequest.
         */
        Invoice loader;

        static {
            ELibrary.getLibrary().i1("MjY1Mw==");
        }

        public DetailCallback(ActivityStoreDetail activity, Invoice loader) {
            this.activityRef = new ContextHolder(activity);
            this.loader = loader;
        }

        /**
         * Needs both the activity and a non-null result. Android views are changed only on the UI
         * thread, so the refresh is posted there.
         */
        @Override
        public void onSuccess(Object plan) {
            ActivityStoreDetail activity = (ActivityStoreDetail) activityRef.getContext();
            if (activity != null && plan != null) {
                activity.runOnUiThread(new DetailRefresher(this, activity));
            }
        }

        /**
         * Failures are ignored: the views keep what the layout shows, and detail stays the
         * intent's value.
         */
        @Override
        public void onError(Object data) {
        }
    }
}
