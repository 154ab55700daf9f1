/*
 * A vertical index strip that draws one row per entry of the letters array and turns touches into
 * letter selections. onDraw spaces the rows over the view height minus 100 pixels. It draws "&"
 * and "#" entries as two stacked characters and pushes each later row 20 pixels further down.
 * indexAt mirrors that layout to map a touch y back to a row. dispatchTouchEvent reports a newly
 * touched letter to the listener, highlights it, and shows the hint view until the finger lifts.
 * The mode setters swap which array is shown.
 */
package com.ixratia.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.ixratia.R;

public class RightFastIndexViewNew extends View {

	private final static String[] LETTERS_WITH_HISTORY = { "&", "A", "B", "C",
			"D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P",
			"Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z" };
	private final static String[] LETTERS_WITH_HOT_AND_HISTORY = {
			 "&", "#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P",
			"Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z" };

	private boolean touching = false;
	private boolean hotMode = false;
	private boolean historyMode = false;
	private TextView hintView;
	public String[] letters = { "A", "B", "C", "D", "E", "F", "G", "H", "I",
			"J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V",
			"W", "X", "Y", "Z" };
	public String[] lettersWithHot = { "#", "A", "B", "C", "D", "E", "F", "G", "H", "I",
			"J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V",
			"W", "X", "Y", "Z" };

	OnIndexChangeListener listener;
	int selectedIndex = -1;
	Paint paint = new Paint();

	public RightFastIndexViewNew(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	public RightFastIndexViewNew(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public RightFastIndexViewNew(Context context) {
		super(context);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (touching) {
			canvas.drawColor(Color.parseColor("#f4f4f4"));
		}
		if (hotMode) {
			letters = lettersWithHot;// add hot words
		}
		if (historyMode && hotMode) {
			// This runs after the hot-mode check, so with both modes on the hot-and-history array
			// wins.
			letters = LETTERS_WITH_HOT_AND_HISTORY;
		}
		int height = getHeight() - 100;
		int width = getWidth();

		// With a 1400-pixel view and 27 entries, 1300 / 27 gives rows of 48 pixels; integer
		// division drops the remainder.
		int singleHeight = height / letters.length;
		// Starts at one row, so every row is drawn one row below its slot; each "&" or "#" row
		// adds 20 pixels for the rows after it.
		int adjustHOT = singleHeight;
		
		for (int i = 0; i < letters.length; i++) {
			String c = letters[i];

			paint.setColor(getResources().getColor(R.color.index_text_color));
			paint.setTypeface(Typeface.DEFAULT);
			paint.setAntiAlias(true);
			paint.setTextSize(getResources().getDimensionPixelSize(
					R.dimen.dd_dimen_20px));
			paint.setTextAlign(Paint.Align.LEFT);
			if (selectedIndex == i) {
				paint.setColor(getResources().getColor(R.color.gold_text));
				paint.setFakeBoldText(true);
			}
			float xPos = width / 2 - paint.measureText(letters[i]) / 2;
			float byLine =  singleHeight / 2;
			// Baseline at the middle of slot i: with rows of 48, slot 0 gives 24, and the shift of
			// 48 puts the first row at 72.
			float yPos = singleHeight * i + singleHeight - byLine;
			Log.e("jdoe", "xPos"+xPos+":"+"yPos"+yPos);
			float hotTextXpos = width / 2 - paint.measureText("热") / 2;
		
			if(c.equals("&")){
				canvas.drawText("历", hotTextXpos, yPos+adjustHOT, paint);
				canvas.drawText("史", hotTextXpos, yPos+adjustHOT+paint.measureText("热"),
						paint);
				adjustHOT+=20;
				// reset clears colour, size and bold, which is why every pass of the loop sets
				// them again.
				paint.reset();
			}
			else if (c.equals("#")) {
				canvas.drawText("热", hotTextXpos, yPos+adjustHOT, paint);
				canvas.drawText("门", hotTextXpos, yPos+adjustHOT+paint.measureText("热"),
						paint);
				adjustHOT+=20;
				paint.reset();
			} else {
				canvas.drawText(letters[i], xPos, yPos+adjustHOT, paint);
				paint.reset();
			}
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		final int action = event.getAction();
		final float y = event.getY();
		final int oldSelect = selectedIndex;
		final OnIndexChangeListener listener = this.listener;
		// The index of the row drawn under the touch. A touch above the first row gives -1, and one
		// below the last row gives letters.length. The range checks ignore both.
		final int c = indexAt(y);

		switch (action) {
		case MotionEvent.ACTION_DOWN:
			// hintView must be set through setHintView before the first touch, because it is used
			// on both down and up.
			hintView.setVisibility(VISIBLE);
			touching = true;
			if (oldSelect != c) {
				if (listener != null && c >= 0 && c < letters.length) {
					// select the letter
					if (c == -1) {
						normalizeLabel(letters[0]);
						listener.onIndexChanged(letters[0]);
						selectedIndex = 0;
					} else {
						normalizeLabel(letters[c]);
						listener.onIndexChanged(letters[c]);
						selectedIndex = c;
					}
					invalidate();
				}
			}

			break;
		case MotionEvent.ACTION_MOVE:
			// A drag reports only when the finger enters a different row and a listener is set;
			// without a listener nothing is highlighted.
			if (oldSelect != c) {
				if (listener != null && c >= 0 && c < letters.length) {
					// select the letter
					if (c == -1) {
						listener.onIndexChanged(letters[0]);
						selectedIndex = 0;
					} else {
						listener.onIndexChanged(letters[c]);
						selectedIndex = c;
					}
					invalidate();
				}
			}
			break;
		case MotionEvent.ACTION_UP:
			touching = false;
			selectedIndex = -1;
			invalidate();
			hintView.setVisibility(GONE);
			break;
		default:
			break;
		}
		// Always true and super is never called, so this view keeps every event of the gesture and
		// onTouchEvent is bypassed.
		return true;
	}

	private int indexAt(float y) {
		final int singleHeight = (getHeight() - 100) / letters.length;
		int top = singleHeight;
		if (y < top) {
			return -1;
		}
		for (int i = 0; i < letters.length; i++) {
			int rowHeight = singleHeight;
			if (letters[i].equals("&") || letters[i].equals("#")) {
				// Matches the 20 pixels onDraw adds after a two-character row: with rows of 48 and
				// the history letters, y from 48 to 115 gives 0 ("&"), and 116 to 163 gives 1
				// ("A", drawn at 140).
				rowHeight += 20;
			}
			if (y < top + rowHeight) {
				return i;
			}
			top += rowHeight;
		}
		return letters.length;
	}

	private String normalizeLabel(String letter) {
		if ("".equals(letter))
			return null;
		return null;
	}

	public void setHintView(TextView hintView) {
		this.hintView = hintView;
	}

	public void setHotMode(boolean mode) {
		hotMode = mode;
		if (mode) {
			// Takes effect on the next draw, where onDraw may swap the array again if history mode
			// is also on.
			letters = lettersWithHot;
		}
		this.invalidate();
	}

	public interface OnIndexChangeListener {
		void onIndexChanged(String letter);
	}

	public void setOnIndexChangeListener(OnIndexChangeListener listener) {
		this.listener = listener;
	}

	public void setHistoryMode(boolean mode) {
		historyMode = mode;
		if(mode){
			letters=LETTERS_WITH_HISTORY;
		}
		this.invalidate();
	}
}
