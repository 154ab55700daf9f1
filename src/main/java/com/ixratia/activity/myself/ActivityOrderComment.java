package com.ixratia.activity.myself;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.ActionMode;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.model.OrderModel;

import java.util.ArrayList;

/**
 * Order rating screen with one star bar, four face bars, a comment box and two photo views. Score
 * changes from both bar types arrive through the single onScoreChanged method.
 */
public class ActivityOrderComment extends BaseFragmentActivity implements
		View.OnClickListener, ActivitySzFaceBar.OnFaceChangeListener,
		ActivitySzRatingBar.RatingListener {
	static {
		// Runs once, when the class is first loaded and before any instance exists.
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
	private int maxLength = 140;
	private int wordCount = 0;
	private String orderId = "";
	private String carModel = "";
	private String pickupCity = "";
	private String returnCity = "";
	private boolean anonymous = true;
	/**
	 * Package-private so that other classes in this package can reach it without an accessor.
	 */
	ArrayList<String> selectedImages;
	ArrayList<String> commentTags;
	View tagLayout;
	private int selectedIndex = 0;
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
	private String imageUrl = "";
	private String extraText = "";
	private String extraTextOne = "";
	private String extraTextTwo = "";
	private String extraTextThree = "";
	private String extraTextFour = "";
	/**
	 * Built in a field initializer, so the watcher holds this activity before onCreate runs.
	 */
	TextWatcher textWatcher = new OrderCommentTextWatcher(this);

	// Package accessors for the helper classes
	static int access$2700(ActivityOrderComment comment, int i) {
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
		// Helpers read the length limit only through this accessor, so it and maxLength must
		// change together.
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

	@Override
	public void onCreate(Bundle savedInstanceState) {
	}

	protected void clearState() {
	}

	protected void initData() {
	}

	private void fillOrder(OrderModel order) {
	}

	@Override
	public void onClick(View v) {
	}

	@Override
	public void onScoreChanged(View bar, int score) {
	}

	@Override
	public void onActionModeFinished(ActionMode mode) {
	}

	private void submitComment() {
	}

	private void selectPhoto() {
	}

	ImageView photoView;

	private void setScoreLabel(int score) {

	}

	private boolean checkInput() {
		return false;
	}

	private void setScoreText(TextView text, int score) {

	}

	private void removePhoto(int index) {
	}

	private void showImage(String path) {
	}

	/**
	 * Decodes a photo file on a background thread. onPostExecute then delivers the result on the
	 * UI thread.
	 */
	private class BitmapLoadTask extends AsyncTask<String, Integer, Bitmap> {
		static {
			ELibrary.getLibrary().i1("MjIzNg==");
		}

		private String filePath = "";
		/**
		 * -1 until the constructor runs, and the constructor always overwrites it.
		 */
		private int photoIndex = -1;

		@Override
		protected Bitmap doInBackground(String... params) {
			// params is ignored, because the path comes from the constructor.
			return decodeBitmap(params);
		}

		@Override
		protected void onPostExecute(Bitmap result) {
			onBitmapDecoded(result);
		}

		public BitmapLoadTask(String path, int index) {
			filePath = path;
			photoIndex = index;
		}

		protected Bitmap decodeBitmap(String... params) {
			// decodeFile returns null if the file is missing or cannot be decoded, so
			// onBitmapDecoded can receive null.
			return BitmapFactory.decodeFile(filePath);
		}

		protected void onBitmapDecoded(Bitmap bitmap) {
		}
	}

	@Override
	protected void onDestroy() {
	}

	private void refreshSubmitState() {
	}

	void refreshViews() {
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	}
}
