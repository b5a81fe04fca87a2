package com.b2w.cricket_2014;

import android.content.Context;
import android.media.MediaPlayer;

public class M {

	// No screen draws -1; GameRender.init sets 0 (logo) only after a full load.
	public static int GameScreen = -1;
	// Sound on.
	public static boolean setValue = true;
	public static float ScreenWidth, ScreenHieght;
	static MediaPlayer mPlayer;

	// Loops the given music resource, replacing the player started before.
	public static void play(Context context, int resource) {
		stop(context);
		mPlayer = MediaPlayer.create(context, resource);
		if (mPlayer != null) {
			mPlayer.setLooping(true);
			mPlayer.start();
		}
	}

	/**
	 * Releases the player and clears the field, so a later play, or Start.resume, which checks for
	 * null, can start the music again.
	 */
	public static void stop(Context context) {
		if (mPlayer != null) {
			mPlayer.stop();
			mPlayer.release();
			mPlayer = null;
		}
	}
}
