package com.solsarel.nimbus.monkey.ggs;

import android.os.Bundle;

/**
 * The game's base activity: the engine's game activity with a GameHelper that signs the player
 * in while the activity is started.
 */
public abstract class GBaseGameActivity extends org.andengine.ui.a.a {
	public GameHelper gameHelper;

	/**
	 * The helper is made before super.onCreate runs the game's set-up.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		this.gameHelper = new GameHelper();
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onStart() {
		super.onStart();
		this.gameHelper.beginUserInitiatedSignIn();
	}

	@Override
	protected void onStop() {
		this.gameHelper.release();
		super.onStop();
	}
}
