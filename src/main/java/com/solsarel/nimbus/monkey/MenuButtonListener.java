package com.solsarel.nimbus.monkey;

/**
 * The score button of the result screen: back to the menu, as the ok button does.
 */
final class MenuButtonListener extends OkButtonListener {
	MenuButtonListener(MainActivity activity) {
		super(activity);
	}
}
