/*
 * Lets the user rate an order, with stars, four face scores, text, tags and up to two photos, and
 * send the rating to the server. onCreate binds the views in clearState. initData then reads the
 * order from the intent, fills the header and asks the server about the order; fillOrder turns an
 * OrderModel's tags into checkboxes. Both bar types report through the single onScoreChanged.
 * Photos go through the picker, BitmapLoadTask and the image viewer's delete broadcast. Submitting
 * uploads one not-yet-uploaded photo per pass, then sends the scores, text, checked tags and photo
 * urls in one request.
 */
package com.ixratia.activity.myself;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.ActionMode;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.R;
import com.ixratia.activity.image.ActivityImagePage;
import com.ixratia.api.CarListRequest;
import com.ixratia.api.ShopDetailTask;
import com.ixratia.application.ZuCheApp;
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.http.RequestDispatcher;
import com.ixratia.http.UploadRequest;
import com.ixratia.model.FilterParams;
import com.ixratia.model.Notification;
import com.ixratia.model.OrderInfo;
import com.ixratia.model.OrderModel;
import com.ixratia.utils.AesCipher;
import com.ixratia.utils.ApiUrls;
import com.ixratia.utils.PreferenceUtils;

import java.io.File;
import java.util.ArrayList;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

public class ActivityOrderComment extends BaseFragmentActivity implements
		View.OnClickListener, ActivitySzFaceBar.OnFaceChangeListener,
		ActivitySzRatingBar.RatingListener {
	static {
		ELibrary.getLibrary().i1("MjIzNw==");
	}

	private TextView titleView, dateView;
	private ActivitySzRatingBar ratingBar;
	private ActivitySzFaceBar serviceFaceBar, cleanFaceBar, driverFaceBar,
			punctualFaceBar;
	private TextView scoreLabel, cleanLabel, driverLabel, punctualLabel,
			attitudeLabel;
	private EditText commentEdit;
	private TextView wordCountView, limitView;
	private ImageView photoOneView, photoTwoView;

	private String commentText = "";
	/**
	 * Caps the comment in both the input filter and the counter text, so 140 typed characters is
	 * the most the box accepts.
	 */
	private int maxLength = 140;
	private int wordCount = 0;
	/**
	 * Filled in initData from the notification's content first and the order entry second; it keys
	 * the server lookup, the photo upload and the comment itself.
	 */
	private String orderId = "";
	private String carModel = "";
	private String pickupCity = "";
	private String returnCity = "";
	/**
	 * No code here sets it to false, so every comment is sent with anonymous true.
	 */
	private boolean anonymous = true;
	/**
	 * Local file paths of the picked photos in pick order; index 0 shows in photoOneView and index
	 * 1 in photoTwoView, and submitComment uploads them in this order.
	 */
	ArrayList<String> selectedImages;
	/**
	 * Rebuilt on the final submit pass from the checked boxes in tagLayout.
	 */
	ArrayList<String> commentTags;
	/**
	 * Must be a LinearLayout whose children are all CheckBoxes, since fillOrder and submitComment
	 * cast it and its children that way.
	 */
	View tagLayout;
	private int selectedIndex = 0;
	/**
	 * Star score from ratingBar, 0 until the first touch; checkInput refuses to submit while it is
	 * 0.
	 */
	private int totalScore;
	private int faceScore;
	private int cleanScore;
	private int punctualScore;
	private int attitudeScore;
	private int driverScore;
	private int ratingLevel;

	private String serviceTypeText = "";
	private String vehicleText = "";
	private String userName = "";
	private String orderNo = "";

	private String hintText = "";
	private String tagText = "";
	private String contentText = "";
	/**
	 * Comma-separated urls of the photos uploaded so far; its entry count tells submitComment
	 * which photo to upload next.
	 */
	private String imageUrl = "";
	private String extraText = "";
	private String extraTextOne = "";
	private String extraTextTwo = "";
	private String extraTextThree = "";
	private String extraTextFour = "";
	TextWatcher textWatcher = new OrderCommentTextWatcher(this);

	// Package accessors for the helper classes
	static int access$2700(ActivityOrderComment comment, int i) {
		// Each accessor here either writes a private field and returns the value just written,
		// reads a field, or calls a private method, so the separate listener and receiver classes
		// can work on this activity's state.
		comment.faceScore = i;
		return i;
	}

	static String access$3300(ActivityOrderComment comment, String s) {
		comment.hintText = s;
		return s;
	}

	static void access$3500(ActivityOrderComment comment, OrderModel order) {
		comment.fillOrder(order);
	}

	static int access$3600(ActivityOrderComment comment) {
		return comment.totalScore;
	}

	static int access$3700(ActivityOrderComment comment, int i) {
		comment.cleanScore = i;
		return i;
	}

	static String access$3800(ActivityOrderComment comment, String s) {
		comment.tagText = s;
		return s;
	}

	static int access$3900(ActivityOrderComment comment, int i) {
		comment.punctualScore = i;
		return i;
	}

	static String access$4000(ActivityOrderComment comment) {
		return comment.orderNo;
	}

	static String access$4100(ActivityOrderComment comment, String s) {
		comment.contentText = s;
		return s;
	}

	static int access$4200(ActivityOrderComment comment, int i) {
		comment.attitudeScore = i;
		return i;
	}

	static String access$4300(ActivityOrderComment comment, String s) {
		comment.imageUrl = s;
		return s;
	}

	static void access$4400(ActivityOrderComment comment) {
		comment.refreshSubmitState();
	}

	static int access$4500(ActivityOrderComment comment, int i) {
		comment.driverScore = i;
		return i;
	}

	static EditText access$4600(ActivityOrderComment comment) {
		return comment.commentEdit;
	}

	static String access$4700(ActivityOrderComment comment, String s) {
		comment.extraText = s;
		return s;
	}

	static int access$4800(ActivityOrderComment comment) {
		return comment.maxLength;
	}

	static int access$4900(ActivityOrderComment comment, int i) {
		comment.ratingLevel = i;
		return i;
	}

	static String access$5000(ActivityOrderComment comment, String value) {
		comment.extraTextOne = value;
		return value;
	}

	static ImageView access$5100(ActivityOrderComment comment) {
		return comment.photoOneView;
	}

	static String access$5200(ActivityOrderComment comment, String value) {
		comment.extraTextTwo = value;
		return value;
	}

	static void access$5300(ActivityOrderComment comment, int i) {
		comment.removePhoto(i);
	}

	static ImageView access$5400(ActivityOrderComment comment) {
		return comment.photoTwoView;
	}

	static String access$5500(ActivityOrderComment comment, String value) {
		comment.extraTextThree = value;
		return value;
	}

	static String access$5600(ActivityOrderComment comment, String value) {
		comment.extraTextFour = value;
		return value;
	}

	private Button submitButton;
	/**
	 * Registered in clearState for ActivityImagePage's delete action and unregistered in
	 * onDestroy.
	 */
	private OrderCommentPhotoReceiver photoReceiver = new OrderCommentPhotoReceiver(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order_comment);
		// clearState must run before initData: initData's refreshViews writes into titleView and
		// dateView, which stay null until clearState looks them up.
		clearState();
		initData();
	}

	protected void clearState() {
		titleView = (TextView) findViewById(R.id.comment_title);
		dateView = (TextView) findViewById(R.id.comment_date);
		ratingBar = (ActivitySzRatingBar) findViewById(R.id.comment_rating);
		scoreLabel = (TextView) findViewById(R.id.comment_score_label);
		serviceFaceBar = (ActivitySzFaceBar) findViewById(R.id.comment_face_service);
		cleanFaceBar = (ActivitySzFaceBar) findViewById(R.id.comment_face_clean);
		driverFaceBar = (ActivitySzFaceBar) findViewById(R.id.comment_face_driver);
		punctualFaceBar = (ActivitySzFaceBar) findViewById(R.id.comment_face_punctual);
		attitudeLabel = (TextView) findViewById(R.id.comment_service_label);
		cleanLabel = (TextView) findViewById(R.id.comment_clean_label);
		driverLabel = (TextView) findViewById(R.id.comment_driver_label);
		punctualLabel = (TextView) findViewById(R.id.comment_punctual_label);
		tagLayout = findViewById(R.id.comment_tags);
		commentEdit = (EditText) findViewById(R.id.comment_edit);
		wordCountView = (TextView) findViewById(R.id.comment_word_count);
		submitButton = (Button) findViewById(R.id.comment_submit);
		photoOneView = (ImageView) findViewById(R.id.comment_photo_one);
		photoTwoView = (ImageView) findViewById(R.id.comment_photo_two);
		photoOneView.setOnClickListener(this);
		photoTwoView.setOnClickListener(this);
		selectedImages = new ArrayList<String>();
		// Listens on the local broadcast bus so a delete in the image viewer can remove the photo
		// here; the matching unregister is in onDestroy.
		LocalBroadcastManager.getInstance(this).registerReceiver(photoReceiver, new IntentFilter(ActivityImagePage.ACTION_IMAGE_DELETED));
		// Passing true enables touch; the bar then reports each tap to onScoreChanged with itself
		// as the source view.
		ratingBar.bindListener(ratingBar, this, true);
		// All four face bars share this activity as listener; onScoreChanged tells them apart by
		// identity.
		for (ActivitySzFaceBar bar : new ActivitySzFaceBar[] { serviceFaceBar, cleanFaceBar, driverFaceBar, punctualFaceBar }) {
			bar.bindListener(bar, this, true);
		}
		// Hard cap at maxLength characters, so input beyond 140 is dropped rather than counted.
		commentEdit.setFilters(new InputFilter[] { new InputFilter.LengthFilter(maxLength) });
		commentEdit.addTextChangedListener(textWatcher);
		submitButton.setOnClickListener(this);
		// Fills the counter once at start, before any typing, so an empty box shows 0 against 140.
		refreshSubmitState();
	}

	/** The order from the extras the detail screen and the order list send, then its comment tags from the server. */
	protected void initData() {
		Notification data = (Notification) getIntent().getSerializableExtra("CommentDataPass");
		OrderInfo order = (OrderInfo) getIntent().getSerializableExtra("OrderEntry");
		// The notification's content wins: the order entry's orderId is used only when this left
		// orderId empty.
		if (data != null && data.content != null) orderId = data.content;
		if (order != null) {
			if (orderId.length() == 0) orderId = order.orderId;
			orderNo = order.orderNumber;
			carModel = order.carModel;
			pickupCity = order.takeCityName;
			returnCity = order.returnCityName;
		}
		// Shows the car model and order number at once, without waiting for the server.
		refreshViews();
		ShopDetailTask task = new ShopDetailTask(this);
		task.setKeyword(orderId);
		// The answer goes to OrderCommentListener, which is given the task as well as this
		// activity.
		task.request(new OrderCommentListener(this, task));
	}

	/** One checkable chip per tag the server offers. */
	private void fillOrder(OrderModel order) {
		LinearLayout tags = (LinearLayout) tagLayout;
		// Clears earlier chips so a second answer replaces the tags instead of doubling them.
		tags.removeAllViews();
		for (String tag : order.tags) {
			CheckBox box = new CheckBox(this);
			box.setText(tag);
			tags.addView(box);
		}
		tagLayout.setVisibility(View.VISIBLE);
	}

	@Override
	public void onClick(View v) {
		// A submit tap goes ahead only when checkInput passes; otherwise nothing happens, since
		// the submit button is neither photo view.
		if (v == submitButton && checkInput()) submitComment();
		else if (v == photoOneView || v == photoTwoView) {
			// a shown photo opens in the viewer, an empty view opens the picker
			int index = v == photoOneView ? 0 : 1;
			// Example: with one photo picked, photoOneView (index 0) opens it in the viewer, while
			// photoTwoView (index 1, not below size 1) opens the picker for one more.
			if (index < selectedImages.size()) showImage(selectedImages.get(index));
			else selectPhoto();
		}
	}

	@Override
	public void onScoreChanged(View bar, int score) {
		// RatingListener and OnFaceChangeListener declare the same onScoreChanged(View, int), so
		// this one method serves both; the source view picks which score and label change.
		if (bar == ratingBar) {
			totalScore = score;
			setScoreLabel(score);
		} else if (bar == serviceFaceBar) {
			attitudeScore = score;
			setScoreText(attitudeLabel, score);
		} else if (bar == cleanFaceBar) {
			cleanScore = score;
			setScoreText(cleanLabel, score);
		} else if (bar == driverFaceBar) {
			driverScore = score;
			setScoreText(driverLabel, score);
		} else if (bar == punctualFaceBar) {
			punctualScore = score;
			setScoreText(punctualLabel, score);
		}
	}

	@Override
	public void onActionModeFinished(ActionMode mode) {
		super.onActionModeFinished(mode);
	}

	/**
	 * Uploads the picked photos one after another (each answer adds its url to imageUrl and comes back here), then
	 * sends the stars, the four face scores, the text, the chosen tags and the photos' urls.
	 */
	void submitComment() {
		// Counts the finished uploads by splitting imageUrl on commas: empty gives 0, "u1" gives
		// 1, "u1,u2" gives 2; that count is also the index of the next photo to upload.
		int uploaded = imageUrl.length() == 0 ? 0 : imageUrl.split(",").length;
		// With two photos and one url so far, 1 < 2, so the second photo is uploaded and this pass
		// ends without sending the comment.
		if (uploaded < selectedImages.size()) {
			UploadRequest task = new UploadRequest();
			task.file = new File(selectedImages.get(uploaded));
			task.fileName = task.file.getName();
			task.fieldValue = ZuCheApp.getInstance().appId;
			task.userId = ZuCheApp.getInstance().getUuid();
			// The order id goes out inside a small JSON object encrypted with AesCipher, not as
			// plain text.
			task.extraValue = new AesCipher().encrypt("{\"orderId\":\"" + orderId + "\"}");
			// The base url comes from the saved "domain" preference, falling back to
			// ApiUrls.mapApiBase when none is saved.
			task.uploadUrl = PreferenceUtils.getString("domain", ApiUrls.mapApiBase) + "comment/imgUpload.action";
			task.callback = new OrderCommentUploadCallback(this, imageUrl);
			RequestDispatcher.getInstance().enqueue(task);
			return;
		}
		// Tags are read from the checkboxes only on the final pass, so boxes checked while photos
		// were uploading still count.
		commentTags = new ArrayList<String>();
		LinearLayout tags = (LinearLayout) tagLayout;
		for (int i = 0; i < tags.getChildCount(); i++) {
			CheckBox box = (CheckBox) tags.getChildAt(i);
			if (box.isChecked()) commentTags.add(box.getText().toString());
		}
		FilterParams comment = new FilterParams();
		comment.orderId = orderId;
		comment.score = totalScore;
		comment.serviceScore = attitudeScore;
		comment.cleanScore = cleanScore;
		comment.carScore = driverScore;
		comment.speedScore = punctualScore;
		// Leading and trailing spaces are trimmed before sending.
		comment.content = commentEdit.getText().toString().trim();
		comment.anonymous = anonymous;
		comment.imageUrl = imageUrl;
		CarListRequest request = new CarListRequest(this);
		// The checked tags travel beside the FilterParams; OrderCommentSubmitListener handles the
		// answer.
		request.setFilter(commentTags, comment);
		request.request(new OrderCommentSubmitListener(this, request));
	}

	/** The picker, for as many photos as the two views have room for. */
	private void selectPhoto() {
		Intent picker = new Intent(this, MultiImageSelectorActivity.class);
		// Asks only for the free slots: 2 with no photos, 1 with one; with two, both views show
		// photos and a tap opens the viewer instead.
		picker.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_COUNT, 2 - selectedImages.size());
		// onActivityResult ignores this request code and checks only RESULT_OK and non-null data.
		startActivityForResult(picker, 1);
	}

	ImageView photoView;

	private void setScoreLabel(int score) {
		setScoreText(scoreLabel, score);
	}

	/** A rating needs at least one star. */
	private boolean checkInput() {
		// Only the star score is required; face scores of 0 and an empty text pass.
		if (totalScore > 0) return true;
		showErrorMessage(getString(R.string.myself_comment_no_score));
		return false;
	}

	private void setScoreText(TextView text, int score) {
		// The score is used directly as an index into the levels array: the bars report 1 to 5 on
		// touch, so the array needs entries up to index 5.
		text.setText(getResources().getStringArray(R.array.myself_comment_levels)[score]);
	}

	/** The viewer deleted a picked photo: the one after it moves up, the last view empties. */
	private void removePhoto(int index) {
		// Example: with [a, b], deleting index 0 leaves [b]; photoTwoView is cleared and b is
		// decoded again into photoOneView. Deleting index 1 leaves [a], which is redrawn in
		// photoOneView.
		selectedImages.remove(index);
		photoTwoView.setImageDrawable(null);
		if (selectedImages.isEmpty()) photoOneView.setImageDrawable(null);
		else new BitmapLoadTask(selectedImages.get(0), 0).execute();
	}

	/** The picked photos in the viewer at path, with delete (the deletion comes back to removePhoto). */
	private void showImage(String path) {
		// The viewer gets a copy of the list, so its changes don't touch selectedImages; indexOf
		// finds the first match, so a path picked twice opens at its first position.
		startActivity(ActivityImagePage.intent(this, new ArrayList<String>(selectedImages), selectedImages.indexOf(path))
				.putExtra(ActivityImagePage.EXTRA_DELETABLE, true));
	}

	private class BitmapLoadTask extends AsyncTask<String, Integer, Bitmap> {
		static {
			ELibrary.getLibrary().i1("MjIzNg==");
		}

		private String filePath = "";
		/**
		 * 0 paints photoOneView; any other index paints photoTwoView.
		 */
		private int photoIndex = -1;

		@Override
		protected Bitmap doInBackground(String... params) {
			// Runs off the UI thread; the varargs are ignored and the filePath given to the
			// constructor is decoded.
			return decodeBitmap(params);
		}

		@Override
		protected void onPostExecute(Bitmap result) {
			// Back on the UI thread, where the ImageViews may be touched.
			onBitmapDecoded(result);
		}

		public BitmapLoadTask(String path, int index) {
			filePath = path;
			photoIndex = index;
		}

		protected Bitmap decodeBitmap(String... params) {
			// BitmapFactory returns null when the file can't be decoded, and a null bitmap leaves
			// the view empty.
			return BitmapFactory.decodeFile(filePath);
		}

		protected void onBitmapDecoded(Bitmap bitmap) {
			(photoIndex == 0 ? photoOneView : photoTwoView).setImageBitmap(bitmap);
		}
	}

	@Override
	protected void onDestroy() {
		LocalBroadcastManager.getInstance(this).unregisterReceiver(photoReceiver);
		super.onDestroy();
	}

	/** The count of words typed against the limit. */
	private void refreshSubmitState() {
		// Counts characters, not words: "good car" gives 8, and the format then receives 8 and
		// 140.
		wordCount = commentEdit.getText().length();
		wordCountView.setText(getString(R.string.myself_comment_count, wordCount, maxLength));
	}

	void refreshViews() {
		titleView.setText(carModel);
		// The order number goes into dateView through the myself_order_num format.
		dateView.setText(getString(R.string.myself_order_num, orderNo));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled pick or a missing result changes nothing.
		if (resultCode != RESULT_OK || data == null) return;
		for (String path : data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT)) {
			selectedImages.add(path);
			// New paths are appended, and each is decoded into the view for its new position: with
			// one photo already shown, the next returned path gets index 1 and photoTwoView.
			new BitmapLoadTask(path, selectedImages.size() - 1).execute();
		}
	}
}
