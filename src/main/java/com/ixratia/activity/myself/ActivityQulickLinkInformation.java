/*
 * An activity with text fields, three photo views, a submit button and a photo-decoding task, most
 * of whose methods have empty bodies. Helper classes reach its private state only through the
 * static accessors. Through them they can run submitInfo, showPhoto and uploadPhotos, and read
 * quickLink, maxPhotoSize, the three photo views, checkedFlags and step. BitmapLoadTask decodes a
 * file off the UI thread and hands the result to onBitmapDecoded.
 */
package com.ixratia.activity.myself;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.model.CarConfig;

public class ActivityQulickLinkInformation extends BaseFragmentActivity
		implements View.OnClickListener {
	static {
		ELibrary.getLibrary().i1("MjI0Nw==");
	}

	private TextView nameView, phoneView, idView, addressView, remarkView;
	private ImageView frontPhotoView, backPhotoView, handPhotoView;
	private Button submitButton;
	private String photoPath;
	private Bitmap photoBitmap;

	private String nameText = "";
	private String phoneText = "";
	private String idText = "";
	private String addressText = "";
	private int step = 0;
	private int maxPhotoSize = 1000;

	/**
	 * Three flags, all false to start; the accessor hands out this same array, so callers change
	 * this object's flags directly.
	 */
	private boolean[] checkedFlags = { false, false, false };

	private CarConfig quickLink;

	// Package accessors for the helper classes
	static void access$2700(ActivityQulickLinkInformation information) {
		// Each accessor only calls a private method or returns a field, so outside classes act on
		// the live state.
		information.submitInfo();
	}

	static void access$3200(ActivityQulickLinkInformation information, String s) {
		information.showPhoto(s);
	}

	static CarConfig access$3300(ActivityQulickLinkInformation information) {
		return information.quickLink;
	}

	static void access$3400(ActivityQulickLinkInformation information) {
		information.uploadPhotos();
	}

	static int access$3500(ActivityQulickLinkInformation information) {
		return information.maxPhotoSize;
	}

	static ImageView access$3600(ActivityQulickLinkInformation information) {
		return information.frontPhotoView;
	}

	static ImageView access$3700(ActivityQulickLinkInformation information) {
		return information.backPhotoView;
	}

	static ImageView access$3800(ActivityQulickLinkInformation information) {
		return information.handPhotoView;
	}

	static boolean[] access$3900(ActivityQulickLinkInformation information) {
		return information.checkedFlags;
	}

	static int access$4000(ActivityQulickLinkInformation information) {
		return information.step;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
	}

	protected void clearState() {
	}

	protected void initData() {
	}

	@Override
	public void onClick(View v) {

	}

	private boolean checkInput() {
		return false;
	}

	private void selectPhoto() {

	}

	private void takePhoto() {
	}

	private void uploadPhotos() {
	}

	private void showPhoto(String path) {

	}

	private class BitmapLoadTask extends AsyncTask<String, Integer, Bitmap> {
		static {
			ELibrary.getLibrary().i1("MjI0Ng==");
		}

		private String filePath = "";
		private int photoIndex = -1;

		@Override
		protected Bitmap doInBackground(String... params) {
			// Runs on a worker thread; the passed strings are ignored and the path given to the
			// constructor is decoded.
			return decodeBitmap(params);
		}

		@Override
		protected void onPostExecute(Bitmap result) {
			// Called back on the UI thread with the decoded bitmap, which is null when the file
			// can't be decoded.
			onBitmapDecoded(result);
		}

		public BitmapLoadTask(String path, int index) {
			filePath = path;
			photoIndex = index;
		}

		protected Bitmap decodeBitmap(String... params) {
			Bitmap bitmap = BitmapFactory.decodeFile(filePath);
			return bitmap;
		}

		protected void onBitmapDecoded(Bitmap bitmap) {
		}
	}

	private void submitInfo() {

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	@Override
	public void onDestroy() {

	}
}
