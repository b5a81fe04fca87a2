/*
 * Hosts the game in a full-screen activity. It records the display size in M before the renderer
 * is built, shows the renderer in a GLSurfaceView and hands every touch to the renderer's game
 * object. Pausing stops the GL thread and releases the music player.
 */
package com.b2w.cricket_2014;

import android.app.Activity;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;

public class Start extends Activity {

	GameRender mGR;
	GLSurfaceView mGLView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		DisplayMetrics dm = getResources().getDisplayMetrics();
		// Filled before GameRender is created, so anything reading the size from there sees the
		// real display.
		M.ScreenWidth = dm.widthPixels;
		M.ScreenHieght = dm.heightPixels;
		mGR = new GameRender(this);
		mGLView = new GLSurfaceView(this);
		mGLView.setRenderer(mGR);
		setContentView(mGLView);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// The game object's answer decides whether the activity consumes the touch.
		return mGR.mGame.TouchEvent(event);
	}

	@Override
	protected void onPause() {
		super.onPause();
		mGLView.onPause();
		// Releasing the player keeps music from playing while the activity is hidden.
		pause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		mGLView.onResume();
	}

	void pause() {
		M.stop(this);
	}

	void resume() {
		// Starts the track only when sound is on and no player exists, so a repeat call does not
		// restart the music.
		if (M.setValue && M.mPlayer == null) {
			M.play(this, R.drawable.bgsound);
		}
	}
}
