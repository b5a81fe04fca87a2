package com.b2w.cricket_2014;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Starts the game as the device would: Start, then the renderer's calls, with a GL10 stand-in. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {

	Start start;
	GameRender gr;
	Group game;
	/** Texture names bound since the last frame began. */
	final List<Integer> bound = new ArrayList<>();
	GL10 gl;

	@Before
	public void launch() {
		// Gives the music resource a 1000 ms length and no preparation delay, so
		// MediaPlayer.create can prepare it under Robolectric.
		ShadowMediaPlayer.addMediaInfo(
				DataSource.toDataSource("android.resource://com.b2w.cricket_2014/" + R.drawable.bgsound),
				new ShadowMediaPlayer.MediaInfo(1000, 0));
		// M's fields are static and outlive each test, so they are reset before each launch.
		M.setValue = true;
		M.mPlayer = null;
		// Texture names start at 1, so 0, GL's name for no texture, is never handed out.
		int[] nextTexture = { 1 };
		gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] { GL10.class },
				(proxy, method, args) -> {
					if (method.getName().equals("glGenTextures")) {
						((int[]) args[1])[(Integer) args[2]] = nextTexture[0]++;
					} else if (method.getName().equals("glBindTexture")) {
						bound.add((Integer) args[1]);
					}
					return null;
				});
		start = Robolectric.buildActivity(Start.class).setup().get();
		gr = start.mGR;
		game = gr.mGame;
		// Called directly, in the order a device's GL thread would call them, before any frame.
		gr.onSurfaceCreated(gl, null);
		gr.onSurfaceChanged(gl, (int) M.ScreenWidth, (int) M.ScreenHieght);
	}

	void frames(int n) {
		for (int i = 0; i < n; i++) {
			// Cleared each frame, so shows reports only what this frame bound.
			bound.clear();
			gr.onDrawFrame(gl);
		}
	}

	/** Draws until the screen changes, at most max frames. */
	void framesWhile(int screen, int max) {
		for (int i = 0; i < max && M.GameScreen == screen; i++) {
			frames(1);
		}
	}

	boolean shows(SimplePlane plane) {
		// A plane never drawn keeps mTextureId -1, which never appears in bound.
		return bound.contains(plane.mTextureId);
	}

	/** A finger put down and lifted at world position x, y (-1..1). */
	void tap(float x, float y) {
		// World -1..1 to pixels with y flipped: x 0.75 on a 480-wide screen gives 0.875 * 480 =
		// 420, y -0.7 on 800 high gives 680.
		float px = (x / 2 + 0.5f) * M.ScreenWidth, py = (0.5f - y / 2) * M.ScreenHieght;
		long t = SystemClock.uptimeMillis();
		start.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, px, py, 0));
		// Down and up at the same point, 50 ms apart, make one whole tap.
		start.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, px, py, 0));
	}

	boolean musicPlaying() {
		return M.mPlayer != null && M.mPlayer.isPlaying();
	}

	/** Answers nextInt with the given values in turn, then 0. */
	static Random scripted(int... values) {
		return new Random() {
			int next = 0;

			@Override
			public int nextInt(int bound) {
				// Only nextInt(int) is scripted; other Random methods stay random.
				return next < values.length ? values[next++] : 0;
			}
		};
	}

	/** From the logo through the start screen's Play to team selection. */
	void toTeamSelection() {
		framesWhile(0, 200);
		tap(0.75f, -0.70f);
		assertEquals(11, M.GameScreen);
	}

	/** Team ind, heads called; the coin falls as given. */
	void toss(int coinResult) {
		toTeamSelection();
		// The first tap picks team 0; the second, at the same spot on the toss screen, calls
		// heads.
		tap(-0.45f, -0.4f);
		game.rand = scripted(coinResult);
		tap(-0.45f, -0.4f);
		// Coin 0 matches heads, so the toss is won and screen 12 follows; coin 1 loses, and play
		// starts with bowling.
		framesWhile(13, 400);
	}

	/** Won toss, then bat (choiceSel 0) or bowl (choiceSel 1). */
	void toGamePlay(boolean bat) {
		toss(0);
		tap(bat ? -0.45f : 0.45f, -0.4f);
		assertEquals(4, M.GameScreen);
	}
}
