package com.brilavia.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Vibrator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.brilavia.util.GlobalData;
import com.ixratia.R;

import java.util.Random;

/**
 * Number keyboard
 */
public class NumberKeyboard {
	/**
	 * Set to handle UI change events
	 */
	static public interface KeyboardListener {
		/**
		 * Called when the keyboard is hidden.
		 */
		public void onHide();
		/**
		 * Called when the keyboard is shown.
		 */
		public void onShow();
	}
	
	private EditText input;
	private LinearLayout layout;
	private KeyboardListener listener;
	/**
	 * Per instance, so show() and hide() on one instance do not change what the others see.
	 */
	private boolean visible = false;
	/**
	 * The ten digit keys come first, then clear and backspace: twelve ids in layout order.
	 */
	private int[] buttonIds = new int[]
	{
		R.id.bt_0, R.id.bt_1, R.id.bt_2, R.id.bt_3, R.id.bt_4, R.id.bt_5, 
		R.id.bt_6, R.id.bt_7, R.id.bt_8, R.id.bt_9, R.id.bt_qingkong, R.id.bt_backsp,
	};
	/**
	 * Ten labels, used in the order the digit buttons are bound.
	 */
	private String [] keyLabels;
	private StringBuffer textBuffer = new StringBuffer();
	private Vibrator vib;
	
	/**
	 * Initializes the data and the extended components
	 * 
	 * @param host			Activity that holds the keyboard views
	 * @param input			The EditText to receive input data.
	 * @param listener		Notified when the keyboard is shown or hidden.
	 * @param shuffleKeys	To enable/disable the random keypad. 
	 */
	public void setup(Activity host, EditText input, KeyboardListener listener, boolean shuffleKeys) {
		this.input = input;
		this.listener = listener;
		vib = (Vibrator) host.getSystemService(Context.VIBRATOR_SERVICE);
		if (GlobalData.screenWidth == 240 && GlobalData.screenHeight == 320) {
			// Every branch looks up the same layout id.
			layout = (LinearLayout) host.findViewById(R.id.number_keyboard_layout);
		} else if (GlobalData.screenWidth == 320 && GlobalData.screenHeight == 480) {
			layout = (LinearLayout) host.findViewById(R.id.number_keyboard_layout);

		} else if (GlobalData.screenWidth == 480 && GlobalData.screenHeight >= 800) {
			layout = (LinearLayout) host.findViewById(R.id.number_keyboard_layout);

		} else {
			layout = (LinearLayout) host.findViewById(R.id.number_keyboard_layout);

		}
		
		if (shuffleKeys) {
			shuffleLabels();
		} else {
			keyLabels = new String[] {"1","2","3","4","5","6","7","8","9","0"};
		}
		bindButtons(host);
		// setup() always ends by showing the keyboard, so listener must not be null unless the
		// keyboard is already shown.
		show();
	}
	
	/**
	 * Fills keyLabels with the digits 0 to 9 in random order, each used once.
	 */
	private void shuffleLabels() {
		this.keyLabels = new String[10];
		int[] keys = new int[10];
		// -1 marks an empty slot, so 0 can be drawn like any other digit.
		java.util.Arrays.fill(keys, -1);
		Random r = new Random();
		for (int i = 0; i < 10; i++) {
			int next;
			boolean flag;
			do {
				next = r.nextInt(10);
				// The value is drawn again until it differs from every value in slots 0 to 8.
				flag = (next==keys[0] || next==keys[1] || next==keys[2] || next==keys[3] || next==keys[4] ||
						next==keys[5] || next==keys[6] || next==keys[7] || next==keys[8]);
				if(!flag) {
					keys[i] = next;
					keyLabels[i] = String.valueOf(next);
				}
			} while (flag);
		}
	}
	
	private void bindButtons(Activity activity) {
		// k counts only the buttons that take a label, so it indexes keyLabels separately from i.
		int k = 0;
		for (int i = 0; i < buttonIds.length; i++) {
			if (i == 10) {
				ImageButton clear = (ImageButton) activity.findViewById(buttonIds[10]);
				PrimaryTouchListener primaryTouchListener = new PrimaryTouchListener(this, clear, activity);
				clear.setOnTouchListener(primaryTouchListener);
			} else if (i == 11) {
				ImageButton backspace = (ImageButton) activity.findViewById(buttonIds[11]);
				DeleteTouchListener deleteTouchListener = new DeleteTouchListener(this, backspace, activity);
				backspace.setOnTouchListener(deleteTouchListener);
				DeleteLongClickListener deleteLongClickListener = new DeleteLongClickListener(this);
				backspace.setOnLongClickListener(deleteLongClickListener);
			} else {
				String label = keyLabels[k];
				Button button = (Button) activity.findViewById(buttonIds[i]);
				button.setText(label);
				DigitClickListener digitClickListener = new DigitClickListener(this, label);
				button.setOnClickListener(digitClickListener);
				k++;
			}
		}
	}
	/**
	 * Shows the keyboard with a slide-in animation if it is hidden.
	 */
	private void show() {
		// The flag prevents a second call from replaying the animation or calling onShow
		// again.
		if(!visible){
			layout.setVisibility(View.VISIBLE);
			visible = true;
			TranslateAnimation slideInAnimation = null;
			// The keyboard starts half the parent's height below its place and slides up over 200
			// ms.
			slideInAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, 
					Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.5f, 
					Animation.RELATIVE_TO_PARENT, 0.0f);
			slideInAnimation.setDuration(200);
			layout.setAnimation(slideInAnimation);	
			listener.onShow();
		}
	}
	/**
	 * Hides the keypad if it is shown.
	 */
	public void hide() {
		if(visible){
			// The flag is cleared even when layout is null, and in that case onHide is not called.
			visible = false;
			TranslateAnimation slideOutAnimaton = null;
			// Mirrors show(): the keyboard slides from its place to half the parent's height
			// below.
			slideOutAnimaton = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, 
			Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, -0.0f, 
			Animation.RELATIVE_TO_PARENT, 0.5f);
			slideOutAnimaton.setDuration(200);
			if(layout!=null)
			{
				layout.setVisibility(View.GONE);
				layout.setAnimation(slideOutAnimaton);		
				listener.onHide();
			}
		}
	}
	
	/**
	 * Whether the keyboard is shown or not
	 * 
	 * @return	true if the keyboard is being shown, false otherwise
	 */
	public boolean isShown() {
		return visible;
	}
	
	private void appendDigit(String label){
		// The text is rebuilt from the field's current contents, so text typed elsewhere is kept.
		// The cursor then moves to the end.
		textBuffer.setLength(0);
		textBuffer.append(input.getText().toString());
		textBuffer.append(label);
		input.setText(textBuffer.toString());
		input.setSelection(input.getText().length());
	}

	/** A digit key: a short vibration, then the digit is appended. */
	void press(String label) {
		if (vib != null) {
			vib.vibrate(20);
		}
		appendDigit(label);
	}

	/** The clear key: empties the field. */
	void clear() {
		input.setText("");
	}

	/** The backspace key: drops the last character. */
	void backspace() {
		String text = input.getText().toString();
		if (text.length() > 0) {
			input.setText(text.substring(0, text.length() - 1));
			input.setSelection(input.getText().length());
		}
	}
}
