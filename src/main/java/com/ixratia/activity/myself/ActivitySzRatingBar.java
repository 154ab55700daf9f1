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

/**
 * Five-star rating bar. Its listener receives the bar view along with the score.
 */
public class ActivitySzRatingBar extends LinearLayout implements View.OnTouchListener {
	static {
		ELibrary.getLibrary().i1("MjI1Mg==");
	}


	/**
	 * ActivityOrderDetailSzRatingBar uses this interface too, so changing it affects both star
	 * bars.
	 */
	public interface RatingListener {
		public void onScoreChanged(View bar, int score);
	}

	/**
	 * Static, so every star bar shares these drawables.
	 */
	private static Drawable fullStarDrawable, emptyStarDrawable,
			halfStarDrawable;
	private View ratingView;
	private ImageView starOne, starTwo, starThree, starFour, starFive;
	private TextView totalResultView;
	private int rating = 0;
	private RatingListener listener = null;
	private boolean touchEnabled;

	@SuppressWarnings("deprecation")
	public ActivitySzRatingBar(Context context, AttributeSet attrs) {
		super(context, attrs);

		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		DisplayMetrics dm = new DisplayMetrics();
		dm = context.getResources().getDisplayMetrics();
		float density = dm.density;
		// Only densities strictly above 1.5 use the _h layout.
		if (density > 1.5) {
			inflater.inflate(R.layout.sz_rating_bar_h, this);
		} else {
			inflater.inflate(R.layout.sz_rating_bar, this);
		}

		// Both star layouts must define these ids, or the listener calls below fail on null.
		starOne = (ImageView) findViewById(R.id.rating_one);
		starTwo = (ImageView) findViewById(R.id.rating_two);
		starThree = (ImageView) findViewById(R.id.rating_three);
		starFour = (ImageView) findViewById(R.id.rating_four);
		starFive = (ImageView) findViewById(R.id.rating_five);

		totalResultView = (TextView) findViewById(R.id.total_result);

		setupStars();
		starOne.setOnTouchListener(this);
		starTwo.setOnTouchListener(this);
		starThree.setOnTouchListener(this);
		starFour.setOnTouchListener(this);
		starFive.setOnTouchListener(this);

	}

	public int getRating() {
		return 0;
	}

	public void setRating(int value) {

	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return false;
	}

	public void bindListener(View componentView, RatingListener aListener,
			boolean ravingEnabled) {
	}

	private void setupStars() {
	}

}
