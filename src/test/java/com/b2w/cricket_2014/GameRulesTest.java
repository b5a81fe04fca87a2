/*
 * Checks the rules behind the jobs by setting Group fields directly and stepping play one frame at
 * a time. It covers which shot a landed ball makes, how a miss and a bowled ball count, when each
 * innings ends and who wins, and that taps off the buttons or off the pitch change nothing. The
 * batsman's side plays out with helper setups that fix the ball's landing spot, so each rule is
 * tested alone.
 */
package com.b2w.cricket_2014;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The rules the jobs rest on. Game play is stepped with Group.DrawGamePlay, which draws one frame
 * without the frame's sleep.
 */
public class GameRulesTest extends GameTestBase {

	/** The ball lands on the pitch at x, y this frame; the bowled area lies off the pitch. */
	void landBallAt(float x, float y) {
		game.drawpointer = false;
		game.drawball = true;
		game.pointX = x;
		game.pointY = y;
		game.bally = y;
		// Marks this ball's bowled area as already chosen, so the 5s set next stay in place.
		game.isbowledchecked = true;
		game.AreaX1 = game.AreaX2 = 5;
		game.DrawGamePlay(gl);
	}

	void playUntil(java.util.function.BooleanSupplier done) {
		// Capped at 100 frames, so a rule that never fires fails its assert instead of hanging.
		for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
			game.DrawGamePlay(gl);
		}
	}

	@Test
	public void pitchZoneAndTappedSideDecideTheShot() {
		toGamePlay(true);
		// x, y, tapped side (-1 left, 1 right, 0 none), choiceSel, shot (0: the keeper takes it)
		float[][] cases = { { -0.1f, 0.1f, -1, 0, 2 }, { 0.05f, 0.1f, -1, 0, 3 }, { 0.2f, 0.1f, 1, 0, 7 },
				{ 0.2f, 0.1f, -1, 0, 0 }, { -0.1f, 0.0f, -1, 0, 1 }, { 0.2f, 0.0f, 1, 0, 5 },
				{ -0.1f, -0.15f, -1, 0, 4 }, { 0.2f, -0.15f, 1, 0, 6 }, { 0.31f, 0.0f, 1, 0, 0 },
				{ 0.0f, 0.16f, -1, 0, 0 }, { 0.2f, 0.1f, 0, 1, 7 } };
		// Each case clears the shot, keeper, batsman and up-ball flags, so nothing leaks from the
		// case before. For example, a ball at -0.1, 0.1 with a left tap plays shot 2, the same
		// spot with 0.2 and a left tap goes to the keeper, and 0.31 or a y of 0.16 is missed even
		// with a tap.
		for (float[] c : cases) {
			game.ShotNo = 0;
			game.keeperMove = game.batsmanMove = game.drawUpBall = false;
			game.playLeftShot = c[2] < 0;
			game.playRightShot = c[2] > 0;
			game.choiceSel = (int) c[3];
			landBallAt(c[0], c[1]);
			String at = c[0] + "," + c[1];
			assertEquals(at, (int) c[4], game.ShotNo);
			// Shot 0 means the keeper takes the ball; any other shot moves the batsman.
			assertEquals(at, c[4] == 0, game.keeperMove);
			assertEquals(at, c[4] != 0, game.batsmanMove);
		}
	}

	@Test
	public void missGoesToTheKeeperAsADotBallAndTheOverWraps() {
		toGamePlay(true);
		game.score = 3;
		game.over = 10;
		game.overBall = 0;
		// A miss at 0.31 scores nothing, and over 10, ball 0 wraps to over 9, ball 5.
		landBallAt(0.31f, 0.0f);
		assertTrue(game.keeperMove);
		playUntil(() -> game.drawpointer);
		assertEquals(3, game.score);
		assertFalse(game.drawrun);
		assertEquals(9, game.over);
		assertEquals(5, game.overBall);
		assertEquals(0, game.player);
	}

	@Test
	public void bowledBallDropsTheStumpsAndIsAWicket() {
		toGamePlay(true);
		game.overBall = 3;
		game.rand = scripted(1, 1);
		// area 1 is x -0.2..-0.1, y -0.2..-0.05
		game.drawpointer = false;
		game.drawball = true;
		// The point -0.15, -0.1 lies inside area 1, so the ball hits the stumps.
		game.pointX = -0.15f;
		game.pointY = -0.1f;
		game.bally = -0.1f;
		game.DrawGamePlay(gl);
		assertTrue(game.drawBowledStump);
		boolean stumpsDown = false;
		// Plays until the wicket counts: overBall goes from 3 to 2 and the score is unchanged.
		for (int i = 0; i < 100 && game.player == 0; i++) {
			game.DrawGamePlay(gl);
			stumpsDown |= game.drawstumpAnim;
		}
		assertTrue(stumpsDown);
		assertEquals(1, game.player);
		assertEquals(2, game.overBall);
		assertEquals(0, game.score);
		// the next delivery draws its own bowled area
		assertFalse(game.isbowledchecked);
	}

	@Test
	public void inningsEnds() {
		toGamePlay(true);
		// isSecondChance, choiceSel, over, overBall, wickets, score, target, screen after the frame
		int[][] cases = { { 0, 0, 0, 0, 0, 5, 0, 7 }, { 0, 0, 0, 1, 9, 5, 0, 4 }, { 0, 1, 3, 2, 10, 5, 0, 7 },
				{ 1, 0, 3, 2, 0, 21, 20, 14 }, { 1, 0, 3, 2, 0, 20, 20, 4 }, { 1, 0, 0, 0, 0, 5, 20, 6 },
				{ 1, 0, 3, 2, 10, 5, 20, 6 }, { 1, 1, 3, 2, 0, 21, 20, 6 }, { 1, 1, 0, 0, 0, 5, 20, 14 },
				{ 1, 1, 3, 2, 10, 5, 20, 14 }, { 1, 0, 0, 0, 0, 21, 20, 14 }, { 1, 1, 0, 0, 0, 21, 20, 6 } };
		// Examples: batting second, 21 against a target of 20 wins (14) while 20 plays on (4).
		// Bowling second, the other side passing 20 loses (6), and the overs running out under 20
		// wins (14). In the first innings, 9 wickets with one ball left plays on, and 10 wickets
		// ends the innings (7).
		for (int[] c : cases) {
			// Reset for every case, because the case before may have left another screen.
			M.GameScreen = 4;
			game.drawpointer = false;
			game.isSecondChance = c[0] == 1;
			game.choiceSel = c[1];
			game.over = c[2];
			game.overBall = c[3];
			game.player = c[4];
			game.score = c[5];
			game.targetScore = c[6];
			game.DrawGamePlay(gl);
			assertEquals(java.util.Arrays.toString(c), c[7], M.GameScreen);
		}
	}

	@Test
	public void lastBallRunsCountInTheTarget() {
		toGamePlay(true);
		game.score = 30;
		game.over = 0;
		game.overBall = 0;
		game.drawpointer = false;
		// Six pending runs on the last ball are added before the innings ends, so 30 + 6 = 36
		// becomes the target.
		game.drawrun = true;
		game.run = 6;
		playUntil(() -> M.GameScreen != 4);
		assertEquals(7, M.GameScreen);
		assertEquals(36, game.score);
		tap(0.83f, -0.68f);
		assertEquals(36, game.targetScore);
	}

	@Test
	public void tossLostGoesStraightToBowling() {
		// A lost toss skips the bat-or-bowl choice, and the player bowls.
		toss(1);
		assertEquals(4, M.GameScreen);
		assertEquals(1, game.choiceSel);
	}

	@Test
	public void bowlingAimTappedOffThePitchKeepsTheOldSpot() {
		toGamePlay(false);
		tap(0.1f, 0.0f);
		game.DrawGamePlay(gl);
		assertEquals(0.1f, game.pointX, 0.01f);
		// Both taps are off the pitch, so the aim stays at 0.1, 0.0.
		tap(0.6f, 0.5f);
		tap(-0.5f, -0.1f);
		game.DrawGamePlay(gl);
		assertEquals(0.1f, game.pointX, 0.01f);
		assertEquals(0.0f, game.pointY, 0.01f);
	}

	@Test
	public void tapThatMissesEveryButtonDoesNothing() {
		framesWhile(0, 200);
		for (int screen : new int[] { 1, 5, 6, 7, 9, 10, 11, 12, 13, 14 }) {
			M.GameScreen = screen;
			// This point hits no button on any of these screens, so nothing changes: the screen
			// stays, mMenusel stays 0 and no coin animation starts.
			tap(0.0f, 0.6f);
			assertEquals(screen, M.GameScreen);
			assertEquals(0, gr.mMenusel);
			assertFalse(game.drawCoinAnimation);
		}
	}

	@Test
	public void fieldersAreTheBowlingSide() {
		toGamePlay(true);
		frames(1);
		// With the player batting, the plain sideplayer, keeper and player0 pictures are drawn and
		// none of their e variants.
		assertTrue(shows(gr.sideplayer) && shows(gr.keeper[0]) && shows(gr.mImg_player0[0]));
		assertFalse(shows(gr.sideplayere) || shows(gr.keepere[0]) || shows(gr.mImg_player0e[0]));
	}
}
