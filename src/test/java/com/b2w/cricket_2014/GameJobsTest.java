/*
 * Plays each job of the game end to end through the Start activity. Taps in world coordinates go
 * through dispatchTouchEvent, frames go through the renderer, and what is on screen is judged by
 * which textures the last frame bound. M.GameScreen is checked after each step: 0 logo, 1 start, 9
 * help, 10 info, 11 team selection, 13 toss, 12 bat or bowl, 4 play, 5 pause, 7 innings break, 6
 * game over, 14 won. Random draws are scripted so the toss, the aim and the runs are fixed.
 */
package com.b2w.cricket_2014;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import org.junit.Test;

/** One test a job of the game, each played from the Start activity with touches. */
public class GameJobsTest extends GameTestBase {

	@Test
	public void launchLoadsEveryPictureShowsTheLogoThenTheStartScreen() throws Exception {
		// Every SimplePlane field, and every element of every SimplePlane array, must be loaded
		// once launch finishes.
		for (Field f : GameRender.class.getDeclaredFields()) {
			// scoreTeam and scoreTeam1 are declared and never loaded.
			if (f.getType() == SimplePlane.class && !f.getName().startsWith("scoreTeam")) {
				assertNotNull(f.getName(), f.get(gr));
			} else if (f.getType() == SimplePlane[].class) {
				for (SimplePlane p : (SimplePlane[]) f.get(gr)) {
					assertNotNull(f.getName(), p);
				}
			}
		}
		assertEquals(0, M.GameScreen);
		frames(1);
		assertTrue(shows(gr.logoimg));
		// With the first frame, 176 frames stay on the logo, and the 177th moves to the start
		// screen.
		frames(175);
		assertEquals(0, M.GameScreen);
		frames(1);
		assertEquals(1, M.GameScreen);
		frames(1);
		assertTrue(shows(gr.frontImg) && shows(gr.playBtn) && shows(gr.helpBtn) && shows(gr.infoBtn));
	}

	@Test
	public void helpAndBack() {
		// Waits out the logo before tapping.
		framesWhile(0, 200);
		tap(-0.898f, -0.75f);
		assertEquals(9, M.GameScreen);
		frames(1);
		assertTrue(shows(gr.helpText));
		// Help and info share this back button.
		tap(-0.828f, -0.69f);
		assertEquals(1, M.GameScreen);
	}

	@Test
	public void infoAndBack() {
		framesWhile(0, 200);
		tap(-0.898f, -0.55f);
		assertEquals(10, M.GameScreen);
		frames(1);
		assertTrue(shows(gr.aboutUsTextImg));
		tap(-0.828f, -0.69f);
		assertEquals(1, M.GameScreen);
	}

	@Test
	public void playStartsLoopingMusicAndShowsTeamSelection() {
		// Music starts with Play, not at launch.
		assertFalse(musicPlaying());
		toTeamSelection();
		assertTrue(musicPlaying());
		assertTrue(M.mPlayer.isLooping());
		frames(1);
		assertTrue(shows(gr.teamFlag1) && shows(gr.teamFlag2));
	}

	@Test
	public void eachFlagPicksItsTeamForTheToss() {
		toTeamSelection();
		// The right flag picks team 1 and the left picks team 0; either one leads to the toss.
		tap(0.45f, -0.4f);
		assertEquals(13, M.GameScreen);
		assertEquals(1, game.teamSel);

		// Screen is set back directly, so the other flag can be tried without replaying from the
		// logo.
		M.GameScreen = 11;
		tap(-0.45f, -0.4f);
		assertEquals(13, M.GameScreen);
		assertEquals(0, game.teamSel);
	}

	@Test
	public void tossWonLeadsToTheBatOrBowlChoice() {
		toTeamSelection();
		tap(-0.45f, -0.4f);
		// The coin falls 1, and the right button records coinSelected 1, so the call matches and
		// the toss is won.
		game.rand = scripted(1);
		tap(0.45f, -0.4f);
		assertTrue(game.drawCoinAnimation);
		assertEquals(1, game.coinSelected);
		frames(1);
		assertTrue(shows(gr.coinAnim[0]));
		// The coin animation runs for up to 400 frames before leaving screen 13.
		framesWhile(13, 400);
		assertEquals(12, M.GameScreen);
	}

	@Test
	public void batOrBowlChoiceStartsPlay() {
		toss(0);
		// After a won toss the right button bowls (choiceSel 1) and the left bats (0).
		tap(0.45f, -0.4f);
		assertEquals(4, M.GameScreen);
		assertEquals(1, game.choiceSel);


		M.GameScreen = 12;
		tap(-0.45f, -0.4f);
		assertEquals(4, M.GameScreen);
		assertEquals(0, game.choiceSel);
	}

	@Test
	public void battingHitScoresAndTheUmpireSignalsFour() {
		toGamePlay(true);
		// aim x -0.18 + 0.10, y -0.18 + 0.25; bowled area 4 is elsewhere; rnRuns 3 is a four
		game.rand = scripted(10, 25, 4, 3);
		// Three frames let the computer aim, giving pointX -0.18 + 0.10 = -0.08.
		frames(3);
		assertTrue(game.drawballer);
		assertEquals(-0.08f, game.pointX, 1e-4);
		// A tap on the left half plays the left shot.
		tap(-0.5f, 0.0f);
		assertTrue(game.playLeftShot);
		boolean signalled = false;
		int shot = 0;
		// Draws until the runs are counted, keeping the highest shot number and whether the
		// umpire's four picture appeared.
		for (int i = 0; i < 200 && game.score == 0; i++) {
			frames(1);
			signalled |= shows(gr.empire4[3]);
			shot = Math.max(shot, game.ShotNo);
		}
		assertEquals(2, shot);
		assertEquals(-0.5f, game.shotBallY, 1e-4);
		assertTrue(signalled);
		assertEquals(4, game.score);
		// Balls count down from 10 overs, so after one ball 9 overs and 5 balls remain.
		assertEquals(9, game.over);
		assertEquals(5, game.overBall);
		assertEquals(0, game.player);
		frames(1);
		// The score 4 and the remaining overs 9 and 5 are drawn with these digit textures.
		assertTrue(shows(gr.mTex_Font[4]) && shows(gr.mTex_Font[9]) && shows(gr.mTex_Font[5]));
	}

	@Test
	public void bowlingTapAimsAndOkBowlsToTheBatsman() {
		toGamePlay(false);
		game.rand = scripted(4);
		tap(0.2f, 0.1f);
		frames(1);
		assertEquals(0.2f, game.pointX, 0.01f);
		assertEquals(0.1f, game.pointY, 0.01f);
		// The OK button at the lower right bowls the aimed ball.
		tap(0.89f, -0.7f);
		assertTrue(game.drawballer);
		assertFalse(game.drawpointer);
		for (int i = 0; i < 60 && !game.batsmanMove; i++) {
			frames(1);
		}
		// A ball at 0.2, 0.1 with the player bowling gives shot 7, as in the rules table.
		assertEquals(7, game.ShotNo);
	}

	@Test
	public void soundButtonTurnsTheMusicOffAndOn() {
		toGamePlay(true);
		assertTrue(musicPlaying());
		// The sound button sits just below pause. It flips M.setValue, and the music stops or
		// starts at once.
		tap(0.88f, 0.7f);
		assertFalse(M.setValue);
		frames(1);
		assertFalse(musicPlaying());
		assertTrue(shows(gr.btnSoundOff));
		tap(0.88f, 0.7f);
		assertTrue(M.setValue);
		assertTrue(musicPlaying());
	}

	@Test
	public void pauseStopsTheMusicResumeAndExit() {
		toGamePlay(true);
		frames(3);
		assertTrue(game.drawballer);
		// Pause stops the music. On the pause screen the left button resumes and the right one
		// exits to the start screen.
		tap(0.88f, 0.88f);
		assertEquals(5, M.GameScreen);
		assertFalse(musicPlaying());
		frames(1);
		assertTrue(shows(gr.gamepausedTxt));
		tap(-0.3f, -0.2f);
		assertEquals(4, M.GameScreen);
		assertTrue(musicPlaying());

		tap(0.88f, 0.88f);
		tap(0.3f, -0.2f);
		assertEquals(1, M.GameScreen);
		// a new game waits for the computer's aim before the run-up
		toGamePlay(true);
		assertFalse(game.drawballer);
	}

	@Test
	public void inningsCompleteThenSecondInningsWithRolesSwappedAndTarget() {
		toGamePlay(true);
		// A score with no balls left ends the first innings on the next frame.
		game.score = 37;
		game.over = 0;
		game.overBall = 0;
		frames(1);
		assertEquals(7, M.GameScreen);
		// Continue swaps the roles: the batting side now bowls, the old score becomes the target,
		// overs go back to 10 and wickets to 0.
		tap(0.83f, -0.68f);
		assertEquals(4, M.GameScreen);
		assertTrue(game.isSecondChance);
		assertEquals(1, game.choiceSel);
		assertEquals(37, game.targetScore);
		assertEquals(0, game.score);
		assertEquals(10, game.over);
		assertEquals(0, game.player);
	}

	@Test
	public void gameOverExitAndPlayAgain() {
		toGamePlay(true);
		game.isSecondChance = true;
		// Ten wickets down while batting second, short of the target, loses the game.
		game.player = 10;
		frames(1);
		assertEquals(6, M.GameScreen);
		// The lower middle button plays again from team selection and clears the second-innings
		// flag; the top right button exits.
		tap(0.0f, -0.7f);
		assertEquals(11, M.GameScreen);
		assertFalse(game.isSecondChance);

		M.GameScreen = 6;
		tap(0.88f, 0.88f);
		assertEquals(1, M.GameScreen);
	}

	@Test
	public void gameWonPlayAgain() {
		toGamePlay(true);
		game.isSecondChance = true;
		game.targetScore = 20;
		// 21 passes the target of 20, so the game is won.
		game.score = 21;
		frames(1);
		assertEquals(14, M.GameScreen);
		frames(1);
		assertTrue(shows(gr.congcup));
		tap(0.0f, -0.7f);
		assertEquals(11, M.GameScreen);
		assertEquals(0, game.score);
	}
}
