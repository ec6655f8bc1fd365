/*
 * Hosts the game: it sets the shared world constants and engine options, loads the sprite atlas
 * and game objects, builds the scene with its buttons, and switches between the menu and a round.
 * c() reads spriteAtlas, ground, gameController, backgroundManager and scoreManager, and all of
 * these are assigned in b(), so b() has to run before c(). The button listeners call startGame and
 * resetGame, which set inRound, make the a(true)/a(false) calls on the buttons, and reset the
 * player and the score. Sound settings, ads, analytics and the network check are helpers shared by
 * the listeners and the Runnable tasks.
 */
package com.solsarel.nimbus.monkey;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.opengl.GLES20;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.badlogic.gdx.math.Vector2;
import com.solsarel.nimbus.monkey.ggs.GBaseGameActivity;
import com.google.android.gms.ads.AdView;

import java.util.HashMap;
import java.util.Random;

import org.andengine.b.a.a_2;
import org.andengine.opengl.view.RenderSurfaceView;

public class MainActivity extends GBaseGameActivity {
	public static int sceneState = 0;

	public static int CHOICE_NIMBUS = 1;
	
	/**
	 * Set to CHOICE_NIMBUS by NimbusButtonListener and to 0 by PlayButtonListener.
	 */
	public static int lastChoice = 0;

	/**
	 * This is the default; h() replaces it with the AD_UNIT_ID preference when one is stored.
	 */
	public static String adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	
	public static int dragonBallCount = 2;
	
	/**
	 * Assigned only near the end of c(), after the scene is built.
	 */
	public static MainActivity instance;

	/**
	 * Opened by StoreButtonListener through an ACTION_VIEW intent.
	 */
	public static String storeUrl = "https://play.google.com/store/apps/details?id=com.example.songoku.monkeyboy";
	
	public static String sourceString = "aHR0cDovL2dhZ2FzdGQuY29tL25pbWJ1c19tb25rZXkuanNvbg==";
	
	private DisplayMetrics displayMetrics;

	private a_2 engineCamera;

	org.andengine.c.e.h scoreBoardSprite;

	private org.andengine.c.e.h groundSprite;  

	private org.andengine.c.e.d playButton;
	
	org.andengine.c.e.d menuButton;
	
	org.andengine.c.e.d shareButton;
	
	org.andengine.c.e.d scoreButton;
	
	org.andengine.c.e.d resumeButton;
	
	private org.andengine.c.e.d soundButton;
	
	private org.andengine.c.e.d rateButton;
	
	private org.andengine.c.e.d nimbusStartButton;
	
	public Player gameController;

	public Ground ground;

	private org.andengine.d.a.a.d physicsWorld;

	public BackgroundManager backgroundManager;

	private org.andengine.b.b.c touchListener = new SceneTouchListener(this);

	org.andengine.c.c.e scene;

	public ScoreManager scoreManager;
	
	public AdView adView;
	
	public org.andengine.d.b.a.a.a.a.j spriteAtlas;

	boolean inRound;
	
	public Layer background;
	
	org.andengine.c.e.d nimbusButton;
	
	public org.andengine.c.e.a_2 cloudSpriteLeft;
	
	public org.andengine.c.e.a_2 cloudSpriteRight;
	
	public boolean paused = false;

	float elapsedTime = 0;
	/**
	 * The value -1 is what resetGame restores. startGame sets targetTime to elapsedTime + 2, so
	 * for example an elapsedTime of 10.5 gives 12.5.
	 */
	public float targetTime = -1;
	public float scaleFactor = 2;
	
	public Random random = new Random();
	
	/* GA Tracker */
	HashMap trackers = new HashMap();
	  
	/**
	 * Creates a tracker the first time a TrackerType is asked for and returns the cached one
	 * afterwards. It is synchronized so that two threads asking for the same type at once cannot
	 * both create one.
	 */
	private synchronized com.google.android.gms.analytics.l getTracker(TrackerType trackerId) {
		//if the tracker is empty another one is added to the trackers list
		if (!trackers.containsKey(trackerId)) {
			com.google.android.gms.analytics.l t = com.google.android.gms.analytics.c.a(this).d();
			trackers.put(trackerId, t);
	    }
		return (com.google.android.gms.analytics.l) trackers.get(trackerId);
	}
	
	/**
	 * TRACKING ACTIVITIES
	 * 
	 */
	public final void trackScreen(String screenName) {
		//get the appropriated tracker for the activity
		com.google.android.gms.analytics.l t = getTracker(TrackerType.APP_TRACKER);
		//set the screen name
		t.a(screenName);
		//send the view name to GA
		t.a(new com.google.android.gms.analytics.g().a());
	}

	@Override
	public final org.andengine.b.c.c a() {
		// These values are set before b() and c() read them. Gravity is the negative of
		// SensorManager.GRAVITY_EARTH (9.80665), so the physics world in c() gets (0, -9.80665).
		WorldConstants.playerRadius = 6;
		WorldConstants.groundHeight = 120;
		WorldConstants.obstacleWidth = 100;
		WorldConstants.gravity = -SensorManager.GRAVITY_EARTH;

		displayMetrics = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(this.displayMetrics);

		this.engineCamera = new a_2();

		final org.andengine.b.c.c engineOptions = new org.andengine.b.c.c(org.andengine.b.c.f.PORTRAIT_FIXED, new org.andengine.b.c.a.b(), this.engineCamera);
		engineOptions.d().e();
		engineOptions.d().c();

		return engineOptions;
	}
	
	@Override
	protected final void b() {
		try{

			// Reads the atlas description Sprites.xml from the gfx/ asset folder. If this throws,
			// the error is only logged and spriteAtlas keeps its previous value.
			final org.andengine.d.b.a.a.a.a.b loader = new org.andengine.d.b.a.a.a.a.c(this.p(), "gfx/").a(this.getAssets(), "Sprites.xml");
			loader.b();
			spriteAtlas = loader.a();
		}catch (final org.andengine.d.b.a.a.a.a.a.a e) {
			Log.e("Sprites.xml    ", e.toString());
		}

		this.ground = new Ground(this);
		this.ground.loadTexture();
		this.gameController = new Player(this);
		this.gameController.loadSounds();

		this.backgroundManager = new BackgroundManager(this);
		this.backgroundManager.loadTextures();
		// The score counter's y is 480 - groundHeight, which is 360 with the 120 set in a().
		this.scoreManager = new ScoreManager((480-WorldConstants.groundHeight), this, spriteAtlas.a(32));
		this.scoreManager.loadTextures();
		inRound = false;

		ConfigFetcher fetcher = new ConfigFetcher(this);
		// The config fetch runs inside LoadingTask on a new thread, so b() returns without waiting
		// for it.
		new Thread(new LoadingTask(this, fetcher)).start();
	}

	@Override
	protected final org.andengine.c.c.e c() {
		this.D.a(new org.andengine.c.f.c());
		this.scene = new org.andengine.c.c.e();
		// The background layer uses atlas entry 0, placed at x 320 and y bg.e() / 2.
		final org.andengine.opengl.c.d.d bg = spriteAtlas.a(0);
		background = new Layer();
		background.a(new org.andengine.c.c.a.e(new org.andengine.c.e.h(320f, bg.e() / 2, bg, this.o())));
		this.scene.a(background);

		// This same physics world is shared by ground, gameController, backgroundManager and
		// scoreManager through their initialize and attach calls.
		this.physicsWorld = new org.andengine.d.a.a.d(new Vector2(0, WorldConstants.gravity));

		this.ground.initialize(this.scene, this.physicsWorld);

		final org.andengine.c.a_2 backgroundScene = new org.andengine.c.a_2();
		this.scene.d(backgroundScene);
		this.gameController.initialize(this.scene, this.physicsWorld);

		final org.andengine.d.b.a.a.a.a.k groundTextureRegion = spriteAtlas.a(19);
		this.groundSprite = new org.andengine.c.e.h(160f, 320f, groundTextureRegion, this.o());
		groundSprite.b(GLES20.GL_SRC_ALPHA);
		this.scene.d(this.groundSprite);

		this.backgroundManager.attach(this.scene, this.physicsWorld);
		// backgroundManager keeps two references: the main scene from attach, and this separate
		// child scene in its scene field.
		this.backgroundManager.scene = backgroundScene;

		final org.andengine.d.b.a.a.a.a.k scoreBoardRegion = spriteAtlas.a(32);
		this.scoreBoardSprite = new org.andengine.c.e.h(160f, 240f, scoreBoardRegion, this.o());
		this.scoreBoardSprite.a(20);
		this.scene.d(this.scoreBoardSprite);

		// The score board sprite and the score counter start with a(false) and setVisible(false).
		// startGame later calls scoreManager.setVisible(true).
		this.scoreBoardSprite.a(false);
		this.scoreManager.attach(this.scene, this.physicsWorld);
		this.scoreManager.setVisible(false);

		try{
			
			final org.andengine.opengl.c.d.d playButtonTextureRegion = spriteAtlas.a(16);
			this.playButton = new org.andengine.c.e.d(160f, 240f,
					playButtonTextureRegion,
					spriteAtlas.a(17),
					this.o(), new PlayButtonListener(this));
			
			// Each button goes through the same two calls: d(...) adds it to the scene and a(...)
			// takes it as a cast argument. nimbusButton is the only one left out of the second
			// call here.
			this.scene.d(this.playButton);
			this.scene.a((org.andengine.c.c.d) this.playButton);
			
			// Placed 1.5 times the play button's e() below it. For example, an e() of 80 gives y =
			// 240 - 120 = 120.
			nimbusStartButton = new org.andengine.c.e.d(160f, 240f-playButtonTextureRegion.e()*1.5f,
					spriteAtlas.a(6),
					spriteAtlas.a(7),
					this.o(),
					new NimbusButtonListener(this));
		
			this.scene.d(nimbusStartButton);
			this.scene.a((org.andengine.c.c.d) nimbusStartButton);
			
			final org.andengine.opengl.c.d.d bestScoreTxt = spriteAtlas.a(32);

			final org.andengine.opengl.c.d.d menuButtonTextureRegion = spriteAtlas.a(8);
			// The menu button sits left of centre at x = 160 - e()/4 - 25. The share, resume and
			// score buttons mirror it on the right at 160 + e()/4 + 25. With e() of 200, that
			// gives 85 and 235.
			this.menuButton = new org.andengine.c.e.d(
									160f-bestScoreTxt.e()/4-25f, 
									240f-bestScoreTxt.e()/2-menuButtonTextureRegion.e()*2, 
									menuButtonTextureRegion,
									spriteAtlas.a(9), this.o(), new OkButtonListener(this));
			
			this.scene.d(this.menuButton);
			this.scene.a((org.andengine.c.c.d) this.menuButton);
			this.menuButton.a(false);
			
			final org.andengine.opengl.c.d.d shareTextureRegion = spriteAtlas.a(11);
			// The share, resume and score buttons share one x and are stacked 1, 2 and 3 times
			// their own e() below 240 - bestScoreTxt.e()/2.
			this.shareButton = new org.andengine.c.e.d(
					160f+bestScoreTxt.e()/4+25f, 
					240f-bestScoreTxt.e()/2-shareTextureRegion.e(), 
					shareTextureRegion,
					spriteAtlas.a(12), this.o(), new StoreButtonListener(this, this));
			
			this.scene.d(this.shareButton);
			this.scene.a((org.andengine.c.c.d) this.shareButton);
			this.shareButton.a(false);

			final org.andengine.opengl.c.d.d resumeButtonTexture = spriteAtlas.a(13);
			this.resumeButton = new org.andengine.c.e.d(
					160f+bestScoreTxt.e()/4+25f, 
					240f-bestScoreTxt.e()/2-resumeButtonTexture.e()*2, 
					resumeButtonTexture,
					spriteAtlas.a(14), this.o(), new ResumeButtonListener(this));
			
			this.scene.d(this.resumeButton);
			this.scene.a((org.andengine.c.c.d) this.resumeButton);
			this.resumeButton.a(false);

			final org.andengine.opengl.c.d.d scoreButtonTextureRegion = spriteAtlas.a(4);
			// Taps on scoreButton go to MenuButtonListener. Taps on rateButton below go to
			// ScoreButtonListener.
			this.scoreButton = new org.andengine.c.e.d(
					160f+bestScoreTxt.e()/4+25f, 
					240f-bestScoreTxt.e()/2-3f*scoreButtonTextureRegion.e(), 
					scoreButtonTextureRegion,
					spriteAtlas.a(5), this.o(), new MenuButtonListener(this));
			
			this.scene.d(this.scoreButton);
			this.scene.a((org.andengine.c.c.d) this.scoreButton);
			this.scoreButton.a(false);

			final org.andengine.opengl.c.d.c soundToggleTextureReg = spriteAtlas.a(15, 2, 1);
			this.soundButton = new org.andengine.c.e.d(
					soundToggleTextureReg.d(), 
					480f-soundToggleTextureReg.e(), 
					soundToggleTextureReg, 
					this.o(), new SoundToggleListener(this));
			
			this.scene.d(this.soundButton);
			this.scene.a((org.andengine.c.c.d) this.soundButton);

			
			try{
				// When the stored "sound" flag is false (the default is true), the toggle is set
				// to index 1 and 0f is passed to a() on both D.g() and D.h(). f() repeats this
				// each time it runs.
				if(!getPreferences(MODE_PRIVATE).getBoolean("sound", true)){
					this.soundButton.d(1);
					this.D.g().a(0f);
					this.D.h().a(0f);
				}
			}catch(Exception e){
				e.printStackTrace();
			}
			
			final org.andengine.opengl.c.d.c iconToggleTextureReg = spriteAtlas.a(10, 2, 1);
			// Mirrors soundButton across the width. Its x is 320 - d() where the sound button's is
			// d(), and both use y = 480 - e().
			this.rateButton = new org.andengine.c.e.d(
									320f-iconToggleTextureReg.d(),  
									480f-iconToggleTextureReg.e(), 
									iconToggleTextureReg,  
									this.o(), new ScoreButtonListener(this, this));
			
			this.scene.d(this.rateButton);
			this.scene.a((org.andengine.c.c.d) this.rateButton);
			
			final org.andengine.opengl.c.d.d nimbusToggleTextureReg = spriteAtlas.a(25);
			// nimbusButton is built from NimbusToggleListener itself rather than taking a
			// listener. resetGame and startGame pass it to scene.a or scene.b depending on the
			// "nimubus" preference.
			this.nimbusButton = new NimbusToggleListener(this,  
										480f-nimbusToggleTextureReg.e(), 
										nimbusToggleTextureReg, 
										spriteAtlas.a(28), this.o());
			this.nimbusButton.a(false);
			this.scene.d(this.nimbusButton);
			
			//add clouds			
			final org.andengine.opengl.c.d.c iconCloudsTextureReg = spriteAtlas.a(33, 1, 3);
			// Both clouds use atlas entry 33 with arguments 1 and 3. Their x values mirror each
			// other: 320 - d()/2 and d()/2 of the nimbus toggle region.
			this.cloudSpriteLeft = new org.andengine.c.e.a_2(320-nimbusToggleTextureReg.d()/2, 240, iconCloudsTextureReg, this.o());
			this.scene.d(this.cloudSpriteLeft);
			this.cloudSpriteLeft.z();
			this.cloudSpriteLeft.d(0.75f);
			
			final org.andengine.opengl.c.d.c iconCloudsTextureReg2 = spriteAtlas.a(33, 1, 3);
			this.cloudSpriteRight = new org.andengine.c.e.a_2(nimbusToggleTextureReg.d()/2, 240, iconCloudsTextureReg2, this.o());
			this.scene.d(this.cloudSpriteRight);
			this.cloudSpriteRight.c(180f);
			this.cloudSpriteRight.z();
			this.cloudSpriteRight.d(0.75f);
			this.cloudSpriteRight.a(false);
			
			this.cloudSpriteLeft.a(false);
			this.cloudSpriteRight.q();
			this.cloudSpriteLeft.q();
			
		
		}catch (Exception e) {
			e.printStackTrace();
		}

		// The game loop handler, the physics world and the touch listener are attached to the
		// scene last, after every entity exists.
		this.scene.a(new GameLoopHandler(this));
		this.scene.a(this.physicsWorld);
		this.scene.a(this.touchListener);

		instance = this;
	    
		showAds();
		
		trackScreen("Menu");
		
	    // Runs MenuInitTask on the UI thread. c() itself does not wait for it.
	    runOnUiThread(new MenuInitTask(this, this));

		return this.scene;
	}
	
	/**
	 * Returns from a finished round to the menu. It clears inRound and targetTime, resets the
	 * player and the score, and calls ground.resume. The round-end widgets get a(false) and the
	 * two start buttons get a(true).
	 */
	final void resetGame() {
		trackScreen("Menu");
		this.inRound = false;
		this.gameController.resetPosition();
		this.groundSprite.d(1f);
		this.scoreBoardSprite.a(false);
		this.menuButton.a(false);
		this.resumeButton.a(false);
		this.shareButton.a(false);
		this.scoreButton.a(false);
		
		this.targetTime = -1;
		this.scoreManager.resetScore();
		this.scoreManager.setVisible(false);
		this.playButton.a(true);
		this.nimbusStartButton.a(true);
		this.scoreManager.hideCounters();
		this.ground.resume();
		
		final SharedPreferences prefs =   getPreferences(MODE_PRIVATE);
		
		// resetGame and startGame both read the key "nimubus" with a default of false. When it is
		// true, nimbusButton gets a(true) and goes to scene.a; otherwise it gets a(false) and goes
		// to scene.b.
		boolean playWithNimbus = prefs.getBoolean("nimubus", false);
		if(playWithNimbus){			
			this.nimbusButton.a(true);
			this.scene.a((org.andengine.c.c.d) this.nimbusButton);
		}else{
			this.nimbusButton.a(false);
			this.scene.b((org.andengine.c.c.d) this.nimbusButton);
		}
	}

	/**
	 * Starts a round. The play and nimbus listeners only call this when inRound is false, so a
	 * second tap during a round does not restart it.
	 */
	final void startGame() {
		inRound = true;
		// A modifier is built with (1.0f, 1.0f, 0.0f) and applied to groundSprite. resetGame calls
		// groundSprite.d(1f).
		org.andengine.c.a.a modifier = new org.andengine.c.a.a(1.0f, 1.0f, 0.0f);
		this.groundSprite.a(modifier);
		this.scoreManager.setVisible(true);
		this.gameController.setVisible(true);
		this.gameController.reset();
		this.targetTime = elapsedTime + 2;

		this.playButton.a(false);
		this.nimbusStartButton.a(false);

		final SharedPreferences prefs =   getPreferences(MODE_PRIVATE);
		
		boolean playWithNimbus = prefs.getBoolean("nimubus", false);
		if(playWithNimbus){			
			this.nimbusButton.a(true);
			this.scene.a((org.andengine.c.c.d) this.nimbusButton);
		}else{
			this.nimbusButton.a(false);
			this.scene.b((org.andengine.c.c.d) this.nimbusButton);
		}
	}
	
	@Override
	public final synchronized void f() {
		try{			
			super.f();
			SharedPreferences preferences = getPreferences(MODE_PRIVATE);
			if(preferences != null && !preferences.getBoolean("sound", true)){
				if(this.soundButton != null){
					this.soundButton.d(1);
				}
				
				if(this.D != null && this.D.g() != null){
					this.D.g().a(0f);
				}							
				if(this.D != null && this.D.h() != null){
					this.D.h().a(0f);
				}
			}else if(preferences != null){
				
				if(this.soundButton != null){
					this.soundButton.d(0);
				}
				
				if(this.D != null && this.D.g() != null){
					this.D.g().a(1f);
				}							
				if(this.D != null && this.D.h() != null){
					this.D.h().a(1f);
				}
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	@Override
	public final synchronized void g() {
		try{			
			super.g();
			if(this.D != null && this.D.g() != null){
				this.D.g().a(0f);
			}							
			if(this.D != null && this.D.h() != null){
				this.D.h().a(0f);
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	@Override
	protected final void h() {
		// Builds the content view by hand: a FrameLayout that fills the parent holds the render
		// surface view E, with D as its renderer, and the ad view centred along the bottom.
		FrameLayout frameLayout = new FrameLayout(this);
		final FrameLayout.LayoutParams frameLayoutLayoutParams = new FrameLayout.LayoutParams(android.view.ViewGroup.LayoutParams.FILL_PARENT, android.view.ViewGroup.LayoutParams.FILL_PARENT);

		SharedPreferences pref =  getPreferences(MODE_PRIVATE);
    	// A stored AD_UNIT_ID preference overrides the static adUnitId, and the override is
    	// written back into the static field.
    	adUnitId = pref.getString("AD_UNIT_ID", adUnitId);
    	
    	this.adView = new AdView(this);
        this.adView.setAdSize(com.google.android.gms.ads.d.g);
        this.adView.setAdUnitId(adUnitId);
        
        Log.i("xxx", "ADS UNIT: "+adUnitId);
        this.adView.refreshDrawableState();
		this.adView.setVisibility(View.VISIBLE);
		
		final FrameLayout.LayoutParams adViewLayoutParams = new FrameLayout.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL|Gravity.BOTTOM);
		
		this.E = new RenderSurfaceView(this);
		this.E.setRenderer(this.D, this);
		
		frameLayout.addView(this.E, GBaseGameActivity.s());
		// The ad view is added after E, and FrameLayout draws later children on top, so the ad
		// appears over the game.
		frameLayout.addView(this.adView, adViewLayoutParams);

		this.setContentView(frameLayout, frameLayoutLayoutParams);
	}
	
	/**
	 * ADS.
	 */
	public final void showAds(){
		this.runOnUiThread(new AdLoaderTask(this));
	}
	
	
	/**
	 * A network that is still connecting already counts as online. The result is logged on every
	 * call.
	 */
	public final boolean isOnline(){
		final ConnectivityManager cm = (ConnectivityManager)this.getSystemService(Context.CONNECTIVITY_SERVICE);
	    final NetworkInfo networkInfo = cm.getActiveNetworkInfo();
	    // if no network is available networkInfo will be null, otherwise check if we are connected
	    if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
	    	Log.i("xxxx", "is online");
	        return true;
	    }else{
	    	Log.i("xxxx", "is offline");
		    return false;
	    }
	}
	
	// ===========================================================
	// SETUP
	// ===========================================================
	@Override
	public final org.andengine.b.a_2 k() {
		return this.D;
	}

	/**
	 * Field initializers run before onCreate, so this captures the handler that was in place
	 * before CrashHandler replaces it.
	 */
	final Thread.UncaughtExceptionHandler defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
	
	@Override	
    protected void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
        // Thread.setDefaultUncaughtExceptionHandler is process-wide, so CrashHandler receives
        // uncaught exceptions from every thread of the app.
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler( this ));
        
    }
	
	@Override
	public void onDestroy() {
		// The ad view and the game helper are released before super.onDestroy. Any exception,
		// including one from super, is only printed.
		try{
			if (adView != null) {
				adView.a();
			}
			
			if(this.gameHelper != null){
				this.gameHelper.release();
			}
			
			super.onDestroy();		
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	@Override
	public void onPause() {
		// The ad view is called before super.onPause and, in onResume, after super.onResume, so it
		// sits inside the superclass lifecycle.
		if (adView != null) {
			adView.b();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (adView != null) {
			adView.c();
		}
	}
}
