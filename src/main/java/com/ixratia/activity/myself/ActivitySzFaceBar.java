/*
 * A row of five tappable faces used as a 0 to 5 score. The constructor picks a layout by screen
 * density, loads the four face drawables into static fields once, starts at score 0 and listens
 * for touches on each face. After bindListener enables touch, lifting a finger on a face sets the
 * score to that face's position. The score is then reported, with the bar itself as source, to the
 * bound OnFaceChangeListener.
 */
package com.ixratia.activity.myself;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.R;

public class ActivitySzFaceBar extends LinearLayout implements View.OnTouchListener {
	static {
		ELibrary.getLibrary().i1("MjI1MQ==");
	}

	/**
	 * ActivityOrderComment implements this; its method has the same shape as
	 * ActivitySzRatingBar.RatingListener's, so one method can serve both.
	 */
	public interface OnFaceChangeListener {
		public void onScoreChanged(View bar, int score);
	}

	private int score;
	/**
	 * Shared by all face bars: the first bar built loads them and later bars reuse them.
	 */
	private static Drawable happyDrawable, calmDrawable, sadDrawable,
			angryDrawable;
	private View ratingView;
	private ImageView faceOne, faceTwo, faceThree, faceFour, faceFive;
	private TextView totalResultView;
	/**
	 * False until bindListener passes true; while false, taps change nothing.
	 */
	private boolean touchEnabled;
	private OnFaceChangeListener listener = null;

	@SuppressWarnings("deprecation")
	public ActivitySzFaceBar(Context context, AttributeSet attrs) {
		super(context, attrs);

		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		DisplayMetrics dm = new DisplayMetrics();
		dm = context.getResources().getDisplayMetrics();
		float density = dm.density;
		// Example: on a 2.0-density screen the _h layout is used, at 1.5 or less the plain one;
		// both must contain the five face ids and total_result.
		if (density > 1.5) {
			inflater.inflate(R.layout.sz_face_bar_h, this);
		} else {
			inflater.inflate(R.layout.sz_face_bar, this);
		}

		faceOne = (ImageView) findViewById(R.id.face_one);
		faceTwo = (ImageView) findViewById(R.id.face_two);
		faceThree = (ImageView) findViewById(R.id.face_three);
		faceFour = (ImageView) findViewById(R.id.face_four);
		faceFive = (ImageView) findViewById(R.id.face_five);

		totalResultView = (TextView) findViewById(R.id.total_result);
		setupFaces();

		faceOne.setOnTouchListener(this);
		faceTwo.setOnTouchListener(this);
		faceThree.setOnTouchListener(this);
		faceFour.setOnTouchListener(this);
		faceFive.setOnTouchListener(this);
	}

	public int getScore() {
		return score;
	}

	/** The faces up to the score light up, angry for 1-2, sad for 3, happy for 4-5; the rest stay calm (grey). */
	public void setScore(int value) {
		score = value;
		// Example: setScore(2) shows faces one and two angry and three to five calm, and
		// setScore(5) shows all five happy. Score 0 picks angry too, but no face has i < 0, so all
		// stay calm.
		Drawable lit = value <= 2 ? angryDrawable : value == 3 ? sadDrawable : happyDrawable;
		ImageView[] faces = { faceOne, faceTwo, faceThree, faceFour, faceFive };
		for (int i = 0; i < faces.length; i++) {
			faces[i].setImageDrawable(i < value ? lit : calmDrawable);
		}
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (!touchEnabled) return false;
		if (event.getAction() == MotionEvent.ACTION_UP) {
			// Any face not matched above counts as the fifth, so the score reported here is 1 to
			// 5.
			int value = v == faceOne ? 1 : v == faceTwo ? 2 : v == faceThree ? 3 : v == faceFour ? 4 : 5;
			setScore(value);
			if (listener != null) listener.onScoreChanged(this, value);
		}
		// Returning true for ACTION_DOWN as well keeps the gesture coming, so the ACTION_UP
		// arrives.
		return true;
	}

	public void bindListener(View componentView, OnFaceChangeListener aListener,
			boolean faceEnabled) {
		ratingView = componentView;
		listener = aListener;
		touchEnabled = faceEnabled;
	}

	private void setupFaces() {
		// The null check on one drawable stands for all four, since they are loaded together.
		if (happyDrawable == null) {
			happyDrawable = getResources().getDrawable(R.drawable.myself_face_happy);
			calmDrawable = getResources().getDrawable(R.drawable.myself_face_calm);
			sadDrawable = getResources().getDrawable(R.drawable.myself_face_sad);
			angryDrawable = getResources().getDrawable(R.drawable.myself_face_angry);
		}
		setScore(0);
	}

}
