package com.solsarel.nimbus.monkey;

import org.andengine.c.e.a_2;

/**
 * Shows a score of up to three digits with one sprite per digit, placed side by side around a
 * center point. Set the public score field, then call updateDigits to show it.
 */
final class ScoreDisplay {

	public int score;
	final ScoreManager owner;

	private a_2 leftDigit;
	private a_2 middleDigit;
	private a_2 rightDigit;
	private org.andengine.opengl.c.d.c digitRegion;
	private boolean animated = false;
	private float centerX;
	private float centerY;

	/*
	 * Sets up the three AnimatedSprites we're going to use to display the
	 * score. Also calls updateDigits() to display it.
	 */
	public ScoreDisplay(ScoreManager scoreManager, float centerX, float centerY,
			org.andengine.opengl.c.d.c digitRegion, boolean animated) {
		this.owner = scoreManager;

		this.centerX = centerX;
		this.centerY = centerY;
		this.digitRegion = digitRegion;
		this.animated = animated;

		// We calculate the width of the digits from the digitRegion, and
		// figure out their positions relative to centerX and centerY.

		leftDigit = new a_2(centerX - digitRegion.d(),
				centerY, digitRegion, scoreManager.activity.o());
		middleDigit = new a_2(centerX,
				centerY, digitRegion, scoreManager.activity.o());
		rightDigit = new a_2(centerX + digitRegion.d(),
				centerY, digitRegion, scoreManager.activity.o());

		// Every digit starts on tile 10.
		leftDigit.c(10);
		middleDigit.c(10);
		rightDigit.c(10);

		leftDigit.a(35);
		middleDigit.a(35);
		rightDigit.a(35);

		scoreManager.scene.d(leftDigit);
		scoreManager.scene.d(middleDigit);
		scoreManager.scene.d(rightDigit);

		updateDigits();
	}

	/*
	 * Updates the digits' states to show the current score. Handles numbers
	 * less than 1000 (the maximum we can display).
	 */
	public void updateDigits() {
		// Per-frame durations used when counting a digit up from 0. A digit n uses the first n+1
		// entries, so 7 takes six 300s then two 200s. Ten entries cover the largest digit, 9.
		long digitDuration[] = { 300, 300, 300, 300, 300, 300, 200, 200, 200,
				200 };

		// A single digit is shown by the middle sprite only.
		if (score < 10) {
			leftDigit.c(10);
			// A zero digit is set directly, since there is nothing to count up to.
			if (score > 0 && animated) {
				long[] tmp = new long[score + 1];
				for (int j = 0; j < tmp.length; j++) {
					tmp[j] = digitDuration[j];
				}
				middleDigit.a(tmp, 0, score, false);
			} else {
				middleDigit.c(score);
			}
			rightDigit.c(10);
		}

		// Two digits are shown by the middle and right sprites.
		else if (score < 100) {
			// For example, 47 gives s1 = 4 and s2 = 7.
			int s1 = score / 10;
			int s2 = score % 10;
			leftDigit.c(10);
			if (s1 > 0 && animated) {
				long[] tmp = new long[s1 + 1];
				for (int j = 0; j < tmp.length; j++) {
					tmp[j] = digitDuration[j];
				}
				middleDigit.a(tmp, 0, s1, false);
			} else {
				middleDigit.c(s1);
			}
			if (s2 > 0 && animated) {
				long[] tmp = new long[s2 + 1];
				for (int j = 0; j < tmp.length; j++) {
					tmp[j] = digitDuration[j];
				}
				rightDigit.a(tmp, 0, s2, false);
			} else {
				rightDigit.c(s2);
			}
		}

		// Our score might be between 100 and 999. We display it normally.
		else if (score < 1000) {
			// For example, 305 gives 3, 0 and 5, and the zero middle digit is set without
			// counting.
			int left = score / 100;
			int middle = (score % 100) / 10;
			int right = (score % 100) % 10;

			if (left > 0 && animated) {
				long[] tmp = new long[left + 1];
				for (int j = 0; j < tmp.length; j++) {
					tmp[j] = digitDuration[j];
				}
				leftDigit.a(tmp, 0, left, false);
			} else {
				leftDigit.c(left);
			}
			if (middle > 0 && animated) {
				long[] tmp = new long[middle + 1];
				for (int j = 0; j < tmp.length; j++) {
					tmp[j] = digitDuration[j];
				}
				middleDigit.a(tmp, 0, middle, false);
			} else {
				middleDigit.c(middle);
			}
			if (right > 0 && animated) {
				long[] tmp = new long[right + 1];
				for (int j = 0; j < tmp.length; j++) {
					tmp[j] = digitDuration[j];
				}
				rightDigit.a(tmp, 0, right, false);
			} else {
				rightDigit.c(right);
			}
		}
		// Scores of 1000 or more show 999.
		else {
			if (animated) {
				// One duration array is shared by all three sprites, each counting 0 to 9.
				long[] tmp = new long[9 + 1];
				for (int j = 0; j < tmp.length; j++) {
					tmp[j] = digitDuration[j];
				}
				leftDigit.a(tmp, 0, 9, false);
				middleDigit.a(tmp, 0, 9, false);
				rightDigit.a(tmp, 0, 9, false);
			} else {
				leftDigit.c(9);
				middleDigit.c(9);
				rightDigit.c(9);
			}
		}
	}

	/*
	 * Shows or hides the ScoreDisplay.
	 */
	public void setVisible(boolean isVisible) {
		leftDigit.a(isVisible);
		middleDigit.a(isVisible);
		rightDigit.a(isVisible);
	}

}
