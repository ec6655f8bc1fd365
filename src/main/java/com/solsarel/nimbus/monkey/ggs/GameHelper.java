package com.solsarel.nimbus.monkey.ggs;

/**
 * Signs the player in to the game services for one activity and holds the api client the
 * achievement and score tasks use.
 */
public class GameHelper {
	private final com.google.android.gms.common.api.c apiClient;

	public GameHelper() {
		this.apiClient = new com.google.android.gms.common.api.c();
	}

	/**
	 * True while the api client is connected.
	 */
	public boolean isSignedIn() {
		return this.apiClient.d();
	}

	public com.google.android.gms.common.api.c getApiClient() {
		return this.apiClient;
	}

	/**
	 * Called when the activity starts, and by the leaderboard button when the player is signed
	 * out.
	 */
	public void beginUserInitiatedSignIn() {
		this.apiClient.a();
	}

	/**
	 * Drops the connection, which signs the player out; called when the activity stops and by
	 * MainActivity in onDestroy.
	 */
	public void release() {
		this.apiClient.b();
	}
}
