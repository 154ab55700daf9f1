/*
 * A row of five star images used as a 0 to 5 rating. The constructor inflates a denser or plainer
 * layout by screen density, loads the star drawables into static fields on first use, starts at 0
 * and listens for touches on each star. After bindListener enables touch, lifting a finger on the
 * nth star sets the rating to n. The rating is then reported, with the bar as source, to the bound
 * RatingListener.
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

public class ActivitySzRatingBar extends LinearLayout implements View.OnTouchListener {
	static {
		ELibrary.getLibrary().i1("MjI1Mg==");
	}


	/**
	 * Implemented by ActivityOrderComment, and also the listener type that
	 * ActivityOrderDetailSzRatingBar reports through.
	 */
	public interface RatingListener {
		public void onScoreChanged(View bar, int score);
	}

	/**
	 * Static, so all rating bars share one set, loaded by whichever bar is built first.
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
		// Example: density 2.0 inflates sz_rating_bar_h and 1.5 inflates sz_rating_bar; each must
		// hold the five rating ids and total_result.
		if (density > 1.5) {
			inflater.inflate(R.layout.sz_rating_bar_h, this);
		} else {
			inflater.inflate(R.layout.sz_rating_bar, this);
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

	public int getRating() {
		return rating;
	}

	public void setRating(int value) {
		rating = value;
		ImageView[] stars = { starOne, starTwo, starThree, starFour, starFive };
		for (int i = 0; i < stars.length; i++) {
			// Example: setRating(4) fills stars one to four and empties the fifth; 5 or more fills
			// all five, and 0 or less empties all.
			stars[i].setImageDrawable(i < value ? fullStarDrawable : emptyStarDrawable);
		}
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Leaving the touch unconsumed while disabled lets it pass on to other handlers.
		if (!touchEnabled) return false;
		if (event.getAction() == MotionEvent.ACTION_UP) {
			// The last fallback makes any unmatched view the fifth star, so the reported score is
			// 1 to 5.
			int score = v == starOne ? 1 : v == starTwo ? 2 : v == starThree ? 3 : v == starFour ? 4 : 5;
			setRating(score);
			if (listener != null) listener.onScoreChanged(this, score);
		}
		// Consuming ACTION_DOWN is what lets the ACTION_UP that sets the rating reach this
		// listener.
		return true;
	}

	public void bindListener(View componentView, RatingListener aListener,
			boolean ravingEnabled) {
		ratingView = componentView;
		listener = aListener;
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

}
