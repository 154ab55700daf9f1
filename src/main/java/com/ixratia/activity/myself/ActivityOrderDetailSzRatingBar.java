/*
 * A five-star bar that inflates a denser or plainer layout by screen density, loads shared star
 * drawables once and paints the stars in setRating. After bindListener enables touch, lifting a
 * finger on a star sets that many stars and reports the count, with this bar as source, through
 * ActivitySzRatingBar.RatingListener.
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

public class ActivityOrderDetailSzRatingBar extends LinearLayout implements
		View.OnTouchListener {
	static {
		ELibrary.getLibrary().i1("MjIzOA==");
	}

	private boolean touchEnabled;

	/**
	 * Static, so every instance shares one set, loaded by the first bar built.
	 */
	private static Drawable fullStarDrawable, emptyStarDrawable,
			halfStarDrawable;
	private View ratingView;
	private ImageView starOne, starTwo, starThree, starFour, starFive;
	private TextView totalResultView;
	private int rating = 0;
	private ActivitySzRatingBar.RatingListener listener = null;

	@SuppressWarnings("deprecation")
	public ActivityOrderDetailSzRatingBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		DisplayMetrics dm = new DisplayMetrics();
		dm = context.getResources().getDisplayMetrics();
		float density = dm.density;
		// Example: density 2.0 takes the _h layout, while 1.5 and below take the plain one; both
		// must hold the five star ids and total_result looked up next.
		if (density > 1.5) {
			inflater.inflate(R.layout.order_rating_bar_h, this);
		} else {
			inflater.inflate(R.layout.order_rating_bar, this);
		}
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

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Until bindListener passes true, touches are left unconsumed and the stars can't be
		// changed by hand.
		if (!touchEnabled) return false;
		if (event.getAction() == MotionEvent.ACTION_UP) {
			int score = v == starOne ? 1 : v == starTwo ? 2 : v == starThree ? 3 : v == starFour ? 4 : 5;
			setRating(score);
			if (listener != null) listener.onScoreChanged(this, score);
		}
		// Consuming ACTION_DOWN as well is what lets the later ACTION_UP reach this listener.
		return true;
	}

	public void bindListener(View componentView,
			ActivitySzRatingBar.RatingListener lst, boolean ravingEnabled) {
		ratingView = componentView;
		listener = lst;
		touchEnabled = ravingEnabled;
	}

	private void setupStars() {
		if (fullStarDrawable == null) {
			fullStarDrawable = getResources().getDrawable(R.drawable.myself_star_full);
			emptyStarDrawable = getResources().getDrawable(R.drawable.myself_star_empty);
			halfStarDrawable = getResources().getDrawable(R.drawable.myself_star_half);
		}
		setRating(0);
	}

	public void setRating(int ratingScore) {
		rating = ratingScore;
		ImageView[] stars = { starOne, starTwo, starThree, starFour, starFive };
		for (int i = 0; i < stars.length; i++) {
			// Example: setRating(3) fills stars one to three and empties four and five; 0 empties
			// all, and anything over 5 fills all five.
			stars[i].setImageDrawable(i < ratingScore ? fullStarDrawable : emptyStarDrawable);
		}
	}
}
