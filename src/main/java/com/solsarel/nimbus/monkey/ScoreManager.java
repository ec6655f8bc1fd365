/*
 * Keeps the running score and shows the round summary. scoreCounter counts during a round, and
 * saveScore fills the best and round counters and picks a dragon ball frame from the score.
 * loadTextures and then attach must run before the other methods, because attach builds the
 * counters from the loaded textures and the other methods dereference those counters. The best
 * score and the reached ranks are stored in shared preferences, and scores and new ranks are also
 * sent to the games services through tasks posted to the UI thread.
 */
package com.solsarel.nimbus.monkey;

import android.content.Context;
import android.content.SharedPreferences;

import org.andengine.c.c_2;
import org.andengine.c.e.a_2;

public final class ScoreManager implements Collidable {

	private org.andengine.opengl.c.d.c dragonBallTexture;

	org.andengine.c.c.e scene;

	private ScoreDisplay bestScoreCounter;

	private ScoreDisplay scoreCounter;

	private ScoreDisplay roundScoreCounter;
	
	private org.andengine.opengl.c.d.d iconTexture;

	private  a_2 dragonBallSprite;
	
	private org.andengine.opengl.c.d.c dragonBallTextureRegion;

	private float startX;

	private float startY;

	MainActivity activity;

	private org.andengine.d.a.a.d physicsWorld;
	
	private org.andengine.opengl.c.d.c scoreTexture;

	/**
	 * startY is the score counter's y; MainActivity passes 480 - groundHeight. startX is fixed at
	 * 160.
	 */
	public ScoreManager(float startY, MainActivity activity, org.andengine.opengl.c.d.d iconTexture) {
		this.activity = activity;
		this.startX = 160;
		this.startY = startY;
		this.iconTexture = iconTexture;
	}

	@Override
	public final c_2 getShape() {
		return null;
	}

	/**
	 * scoreCounter holds the running round's score. After this call, bestScoreCounter shows
	 * the stored best and roundScoreCounter shows the round's score.
	 */
	public final void saveScore(final SharedPreferences prefs) {

		// The score is captured in a local before the submit task is posted, so the task sends
		// this value even if scoreCounter changes afterwards.
		final long currentScore = scoreCounter.score;
		
		activity.runOnUiThread(new SubmitScoreTask(this, currentScore));

		
		// The stored best only goes up. With 25 stored, a score of 31 writes 31, while a score of
		// 12 keeps 25, and the best counter shows 25.
		int storedScore = prefs.getInt("bestScore", 0);
		if(storedScore < scoreCounter.score){
			prefs.edit().putInt("bestScore", scoreCounter.score).commit();
			
			storedScore = scoreCounter.score;
		}

		bestScoreCounter.score = storedScore;
		roundScoreCounter.score = scoreCounter.score;

		bestScoreCounter.setVisible(true);
		bestScoreCounter.updateDigits();

		roundScoreCounter.setVisible(true);

		//dragonball
		dragonBallSprite.a(true);
		roundScoreCounter.updateDigits();

		//10 20 30 50 80 130 210
		long[]rankBreakPoints = new long[]{10,20,30,50,80,130, 210};
		// The rank is the index of the first break point at or above the score, and 6 when none
		// is. A score of 25 gives 2, a score of 10 gives 0, and any score above 130 gives 6.
		int rank = 6;
		for(int i=0;i<rankBreakPoints.length ; i++){
			long l = rankBreakPoints[i];
			if(l >= scoreCounter.score){
				rank = i;
				break;
			}
		}

		dragonBallSprite.c(rank);

		final SharedPreferences prefs2 = activity.getPreferences(Context.MODE_PRIVATE);
		// "dragonball" collects ranks as ",r" pieces, for example "" then ",2" then ",2,0". Ranks
		// are single digits 0 to 6, so contains finds each rank exactly, and the achievement task
		// is posted only the first time a rank is reached.
		String map = prefs2.getString("dragonball", "");

		if(!map.contains(String.valueOf(rank))){
		map += ","+rank;

		prefs2.edit().putString("dragonball", map).commit();
		//unlock dragon ball achievement		
		activity.runOnUiThread(new DragonBallAchievementTask(this));
		}
	}

	public final void attach(org.andengine.c.c.e scene, org.andengine.d.a.a.d physicsWorld) {
		this.scene = scene;
		this.physicsWorld = physicsWorld;

		this.scoreCounter = new ScoreDisplay(this, startX, startY, scoreTexture, false);
		// With an iconTexture d() and e() of 200, the round and best counters sit at x 210 with y
		// 275 and 190, and the dragon ball sprite sits at x 110.
		this.roundScoreCounter = new ScoreDisplay(this, (160f+(this.iconTexture.d()/4f)), 240f+(this.iconTexture.e()/4f)-15, dragonBallTexture, true);
		this.bestScoreCounter = new ScoreDisplay(this, (160f+(this.iconTexture.d()/4f)), 240f-(this.iconTexture.e()/4f), dragonBallTexture, true);

		this.dragonBallSprite = new a_2(160f-(this.iconTexture.d()/4f), 240f, dragonBallTextureRegion, this.activity.o());
		this.scene.s();
		this.dragonBallSprite.a(35);
		this.scene.d(this.dragonBallSprite);

		
		this.roundScoreCounter.setVisible(false);
		this.bestScoreCounter.setVisible(false);

		this.dragonBallSprite.a(false);

	}

	/**
	 * Only scoreCounter is affected here; hideCounters handles the other two. The null check
	 * allows calls before attach.
	 */
	public final void setVisible(final boolean pVisible) {
		if(this.scoreCounter != null){
			this.scoreCounter.setVisible(pVisible);
		}
	}

	public final int getScore() {
		return this.scoreCounter.score;
	}

	public final void incrementScore() {
		// Every change to the score is followed by updateDigits; resetScore does the same after
		// setting 0.
		this.scoreCounter.score++;
		this.scoreCounter.updateDigits();
	}

	public final void resetScore() {
		this.scoreCounter.score = 0;
		this.scoreCounter.updateDigits();
	}

	public final void loadTextures() {
		// Atlas entries 30, 31 and 24 are taken with the extra arguments (11, 1), (1, 11) and (7,
		// 1). The 7 for entry 24 matches the seven ranks 0 to 6 that saveScore passes to
		// dragonBallSprite.c.
		this.scoreTexture = activity.spriteAtlas.a(30, 11, 1);			


		this.dragonBallTexture = activity.spriteAtlas.a(31, 1, 11); 
		//DRAGONBALL
		this.dragonBallTextureRegion = activity.spriteAtlas.a(24, 7, 1); 


	}

	/**
	 * Called from MainActivity.resetGame. scoreCounter is left to setVisible.
	 */
	public final void hideCounters() {
		this.bestScoreCounter.setVisible(false);

		this.roundScoreCounter.setVisible(false);

		this.dragonBallSprite.a(false);
	}
}
