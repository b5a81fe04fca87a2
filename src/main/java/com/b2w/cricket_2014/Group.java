/*
 * Runs every screen of a cricket game on OpenGL: Draw is called once per frame and picks a drawing
 * routine by the screen number in M.GameScreen, and TouchEvent sends each touch to the handler for
 * the same number, which moves between screens by changing that number. During play each delivery
 * is a frame-by-frame state machine kept in fields: the pitch pointer is shown, the baller runs
 * in, the ball travels to the pointer, then it is judged bowled, hit or taken by the keeper. Each
 * outcome plays out before resetValues readies the next ball. Score, wickets, overs and balls left
 * live in fields, and checkLevelComplete turns them into the innings-complete, won or game-over
 * screen. Touch handlers record a pressed button in mGr.mMenusel and act on ACTION_UP.
 */
package com.b2w.cricket_2014;

import android.view.MotionEvent;

import com.google.android.gms.ads.InterstitialAd;

import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

public class Group extends Mesh {

	/**
	 * Renderer that owns every texture drawn here, plus the shared button selection mMenusel, the
	 * context and the mStart object used on pause and resume.
	 */
	GameRender mGr = null;
	Thread t = new Thread();
	/**
	 * cnt counts logo frames. choiceSel 0 means the user bats (taps pick the shot side) and 1
	 * means the user bowls (taps place the pointer). teamSel chooses which texture set belongs to
	 * which side. coinSelected and coinResult use 0 for head and 1 for tail. coinCount and hold
	 * are toss animation frame counters.
	 */
	int cnt = 0, i = 0, j = 0, choiceSel = 0, teamSel, coinSelected,
			coinResult, coinCount = 0, hold = 0;
	/**
	 * Vertical position of the coin during the toss animation, raised and lowered in steps of
	 * 0.15.
	 */
	float coinTossy = -0.4f;
	/**
	 * False for the first innings and true after HandleLevelComplete starts the second innings.
	 */
	boolean isSecondChance;
	boolean drawCoinAnimation = false;
	/**
	 * ShotNo is 0 when no shot is chosen, or 1 to 7 as set by checkIsShot. divcount is the number
	 * of steps a ball move is split into. run holds the runs of the last shot. targetScore is the
	 * first-innings score.
	 */
	int ShotNo, rnArea, divcount, run, targetScore;
	/**
	 * endBallX/endBallY hold the current destination of the ball. bgx/bgy hold offsets of the
	 * three background panels. newpointX/newpointY hold the last touched pointer position, which
	 * is accepted only if it is in range.
	 */
	float endBallX, endBallY, bgx1, bgx2, bgx3, bgy1, bgy2, bgy3, newpointX,
			newpointY;
	/**
	 * Frame index into whichever batsman animation array is being drawn.
	 */
	int batsmanImgSize;
	/**
	 * comX/comY is a camera offset added to most gameplay sprites. ballx/bally is the ball
	 * position and pointX/pointY the pitching point. moveFactor is the per-frame pan.
	 * shotBallX/shotBallY is the edge point a hit ball flies toward.
	 */
	float comX, comY, ballx, bally, pointX, pointY, moveFactor, shotBallX,
			shotBallY;
	/**
	 * Random index from checkIsShot, mapped by its switch to 0, 1, 2, 4 or 6 runs.
	 */
	int rnRuns;
	/**
	 * overBall counts balls left in the current over, going down from 5 to 0. ewait slows the
	 * empire animations. waitPointer counts frames the random pointer stays visible.
	 */
	int empireCount, overBall, ewait, waitPointer;
	boolean drawball, drawrun, batsmanMove, drawShotOfBall, keeperMove,
			drawpointer, playLeftShot, playRightShot;
	boolean drawUpBall, drawOutEmpire;
	boolean drawBowledStump, drawstumpAnim;
	boolean isbowledchecked;
	int congCount = 0;
	/**
	 * ballxinc and ballyinc are the per-frame ball steps toward the pitching point. AreaX1..AreaX2
	 * and AreaY2..AreaY1 bound the bowled rectangle, where AreaY1 is the upper edge.
	 */
	float ballerx = -0.29f, ballery = -0.91f, ballxinc, ballyinc,
			AreaX1, AreaX2, AreaY1, AreaY2;
	boolean drawballer = false;
	/**
	 * Frame counters for the baller run-up, the falling-stump animation and the run display.
	 */
	int ballerCount = 0, stumpCount = 0, runwaitCount = 0;
	/**
	 * player counts wickets fallen and over counts overs remaining, starting at 10.
	 */
	int player, over;
	Random rand;
	boolean drawempire;

	public InterstitialAd interstitial;
	public String MY_AD_UNIT_ID1 = "ca-app-pub-0000000000000000/0000000000";

	/**
	 * Puts the ball, baller and background at their starting positions. overBall starts at 0, so
	 * the board reads 10.0 overs before the first ball.
	 */
	public Group(GameRender gameRender) {
		ballerx = -0.29f;
		ballery = -0.91f;
		ballx = -0.15f;
		bally = -0.215f;
		drawpointer = true;
		pointX = 0f;
		pointY = 0f;
		bgx1 = 0f;
		bgx2 = -2f;
		bgx3 = 2f;
		bgy1 = 0f;
		bgy2 = 0f;
		bgy3 = 0f;
		empireCount = 0;
		waitPointer = 0;
		score = 0;
		player = 0;
		over = 10;

		mGr = gameRender;
		rand = new Random();
	}

	public void Draw(GL10 g) {

		// Screen numbers used: 0 logo, 1 splash, 4 play, 5 pause, 6 game over, 7 innings complete,
		// 9 help, 10 about, 11 team select, 12 bat or ball, 13 toss, 14 won.
		switch (M.GameScreen) {
		case 0: // logo
			mGr.logoimg.draw(g);
			System.out.println("Logo me h ");
			// The count is checked before it is incremented, so the logo is drawn for cnt 0
			// through 176 (177 frames) before the splash screen takes over.
			if (cnt > 175) {

				M.GameScreen = 1;
				cnt = 0;
			}
			cnt++;
			break;
		case 1: // splash
			DrawSplash(g);
			break;
		case 4: // game play
			try {
				// Paces gameplay by sleeping the thread that calls Draw: 200 ms per frame
				// normally, and 100 ms while a hit ball flies (moveBackgroud sets this and
				// resetValues restores it).
				Thread.sleep(threadTime);
				DrawGamePlay(g);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			break;
		case 5: // pause
			drawPauseResumeScreen(g);
			break;
		case 6: // game over
			DrawGameOver(g);
			break;
		case 7: // innings complete
			DrawLevelComplete(g);
			break;
		case 9: // help
			DrawHelp(g);
			break;
		case 10: // about us
			DrawAboutUs(g);
			break;
		case 11: // select team
			DrawSelectTeam(g);
			break;
		case 12: // select bat or ball
			DrawSelectBatBall(g);
			break;
		case 13: // toss
			drawTossScreen(g);
			break;
		case 14: // game won
			DrawGameWon(g);
			break;

		default:
			break;
		}

	}

	/**
	 * Cycles the congratulation frames 0, 1, 2, 0, … with a 200 ms sleep on every frame, then
	 * draws the cup and the play-again text.
	 */
	private void DrawGameWon(GL10 gl) {
		mGr.bgimg.draw(gl);
		mGr.conganim[congCount].drawPos(gl, -0.0f, -0.0f);

		if (congCount < 2) {
			congCount++;
			try {
				Thread.sleep(200);
			} catch (InterruptedException e) {
			}
		} else {
			congCount = 0;
			try {
				Thread.sleep(200);
			} catch (InterruptedException e) {
			}
		}
		mGr.congcup.drawPos(gl, 0.5f, -0.45f);
		mGr.playAgainTxt.drawPos(gl, 0.0f, -0.7f);
	}

	/**
	 * Shows the first-innings total in blue. The label differs by choiceSel, and the play button
	 * at (0.83, -0.68) starts the second innings in HandleLevelComplete.
	 */
	private void DrawLevelComplete(GL10 gl) {
		mGr.bgimg.draw(gl);
		mGr.bgBlock.drawPos(gl, -0.0f, -0.2f);
		mGr.btnPlay.drawPos(gl, 0.83f, -0.68f);
		if (choiceSel == 1) {
			mGr.TargetTextBig.drawPos(gl, -0.0f, -0.15f);
			mGr.ScoreBoardTxt.drawPos(gl, 0.0f, 0.17f);
		}
		if (choiceSel == 0) {
			mGr.YourScoreText.drawPos(gl, -0.0f, -0.15f);
			mGr.ScoreBoardTxt.drawPos(gl, 0.0f, 0.17f);
		}
		drawNumberBlue(gl, score, 0f, -0.4f);
	}

	private void DrawGameOver(GL10 gl) {
		mGr.bgimg.draw(gl);

		mGr.gameoverimg.drawPos(gl, 0f, -.1f);
		mGr.btnExit.drawPos(gl, 0.88f, 0.88f);
		mGr.playAgainTxt.drawPos(gl, 0.0f, -0.7f);
	}

	void drawHome(GL10 gl) {

	}

	/**
	 * Draw order sets layering: background (which also draws the keeper, stumps, pointer, empire
	 * and run display, and checks for innings end), then batsman, baller and ball, with the score
	 * board last on top.
	 */
	void DrawGamePlay(GL10 gl) {

		drawBackGround(gl);
		drawBatsman(gl);
		if (drawballer) {
			drawBaller(gl);
		}
		if (drawball) {
			drawBall(gl);
		}

		drawScore(gl);

	}

	/**
	 * Picks a keeper frame. Frame 0 is drawn when the keeper is idle. While keeperMove is set, the
	 * ball height picks the frame: below 0.18 gives 1, 0.18 to 0.25 gives 4 or 2, higher gives 5
	 * or 3. The choice between each pair depends on whether the pitch point is at or right of
	 * endBallX. The two team conditions reduce to teamSel equal or unequal to choiceSel.
	 */
	private void drawKeeper(GL10 gl) {

		if (keeperMove) {

			if (pointX >= endBallX) {

				if (bally < 0.18) {
					if ((teamSel == 0 && choiceSel == 0)
							|| (teamSel == 1 && choiceSel == 1)) {
						mGr.keeper[1].drawPos(gl, comX + -0.001f + 0.0f,
								comY + 0.32f);
					} else if ((teamSel == 0 && choiceSel == 1)
							|| (teamSel == 1 && choiceSel == 0)) {
						mGr.keepere[1].drawPos(gl, comX + -0.001f + 0.0f,
								comY + 0.32f);
					}

				} else if (bally < 0.25 && bally >= 0.18) {
					if ((teamSel == 0 && choiceSel == 0)
							|| (teamSel == 1 && choiceSel == 1)) {
						mGr.keeper[4].drawPos(gl, comX + -0.001f + 0.0f,
								comY + 0.32f);
					} else if ((teamSel == 0 && choiceSel == 1)
							|| (teamSel == 1 && choiceSel == 0)) {
						mGr.keepere[4].drawPos(gl, comX + -0.001f + 0.0f,
								comY + 0.32f);
					}

				} else {
					if ((teamSel == 0 && choiceSel == 0)
							|| (teamSel == 1 && choiceSel == 1)) {
						mGr.keeper[5].drawPos(gl, comX + -0.013f + 0.0f,
								comY + 0.32f);
					} else if ((teamSel == 0 && choiceSel == 1)
							|| (teamSel == 1 && choiceSel == 0)) {
						mGr.keepere[5].drawPos(gl, comX + -0.013f + 0.0f,
								comY + 0.32f);
					}

				}

			} else {

				if (bally < 0.18) {
					if ((teamSel == 0 && choiceSel == 0)
							|| (teamSel == 1 && choiceSel == 1)) {
						mGr.keeper[1].drawPos(gl, comX + -0.001f + 0.0f,
								comY + 0.32f);
					} else if ((teamSel == 0 && choiceSel == 1)
							|| (teamSel == 1 && choiceSel == 0)) {
						mGr.keepere[1].drawPos(gl, comX + -0.001f + 0.0f,
								comY + 0.32f);
					}

				} else if (bally < 0.25 && bally >= 0.18) {
					if ((teamSel == 0 && choiceSel == 0)
							|| (teamSel == 1 && choiceSel == 1)) {
						mGr.keeper[2].drawPos(gl, comX + -0.001f + 0.0f,
								comY + 0.32f);
					} else if ((teamSel == 0 && choiceSel == 1)
							|| (teamSel == 1 && choiceSel == 0)) {
						mGr.keepere[2].drawPos(gl, comX + -0.001f + 0.0f,
								comY + 0.32f);
					}

				} else {

					if ((teamSel == 0 && choiceSel == 0)
							|| (teamSel == 1 && choiceSel == 1)) {
						mGr.keeper[3].drawPos(gl, comX + -0.013f + 0.0f,
								comY + 0.32f);
					} else if ((teamSel == 0 && choiceSel == 1)
							|| (teamSel == 1 && choiceSel == 0)) {
						mGr.keepere[3].drawPos(gl, comX + -0.013f + 0.0f,
								comY + 0.32f);
					}

				}

			}

		} else {

			if ((teamSel == 0 && choiceSel == 0)
					|| (teamSel == 1 && choiceSel == 1)) {
				mGr.keeper[0].drawPos(gl, comX + -0.001f + 0.0f, comY + 0.32f);
			} else if ((teamSel == 0 && choiceSel == 1)
					|| (teamSel == 1 && choiceSel == 0)) {
				mGr.keepere[0].drawPos(gl, comX + -0.001f + 0.0f, comY + 0.32f);
			}

		}
	}

	/**
	 * Moves the ball in phases. First it travels from the release point (-0.15, -0.215) to the
	 * pitch point in 5 equal steps. Then it is judged, and afterwards it follows the bowled, shot
	 * or keeper path. Both x branches step toward pointX. For example, with pointX 0.1 and pointY
	 * 0.05 the steps are 0.05 in x and 0.053 in y, so the ball lands after 5 frames.
	 */
	private void drawBall(GL10 gl) {

		mGr.ball.drawPos(gl, ballx, bally);

		if (drawUpBall == false) {

			if (pointX <= 0.02) {
				ballxinc = (-0.15f - pointX) / 5;
			} else {
				ballxinc = (pointX - -0.15f) / 5;
			}

			ballyinc = (pointY - -0.215f) / 5;

			bally = bally + ballyinc;
			if (pointX <= 0.02) {
				ballx = ballx - ballxinc;
			} else {
				ballx = ballx + ballxinc;
			}

			// Ends only because every pitch point is above the release height -0.215: the placed
			// pointer is limited to y ≥ -0.2 and the random one to y ≥ -0.18.
			if (bally >= pointY) {

				// findBowledArea sets the flag and resetValues clears it, so each delivery is
				// judged against a newly drawn random bowled area.
				if (isbowledchecked == false) {
					findBowledArea();
				}

				// When bowled, drawUpBall stops the first phase, so this check runs once per
				// delivery.
				if (checkIsbowled()) {
					drawBowledStump = true;
					drawUpBall = true;
				} else {
					checkIsShot();
				}

			}

		} else {

			// ***************************** bowled ball move
			// ***************************//
			if (drawBowledStump) {

				// The bowled ball heads for the stumps at (0.05, 0.27) in 5 steps measured from
				// the pitch point. On arrival it is parked off screen at x = -2.2 and the stump
				// animation takes over in drawBackGround.
				endBallX = 0.05f;
				endBallY = 0.27f;
				divcount = 5;

				if (endBallX <= pointX) {
					ballx = ballx - (pointX - endBallX) / divcount;
				}

				if (endBallX > pointX) {
					ballx = ballx + (endBallX - pointX) / divcount;
				}

				float divy = (endBallY - pointY) / divcount;

				bally = bally + divy;

				if (bally >= endBallY) {
					drawstumpAnim = true;
					drawBowledStump = false;
					ballx = -2.2f;
				}

			} else {
				// A hit first moves the ball to the bat (checkEndBall). Once drawShotOfBall is
				// set, later frames send it toward the boundary (checkShotBall).
				if (batsmanMove) {

					if (!drawShotOfBall) {

						checkEndBall();

					} else {

						if (drawShotOfBall) {

							checkShotBall(gl);

						}

					}
				}

				else {
					if (keeperMove) {
						// The keeper takes the ball on the side opposite the pitch point, at x =
						// ±0.2 and y = 0.42.
						if (pointX <= 0.0f) {
							endBallX = 0.2f;
							endBallY = 0.42f;
							divcount = 5;
						} else {
							endBallX = -0.2f;
							endBallY = 0.42f;
							divcount = 5;
						}

						if (endBallX <= pointX) {
							ballx = ballx - (pointX - endBallX) / divcount;
						}

						if (endBallX > pointX) {
							ballx = ballx + (endBallX - pointX) / divcount;
						}

						float divy = (endBallY - pointY) / divcount;

						bally = bally + divy;

						// Stops one step early, since bally starts near pointY and may not land
						// exactly on endBallY. The delivery then counts as a ball with no run
						// shown.
						if (bally >= endBallY - divy) {
							resetValues();
							drawpointer = true;
							keeperMove = false;
							// Balls count down through the over. From 10.0, the first ball makes
							// overBall -1, which wraps to 5 with over 9, so the board shows 9.5.
							// Sixty balls bring it to 0.0.
							overBall--;
							if (overBall < 0) {
								overBall = 5;
								over--;

							}
						}

					}
				}
			}
			// ***************************end ball moveup ****************//
		}
	}

	/**
	 * Bowled when the pitch point lies inside the rectangle from findBowledArea: x within [AreaX1,
	 * AreaX2] and y within [AreaY2, AreaY1]. For example, area 0 catches the point (0.0, 0.0).
	 */
	private boolean checkIsbowled() {
		boolean isbowled = false;
		if (pointX >= AreaX1 && pointX <= AreaX2) {
			if (pointY <= AreaY1 && pointY >= AreaY2) {
				isbowled = true;
			}

		}

		return isbowled;
	}

	/**
	 * rand.nextInt(5) returns 0 to 4, so one of the five cases always sets the rectangle. The flag
	 * stops a new rectangle being drawn on later frames of the same delivery.
	 */
	private void findBowledArea() {
		// ****** 5 differnt random area for is bowled ******//
		rnArea = rand.nextInt(5);
		switch (rnArea) {
		case 0:
			AreaX1 = -0.01f;
			AreaX2 = 0.04f;
			AreaY1 = 0.05f;
			AreaY2 = -0.05f;
			break;
		case 1:
			AreaX1 = -0.2f;
			AreaX2 = -0.1f;
			AreaY1 = -0.05f;
			AreaY2 = -0.2f;
			break;
		case 2:
			AreaX1 = -0.15f;
			AreaX2 = -0.02f;
			AreaY1 = 0.02f;
			AreaY2 = -0.12f;
			break;
		case 3:
			AreaX1 = -0.2f;
			AreaX2 = -0.1f;
			AreaY1 = 0.04f;
			AreaY2 = -0.08f;
			break;
		case 4:
			AreaX1 = 0.03f;
			AreaX2 = 0.15f;
			AreaY1 = 0.15f;
			AreaY2 = 0.08f;
			break;

		default:
			break;
		}
		isbowledchecked = true;
	}

	/**
	 * Shots 1 to 4 fly to the left edge (x = -0.99) and 5 to 7 to the right edge (0.99). Each
	 * frame adds 1/20 of the distance from the pitch point, a fixed step. For shot 5 with pointX
	 * 0.1 the step is 0.0445, so the ball takes about 21 frames to cross x = 0.99.
	 */
	private void checkShotBall(GL10 gl) {

		// **** check Shotnumber and move ball to finalpoint

		if (ShotNo == 1) {
			shotBallX = -0.99f;
			shotBallY = -0.45f;
		}
		if (ShotNo == 2) {
			shotBallX = -0.99f;
			shotBallY = -0.50f;
		}
		if (ShotNo == 3) {
			shotBallX = -0.99f;
			shotBallY = -0.35f;
		}
		if (ShotNo == 4) {
			shotBallX = -0.99f;
			shotBallY = -0.7f;
		}
		if (ShotNo == 5) {
			shotBallX = 0.99f;
			shotBallY = -0.5f;
		}
		if (ShotNo == 6) {
			shotBallX = 0.99f;
			shotBallY = -0.6f;
		}
		if (ShotNo == 7) {
			shotBallX = 0.99f;
			shotBallY = -0.4f;
		}

		// ************ move shot ball ********************//
		if (shotBallX <= pointX) {
			ballx = ballx - (pointX - shotBallX) / 20;
		}

		if (shotBallX > pointX) {
			ballx = ballx + (shotBallX - pointX) / 20;
		}
		if (pointY >= 0.0f) {
			bally = bally + (shotBallY + pointY) / 15;
		} else {
			bally = bally + (shotBallY - pointY) / 15;
		}

		moveBackgroud();

		// ************ end move ball ********************//

		if ((ballx >= 0.99) || (ballx < -0.99)) {
			drawrun = true;
			overBall--;
			if (overBall < 0) {
				overBall = 5;
				over--;
			}

			resetValues();
			if(run==0 || run==1 || run==2){
				drawpointer=true;
			}else{
			if (run == 4 || run == 6) {
				drawempire = true;
			}
			}
		}
	}

	/**
	 * Milliseconds slept before each gameplay frame.
	 */
	int threadTime = 200;

	/**
	 * Halves the frame delay and pans the camera 0.1 per frame opposite to the shot, up to comX =
	 * ±2, where the side background panels fill the view. For example, a ball flying left with
	 * comX 0 moves comX to 0.1, 0.2, … until it reaches 2.
	 */
	private void moveBackgroud() {
		threadTime = 100;
		if (shotBallX < 0.05) {
			moveFactor = 0.1f;
		} else {
			moveFactor = -0.1f;
		}
		if ((ballx < 0.0f && comX < 2.0f) || (ballx > 0.0f && comX > -2.0f)) {
			comX = comX + moveFactor;
		}
	}

	/**
	 * Clears all per-delivery state and restores positions, camera and frame delay. It does not
	 * touch score, wickets, overs, drawrun or drawpointer, so callers set the pointer themselves.
	 */
	private void resetValues() {
		threadTime = 200;
		ballerCount = 0;
		ballerx = -0.29f;
		ballery = -0.91f;
		ballx = -0.15f;
		bally = -0.215f;
		pointX = 0f;
		pointY = 0f;
		drawballer = false;

		drawShotOfBall = false;
		batsmanMove = false;
		batsmanImgSize = 0;
		ShotNo = 0;
		drawUpBall = false;
		keeperMove = false;
		drawball = false;
		playLeftShot = false;
		playRightShot = false;
		drawempire = false;
		bgx1 = 0f;
		bgx2 = -2f;
		bgx3 = 2f;
		comX = 0;
		comY = 0;
		stumpCount = 0;
		drawstumpAnim = false;
		drawBowledStump = false;
		isbowledchecked = false;

	}

	private void checkLevelComplete(GL10 gl) {

		// The first innings ends when the overs are used up or 10 wickets have fallen.
		// In the second innings, batting (choiceSel 0) wins by passing the target, and bowling
		// wins when the overs or wickets run out first. A target passed on the last ball decides
		// the game.
		if ((isSecondChance == false)
				&& (over <= 0 && overBall <= 0 || player >= 10)) {

			M.GameScreen = 7;
		} else {
			if (isSecondChance) {
				if (choiceSel == 0) {
					if (score > targetScore) {
						M.GameScreen = 14;
					} else if ((over <= 0 && overBall <= 0) || player >= 10) {

						M.GameScreen = 6;

					}
				}
				if (choiceSel == 1) {
					if (score > targetScore) {
						M.GameScreen = 6;

					} else if ((over <= 0 && overBall <= 0) || player >= 10) {

						M.GameScreen = 14;

					}
				}
			}
		}

	}

	/**
	 * Full match reset used before a new game: it clears toss, team and innings state and sets
	 * over back to 10, then calls resetValues for the per-delivery fields.
	 */
	private void resetGamePlay() {
		teamSel = 0;
		coinSelected = 0;
		choiceSel = 0;
		coinResult = 0;
		coinCount = 0;
		hold = 0;
		coinTossy = -0.4f;
		drawCoinAnimation = false;
		ballerCount = 0;
		ballerx = -0.29f;
		ballery = -0.91f;
		ballx = -0.15f;
		bally = -0.215f;
		batsmanMove = false;
		drawUpBall = false;
		drawShotOfBall = false;
		drawempire = false;
		keeperMove = false;
		ShotNo = 0;
		batsmanImgSize = 0;
		drawpointer = true;
		drawrun = false;
		pointX = 0f;
		pointY = 0f;
		bgx1 = 0f;
		bgx2 = -2f;
		bgx3 = 2f;
		bgy1 = 0f;
		bgy2 = 0f;
		bgy3 = 0f;
		empireCount = 0;
		waitPointer = 0;
		score = 0;
		player = 0;
		targetScore = 0;
		over = 10;
		overBall = 0;
		threadTime = 200;
		playLeftShot = false;
		playRightShot = false;
		stumpCount = 0;
		drawstumpAnim = false;
		drawBowledStump = false;
		isSecondChance = false;
		drawOutEmpire = false;
		resetValues();
	}

	/**
	 * Sends a hit ball from the pitch point to the bat contact point for its shot number, in
	 * divcount steps. It stops one step early and sets drawShotOfBall, so the next frame hands
	 * over to checkShotBall. For example, shot 2 from pointY 0.1 moves 0.0375 per frame and stops
	 * once bally reaches 0.2125.
	 */
	private void checkEndBall() {
		// **** assign final point************//
		if (ShotNo == 1) {
			endBallX = -0.2f;
			endBallY = 0.42f;
			divcount = 7;

		} else if (ShotNo == 2) {
			endBallX = 0.05f;
			endBallY = 0.25f;
			divcount = 4;
		} else if (ShotNo == 3) {
			endBallX = 0.00f;
			endBallY = 0.33f;
			divcount = 5;

		} else if (ShotNo == 4) {
			endBallX = -0.06f;
			endBallY = 0.60f;
			divcount = 5;
		} else if (ShotNo == 5) {
			endBallX = 0.07f;
			endBallY = 0.40f;
			divcount = 5;
		} else if (ShotNo == 6) {
			endBallX = 0.23f;
			endBallY = 0.52f;
			divcount = 7;
		} else if (ShotNo == 7) {
			endBallX = 0.04f;
			endBallY = 0.25f;
			divcount = 3;
		}
		// ****************move ball to final point*********************//

		if (endBallX <= pointX) {
			ballx = ballx - (pointX - endBallX) / divcount;
		}

		if (endBallX > pointX) {
			ballx = ballx + (endBallX - pointX) / divcount;
		}

		float divy = (endBallY - pointY) / divcount;

		bally = bally + divy;

		if (bally >= endBallY - divy) {
			drawShotOfBall = true;
		}
	}

	/**
	 * Picks a shot from the pitch point. Rows are y in (0.05, 0.15], (-0.12, 0.05] and [-0.2,
	 * -0.12], and within a row x picks a left or right zone. When the computer bats (choiceSel 1)
	 * any zone is hit. When the user bats, the tapped side must match the zone, or else the keeper
	 * takes it. For example, (0.2, 0.1) is shot 7 and needs a right tap.
	 */
	private void checkIsShot() {

		if (pointY > 0.05 && pointY <= 0.15) {
			if (pointX >= -0.20 && pointX <= -0.03) {

				if (choiceSel == 1
						|| (choiceSel == 0 && playLeftShot == true)) {
					ShotNo = 2;
					batsmanMove = true;
					batsmanImgSize = 0;
					rnRuns = rand.nextInt(4);
				} else {
					keeperMove = true;
				}
			} else if (pointX > -0.03 && pointX <= 0.13) {

				if (choiceSel == 1
						|| (choiceSel == 0 && playLeftShot == true)) {
					ShotNo = 3;
					batsmanMove = true;
					batsmanImgSize = 0;
					rnRuns = rand.nextInt(3);
				} else {
					keeperMove = true;
				}

			} else if (pointX > 0.13 && pointX <= 0.30) {

				if (choiceSel == 1
						|| (choiceSel == 0 && playRightShot == true)) {
					ShotNo = 7;
					batsmanMove = true;
					batsmanImgSize = 0;
					rnRuns = rand.nextInt(4);
				} else {
					keeperMove = true;
				}

			} else {
				keeperMove = true;
			}
		} else if (pointY > -0.12 && pointY <= 0.05) {
			if (pointX <= 0.05 && pointX >= -0.20) {

				if (choiceSel == 1
						|| (choiceSel == 0 && playLeftShot == true)) {
					ShotNo = 1;
					batsmanMove = true;
					batsmanImgSize = 0;
					rnRuns = rand.nextInt(4);
				} else {
					keeperMove = true;
				}
			} else if (pointX > 0.05 && pointX <= 0.30) {

				if (choiceSel == 1
						|| (choiceSel == 0 && playRightShot == true)) {
					ShotNo = 5;
					batsmanMove = true;
					batsmanImgSize = 0;
					rnRuns = rand.nextInt(5);
				} else {
					keeperMove = true;
				}
			} else {
				keeperMove = true;
			}
		} else if (pointY >= -0.20 && pointY <= -0.12) {

			if (pointX <= 0.05 && pointX >= -0.20) {

				if (choiceSel == 1
						|| (choiceSel == 0 && playLeftShot == true)) {
					ShotNo = 4;
					batsmanMove = true;
					batsmanImgSize = 0;
					rnRuns = rand.nextInt(5);
				} else {
					keeperMove = true;
				}
			} else if (pointX > 0.05 && pointX <= 0.30) {

				if (choiceSel == 1
						|| (choiceSel == 0 && playRightShot == true)) {
					ShotNo = 6;
					batsmanMove = true;
					batsmanImgSize = 0;
					rnRuns = rand.nextInt(5);
				} else {
					keeperMove = true;
				}
			} else {
				keeperMove = true;
			}
		} else {
			keeperMove = true;
		}

		// The bound given to nextInt caps the runs: 3 allows 0 to 2, 4 allows up to 4, and 5
		// allows up to 6, because cases 3 and 4 map to 4 and 6.
		switch (rnRuns) {
		case 0:
			run = 0;
			break;
		case 1:
			run = 1;
			break;
		case 2:
			run = 2;
			break;
		case 3:
			run = 4;
			break;
		case 4:
			run = 6;
			break;

		}

		// Stops the first ball phase, so the bowled, shot or keeper path runs from the next frame.
		drawUpBall = true;

	}

	/**
	 * Plays the run-up. Each frame moves the baller up 0.03 and advances the frame until
	 * ballerCount reaches 21 (y = -0.91 + 0.63 = -0.28), after which frame 21 is held. The ball
	 * appears from ballerCount 15.
	 */
	private void drawBaller(GL10 gl) {

		if (ballerCount < 22) {
			if ((teamSel == 0 && choiceSel == 0)
					|| (teamSel == 1 && choiceSel == 1)) {
				mGr.baller[ballerCount].drawPos(gl, comX + ballerx, comY
						+ ballery);
			} else if ((teamSel == 0 && choiceSel == 1)
					|| (teamSel == 1 && choiceSel == 0)) {
				mGr.ballere[ballerCount].drawPos(gl, comX + ballerx, comY
						+ ballery);
			}

			if (ballerCount < 21) {
				ballery = ballery + 0.03f;
				ballerCount++;

			}

			if (ballerCount > 14) {
				drawball = true;

			}
		}

	}

	/**
	 * During a shot, plays the animation for ShotNo one frame per call and holds its last frame.
	 * Otherwise it loops the idle animation mImg_player0 back to 0. Each shot has its own draw
	 * offset, and the texture set follows teamSel against choiceSel.
	 */
	private void drawBatsman(GL10 gl) {

		if (batsmanMove) {

			if (ShotNo == 1 && batsmanImgSize < mGr.mImg_player1.length) {

				if ((teamSel == 0 && choiceSel == 0)
						|| (teamSel == 1 && choiceSel == 1)) {
					mGr.mImg_player1[batsmanImgSize].drawPos(gl, comX + 0.01f,
							comY + 0.32f);
				} else if ((teamSel == 0 && choiceSel == 1)
						|| (teamSel == 1 && choiceSel == 0)) {
					mGr.mImg_player1e[batsmanImgSize].drawPos(gl, comX + 0.01f,
							comY + 0.32f);
				}

				if (batsmanImgSize < mGr.mImg_player1.length - 1) {
					batsmanImgSize++;
				}

			}
			if (ShotNo == 2 && batsmanImgSize < mGr.mImg_player2.length) {

				if ((teamSel == 0 && choiceSel == 0)
						|| (teamSel == 1 && choiceSel == 1)) {
					mGr.mImg_player2[batsmanImgSize]
							.drawPos(gl, comX + 0.1f, comY + 0.35f);
				} else if ((teamSel == 0 && choiceSel == 1)
						|| (teamSel == 1 && choiceSel == 0)) {
					mGr.mImg_player2e[batsmanImgSize].drawPos(gl, comX + 0.1f,
							comY + 0.35f);
				}

				if (batsmanImgSize < mGr.mImg_player2.length - 1) {
					batsmanImgSize++;
				}
			}
			if (ShotNo == 3 && batsmanImgSize < mGr.mImg_player3.length) {
				if ((teamSel == 0 && choiceSel == 0)
						|| (teamSel == 1 && choiceSel == 1)) {
					mGr.mImg_player3[batsmanImgSize]
							.drawPos(gl, comX + 0.1f, comY + 0.32f);
				} else if ((teamSel == 0 && choiceSel == 1)
						|| (teamSel == 1 && choiceSel == 0)) {
					mGr.mImg_player3e[batsmanImgSize].drawPos(gl, comX + 0.1f,
							comY + 0.32f);
				}

				if (batsmanImgSize < mGr.mImg_player3.length - 1) {
					batsmanImgSize++;
				}
			}
			if (ShotNo == 4 && batsmanImgSize < mGr.mImg_player4.length) {
				if ((teamSel == 0 && choiceSel == 0)
						|| (teamSel == 1 && choiceSel == 1)) {
					mGr.mImg_player4[batsmanImgSize].drawPos(gl, comX + 0.06f,
							comY + 0.35f);
				} else if ((teamSel == 0 && choiceSel == 1)
						|| (teamSel == 1 && choiceSel == 0)) {
					mGr.mImg_player4e[batsmanImgSize].drawPos(gl, comX + 0.06f,
							comY + 0.35f);
				}

				if (batsmanImgSize < mGr.mImg_player4.length - 1) {
					batsmanImgSize++;
				}
			}
			if (ShotNo == 5 && batsmanImgSize < mGr.mImg_player5.length) {

				if ((teamSel == 0 && choiceSel == 0)
						|| (teamSel == 1 && choiceSel == 1)) {
					mGr.mImg_player5[batsmanImgSize].drawPos(gl, comX + 0.09f,
							comY + 0.32f);
				} else if ((teamSel == 0 && choiceSel == 1)
						|| (teamSel == 1 && choiceSel == 0)) {
					mGr.mImg_player5e[batsmanImgSize].drawPos(gl, comX + 0.09f,
							comY + 0.32f);
				}

				if (batsmanImgSize < mGr.mImg_player5.length - 1) {
					batsmanImgSize++;
				}
			}
			if (ShotNo == 6 && batsmanImgSize < mGr.mImg_player6.length) {

				if ((teamSel == 0 && choiceSel == 0)
						|| (teamSel == 1 && choiceSel == 1)) {
					mGr.mImg_player6[batsmanImgSize].drawPos(gl, comX + 0.09f,
							comY + 0.32f);
				} else if ((teamSel == 0 && choiceSel == 1)
						|| (teamSel == 1 && choiceSel == 0)) {
					mGr.mImg_player6e[batsmanImgSize].drawPos(gl, comX + 0.09f,
							comY + 0.32f);
				}

				if (batsmanImgSize < mGr.mImg_player6.length - 1) {
					batsmanImgSize++;
				}
			}
			if (ShotNo == 7 && batsmanImgSize < mGr.mImg_player7.length) {

				if ((teamSel == 0 && choiceSel == 0)
						|| (teamSel == 1 && choiceSel == 1)) {
					mGr.mImg_player7[batsmanImgSize]
							.drawPos(gl, comX + 0.09f, comY + 0.35f);
				} else if ((teamSel == 0 && choiceSel == 1)
						|| (teamSel == 1 && choiceSel == 0)) {
					mGr.mImg_player7e[batsmanImgSize].drawPos(gl, comX + 0.09f,
							comY + 0.35f);
				}

				if (batsmanImgSize < mGr.mImg_player7.length - 1) {
					batsmanImgSize++;
				}

			}

		} // ************end animation ***************
		else {

			if ((teamSel == 0 && choiceSel == 0)
					|| (teamSel == 1 && choiceSel == 1)) {
				mGr.mImg_player0[batsmanImgSize].drawPos(gl, comX + 0.1f, comY
						+ 0.29f);
			} else if ((teamSel == 0 && choiceSel == 1)
					|| (teamSel == 1 && choiceSel == 0)) {
				mGr.mImg_player0e[batsmanImgSize].drawPos(gl, comX + 0.1f, comY
						+ 0.29f);
			}

			batsmanImgSize++;

			if (batsmanImgSize == mGr.mImg_player0.length) {

				batsmanImgSize = 0;
				batsmanMove = false;
			}

		}

	}

	/**
	 * The three panels sit at x -2, 0 and 2, so panning comX up to ±2 brings a side panel into
	 * view. This routine also drives the stump, pointer and empire state and ends each frame with
	 * the run display or the innings check.
	 */
	private void drawBackGround(GL10 gl) {

		// ***************************Draw Backgrunds
		// ********************************//

		// ****** first background ******//
		mGr.backGroundleft.drawPos(gl, comX + bgx2, comY + bgy2);
		mGr.backGroundimg.drawPos(gl, comX + bgx1, comY + bgy1);
		mGr.backGroundright.drawPos(gl, comX + bgx3, comY + bgy3);

		// *************end background ***************//

		// ************** draw Keeper Animation ******************//
		drawKeeper(gl);
		// ************** end keeper animation ***************//

		if (drawstumpAnim == false) {
			mGr.stumpUp.drawPos(gl, comX + 0.05f, comY + 0.27f);
		} else {
			// Shows stump frames 0 to 3, then holds frame 3 and raises drawOutEmpire, which
			// drawEmpire uses to count the wicket.
			mGr.stumpAnim[stumpCount].drawPos(gl, -0.05f, 0.27f);
			if (stumpCount < 3) {
				stumpCount++;
			} else {
				drawOutEmpire = true;

			}
		}

		mGr.stumpDown.drawPos(gl, comX + 0.05f, comY - 0.57f);

		if (choiceSel == 1) {
			mGr.btnOk.drawPos(gl, 0.89f, -0.7f);
		}
		mGr.btnPause.drawPos(gl, 0.88f, 0.88f);

		// While the sound flag is off, the stop call is repeated on every gameplay frame.
		if (M.setValue == false) {
			mGr.btnSoundOff.drawPos(gl, 0.88f, 0.7f);
			M.stop(mGr.mContext);
		} else {
			mGr.btnSoundOn.drawPos(gl, 0.88f, 0.7f);

		}

		// ********* Pointer Drawing ****************//
		if (drawpointer) {

			if (choiceSel == 1) {

				// ******************** keep previous point when out of range **********//
				if (newpointX <= 0.3 && newpointX >= -0.2 && newpointY <= 0.15 && newpointY >= -0.2) {
					pointX = newpointX;
					pointY = newpointY;
				}
				mGr.pointer[2].drawPos(gl, pointX, pointY);

			} else if (choiceSel == 0) {
				if (waitPointer == 0) {
					// The random pitch point has x from -0.18 to 0.31 and y from -0.18 to 0.16.
					// Values past 0.30 or 0.15 fall outside every shot zone, so the keeper takes
					// those balls.
					pointX = -.18f + rand.nextInt(50) / 100.0f;
					pointY = -0.18f + rand.nextInt(35) / 100.0f;
				}
				// The random pointer shows for one frame, and on the next the run-up starts.
				if (waitPointer < 1) {
					mGr.pointer[2].drawPos(gl, pointX, pointY);
					waitPointer++;
				} else {
					drawpointer = false;
					drawballer = true;
					waitPointer = 0;

				}

			}

		}

		// *************end pointer Drawing **************//

		// ***********second player of team animation ***********//

		if ((teamSel == 0 && choiceSel == 0)
				|| (teamSel == 1 && choiceSel == 1)) {
			mGr.sideplayer.drawScal1(gl, 1.15f, comX - 0.67f, comY + 0.38f);
			mGr.sideplayer.drawScal1(gl, 1.15f, comX + 0.68f, comY + 0.38f);
		} else {
			mGr.sideplayere.drawScal1(gl, 1.15f, comX - 0.67f, comY + 0.38f);
			mGr.sideplayere.drawScal1(gl, 1.15f, comX + 0.68f, comY + 0.38f);
		}

		if ((teamSel == 0 && choiceSel == 0)
				|| (teamSel == 1 && choiceSel == 1)) {

			// The second player changes frame once the run-up reaches frame 14.
			if (ballerCount < 14) {
				mGr.mImg_2ndplayer[0].drawPos(gl, comX + 0.5f, comY - 0.39f);
			} else {
				mGr.mImg_2ndplayer[1].drawPos(gl, comX + 0.5f, comY - 0.39f);
			}
		} else if ((teamSel == 0 && choiceSel == 1)
				|| (teamSel == 1 && choiceSel == 0)) {
			if (ballerCount < 14) {
				mGr.mImg_2ndplayere[0].drawPos(gl, comX + 0.5f, comY - 0.39f);
			} else {
				mGr.mImg_2ndplayere[1].drawPos(gl, comX + 0.5f, comY - 0.39f);
			}
		}

		// ********************draw empire ************************//


		drawEmpire(gl);
		
		// The innings is judged once the run being shown has been added to score.
		if (drawrun) {
			drawRun(gl);
		} else {
			checkLevelComplete(gl);
		}

	}

	/**
	 * Shows the run for 5 frames (about a second at 200 ms) and only then adds it to score.
	 * runnumber is indexed by the run value itself, so it needs entries up to index 6.
	 */
	private void drawRun(GL10 gl) {
		if (runwaitCount < 5) {

			mGr.runtxt.drawPos(gl, -0.1f, -0.2f);
			mGr.runnumber[run].drawPos(gl, 0.3f, -0.2f);
			runwaitCount++;
		} else {
			runwaitCount = 0;
			drawrun = false;
			score += run;
		}
	}

	/**
	 * For a 4, frames 0 to 6 play one per frame. For a 6, frame 0 is held for 5 frames (ewait 0 to
	 * 4) and frame 1 for one. Both then turn the pointer back on.
	 */
	private void drawEmpire(GL10 gl) {
		if (drawempire) {

			if (run == 4) {
				mGr.empire4[empireCount].drawPos(gl, comX + 0.3f, comY - 0.6f);
			} else if (run == 6) {
				mGr.empire6[empireCount].drawPos(gl, comX + 0.3f, comY - 0.6f);
			}

			if ((run == 4 && empireCount < 6)
					|| (run == 6 && empireCount < 1)) {
				if (run == 6) {
					if (ewait > 3) {
						empireCount++;
						ewait = 0;
					} else {
						ewait++;
					}
				} else {
					empireCount++;
				}

			} else {

				drawpointer = true;
				drawempire = false;
				empireCount = 0;
				ewait = 0;

			}
		} else {
			// After a bowled ball, frames 0 to 4 advance every third frame. The wicket is then
			// added, the ball counted with the same over wrap as elsewhere, and the delivery
			// reset.
			if (drawOutEmpire) {

				mGr.empireout[empireCount].drawPos(gl, comX + 0.3f, comY - 0.6f);

				if (empireCount < 4) {
					if (ewait > 1) {
						empireCount++;
						ewait = 0;
					} else {
						ewait++;
					}

				} else {

					drawpointer = true;
					drawOutEmpire = false;
					empireCount = 0;
					ewait = 0;
					player++;

					overBall--;
					if (overBall < 0) {
						overBall = 5;
						over--;
					}
					resetValues();

				}
			}

			else {
				mGr.empireout[0].drawPos(gl, comX + 0.3f, comY - 0.6f);

			}

		}
	}

	private void drawPauseResumeScreen(GL10 gl) {
		mGr.bgimg.draw(gl);
		mGr.bgBlock.drawPos(gl, 0.0f, -0.2f);
		mGr.gamepausedTxt.drawPos(gl, 0f, 0.17f);
		mGr.btnResume.drawPos(gl, -0.3f, -.2f);
		mGr.btnExit.drawPos(gl, 0.3f, -.2f);
	}

	/**
	 * Resume returns to play, restarting music if the sound flag is on. Exit resets the match and
	 * returns to the splash screen.
	 */
	boolean HandleGamePause(MotionEvent event) {
		if (CircRectsOverlap(-0.3f, -.2f, (mGr.btnResume.width() / 2.0f),
				(mGr.btnResume.Height() / 2.0f),
				screen2worldX(event.getX()), screen2worldY(event.getY()),
				0.02f)) {
			mGr.mMenusel = 1; // resume play button
		}

		if (CircRectsOverlap(0.3f, -.2f, (mGr.btnExit.width() / 2.0f),
				(mGr.btnExit.Height() / 2.0f),
				screen2worldX(event.getX()), screen2worldY(event.getY()),
				0.02f)) {
			mGr.mMenusel = 2; // exit Button
		}

		if (event.getAction() == MotionEvent.ACTION_UP) {
			switch (mGr.mMenusel) {
			case 1:
				M.GameScreen = 4;
				if (M.setValue) {
					M.play(mGr.mContext, R.drawable.bgsound);
				}
				mGr.mStart.resume();
				break;
			case 2:
				resetGamePlay();
				M.GameScreen = 1;
				break;

			}
		}
		// Because mMenusel is cleared on every event, the UP event itself must be over the button.
		mGr.mMenusel = 0;

		return true;
	}

	/**
	 * Buttons are hit-tested on every event, but nothing happens until ACTION_UP. OK starts the
	 * run-up only when the user bowls.
	 */
	boolean HandleGamePlay(MotionEvent event) {

		{
			if (CircRectsOverlap(0.89f, -.7f, (mGr.btnOk.width() / 2.0f),
					(mGr.btnOk.Height() / 2.0f),
					screen2worldX(event.getX()), screen2worldY(event.getY()),
					0.02f)) {
				mGr.mMenusel = 1; // ok button
			}

			if (CircRectsOverlap(0.88f, 0.88f, (mGr.btnPause.width() / 2.0f),
					(mGr.btnPause.Height() / 2.0f),
					screen2worldX(event.getX()), screen2worldY(event.getY()),
					0.02f)) {
				mGr.mMenusel = 2; // pause Button
			}
			if (CircRectsOverlap(0.88f, 0.7f, (mGr.btnSoundOn.width() / 2.0f),
					(mGr.btnSoundOn.Height() / 2.0f),
					screen2worldX(event.getX()), screen2worldY(event.getY()),
					0.02f)) {
				mGr.mMenusel = 3; // sound Button
			}

			if (event.getAction() == MotionEvent.ACTION_UP) {

				switch (mGr.mMenusel) {
				case 1:
					if (choiceSel == 1) {
						drawpointer = false;
						drawballer = true;
						mGr.mMenusel = 0;

					}

					break;
				case 2:
					mGr.mStart.pause();
					M.GameScreen = 5; // pause Button
					mGr.mMenusel = 0;
					break;
				case 3:
					if (M.setValue) {
						M.setValue = false;

					} else {
						M.setValue = true;
						M.play(mGr.mContext, R.drawable.bgsound);
					}

					mGr.mMenusel = 0;
					break;

				}

				// Any release while the pointer is shown becomes the candidate pitch point,
				// including taps on buttons. drawBackGround then drops it if it is out of range.
				if (drawpointer) {
					if (choiceSel == 1) {
						newpointX = screen2worldX(event.getX());
						newpointY = screen2worldY(event.getY());
					}

				}

				// When batting, the side of the last tap chooses the shot side: x ≤ 0 is left. It
				// stays until resetValues clears it after the delivery.
				if (choiceSel == 0) {

					if (screen2worldX(event.getX()) <= 0.0f) {
						playLeftShot = true;
						playRightShot = false;
					} else {
						playLeftShot = false;
						playRightShot = true;
					}
				}
			}

		}

		return true;
	}

	void drawOther(GL10 gl) {

	}

	/**
	 * Top row shows score/wickets, the next shows overs.balls left, and in the second innings a
	 * third row shows the first-innings total.
	 */
	void drawScore(GL10 gl) {
		mGr.scorebar.drawPos(gl, -0.7f, 0.95f);
		mGr.scorebar.drawPos(gl, -0.7f, 0.85f);
		mGr.scoreText.drawPos(gl, -.8f, 0.95f);
		mGr.overText.drawPos(gl, -.8f, 0.85f);
		if (isSecondChance) {
			mGr.scorebar.drawPos(gl, -0.7f, 0.75f);
			if (choiceSel == 0) {
				mGr.TargetText.drawPos(gl, -.8f, 0.75f);
			}
			if (choiceSel == 1) {
				mGr.yourScoreSmall.drawPos(gl, -.8f, 0.75f);
			}
			drawNumber(gl, targetScore, -0.6f, 0.75f);
		}
		drawNumber(gl, score, -0.6f, 0.95f);
		mGr.slash.drawPos(gl, -0.45f, 0.95f);
		drawNumber(gl, player, -0.4f, 0.95f);
		drawNumber(gl, over, -0.6f, 0.85f);
		mGr.dotImg.drawPos(gl, -0.55f, 0.85f);
		drawNumber(gl, overBall, -0.5f, 0.85f);

	}

	// *************Handle Click *********************//

	int score;

	/**
	 * Screen 0 (logo) has no touch handler, so touches there are ignored.
	 */
	public boolean TouchEvent(MotionEvent event) {
		switch (M.GameScreen) {
		case 1:
			HandleSplash(event);
			break;
		case 4:
			HandleGamePlay(event);
			break;
		case 5:
			HandleGamePause(event);
			break;
		case 6:
			HandleGameOver(event);
			break;
		case 7:
			HandleLevelComplete(event);
			break;
		case 9:
			HandleHelp(event);
			break;
		case 10:
			HandleAboutUs(event);
			break;
		case 11:
			HandleSelectTeam(event);
			break;
		case 12:
			HandleSelectBatBall(event);
			break;
		case 13:
			HandleTossScreen(event);
			break;
		case 14:
			HandleGameWon(event);
			break;

		default:
			break;
		}

		return true;
	}

	/**
	 * Play again resets the match and goes to team selection. As in the other handlers, the
	 * release must also fall on the button.
	 */
	boolean HandleGameWon(MotionEvent event) {

		if (CircRectsOverlap(0.0d, -0.7f, (mGr.playAgainTxt.width() / 2.0f),
				(mGr.playAgainTxt.Height() / 2.0f),
				screen2worldX(event.getX()), screen2worldY(event.getY()),
				0.05f)) {
			mGr.mMenusel = 2; // play Again button
		}

		if (event.getAction() == MotionEvent.ACTION_UP) {
			switch (mGr.mMenusel) {

			case 1:
				if (CircRectsOverlap(0.88f, -0.88f,
						(mGr.btnExit.width() / 2.0f),
						(mGr.btnExit.Height() / 2.0f),
						screen2worldX(event.getX()),
						screen2worldY(event.getY()), 0.05f)) {
					resetGamePlay();
					M.GameScreen = 1;
				}
				break;
			case 2:
				if (CircRectsOverlap(0.0d, -0.7f,
						(mGr.playAgainTxt.width() / 2.0f),
						(mGr.playAgainTxt.Height() / 2.0f),
						screen2worldX(event.getX()),
						screen2worldY(event.getY()), 0.05f)) {
					resetGamePlay();
					M.GameScreen = 11;
				}

				break;

			}
			mGr.mMenusel = 0;
		}

		return true;
	}

	boolean HandleMenu(MotionEvent event) {

		return true;
	}

	/**
	 * Exit resets the match and returns to the splash screen. Play again resets it and goes to
	 * team selection. Both recheck the release position.
	 */
	boolean HandleGameOver(MotionEvent event) {

		if (CircRectsOverlap(0.88f, 0.88f, (mGr.btnExit.width() / 2.0f),
				(mGr.btnExit.Height() / 2.0f),
				screen2worldX(event.getX()), screen2worldY(event.getY()),
				0.05f)) {
			mGr.mMenusel = 1; // exit Button
		}
		if (CircRectsOverlap(0.0d, -0.7f, (mGr.playAgainTxt.width() / 2.0f),
				(mGr.playAgainTxt.Height() / 2.0f),
				screen2worldX(event.getX()), screen2worldY(event.getY()),
				0.05f)) {
			mGr.mMenusel = 2; // play Again button
		}

		if (event.getAction() == MotionEvent.ACTION_UP) {
			switch (mGr.mMenusel) {

			case 1:
				if (CircRectsOverlap(0.88f, 0.88f,
						(mGr.btnExit.width() / 2.0f),
						(mGr.btnExit.Height() / 2.0f),
						screen2worldX(event.getX()),
						screen2worldY(event.getY()), 0.05f)) {
					resetGamePlay();
					M.GameScreen = 1;
				}
				break;
			case 2:
				if (CircRectsOverlap(0.0d, -0.7f,
						(mGr.playAgainTxt.width() / 2.0f),
						(mGr.playAgainTxt.Height() / 2.0f),
						screen2worldX(event.getX()),
						screen2worldY(event.getY()), 0.05f)) {
					resetGamePlay();
					M.GameScreen = 11;
				}

				break;

			}
			mGr.mMenusel = 0;
		}

		return true;
	}

	/**
	 * Starts the second innings. choiceSel is swapped only while isSecondChance is still false,
	 * targetScore takes the first-innings score, and score, wickets and overs restart. For
	 * example, if the user batted 45, they now bowl and lose if the computer reaches 46.
	 */
	boolean HandleLevelComplete(MotionEvent event) {
		if (CircRectsOverlap(0.83f, -0.68f, (mGr.btnPlay.width() / 2.0f),
				(mGr.btnPlay.Height() / 2.0f),
				screen2worldX(event.getX()), screen2worldY(event.getY()),
				0.05f)) {
			mGr.mMenusel = 2; // play Button
		}

		if (event.getAction() == MotionEvent.ACTION_UP) {
			switch (mGr.mMenusel) {
			case 1:
				if (CircRectsOverlap(0.88f, -0.88f,
						(mGr.btnExit.width() / 2.0f),
						(mGr.btnExit.Height() / 2.0f),
						screen2worldX(event.getX()),
						screen2worldY(event.getY()), 0.05f)) {
					resetGamePlay();
					M.GameScreen = 1;
				}
				break;
			case 2:
				if (CircRectsOverlap(0.83f, -0.68f,
						(mGr.btnPlay.width() / 2.0f),
						(mGr.btnPlay.Height() / 2.0f),
						screen2worldX(event.getX()),
						screen2worldY(event.getY()), 0.05f)) {

					if (choiceSel == 0 && isSecondChance == false) {
						choiceSel = 1;
					} else if (choiceSel == 1 && isSecondChance == false) {
						choiceSel = 0;
					}
					targetScore = score;
					isSecondChance = true;
					drawrun = false;
					score = 0;
					over = 10;
					overBall = 0;
					player = 0;
					drawpointer = true;
					resetValues();
					M.GameScreen = 4;
				}
				break;

			}
			mGr.mMenusel = 0;
		}

		return true;
	}

	void DrawHelp(GL10 gl) {

		mGr.bgimg.draw(gl);
		mGr.bgBlock.drawPos(gl, -0.0f, -0.2f);
		mGr.helpText.drawPos(gl, 0f, -0.25f);
		mGr.helpTextImg.drawPos(gl, 0.0f, 0.17f);
		mGr.btnBack.drawPos(gl, -0.828f, -0.690f);
	}

	/**
	 * Back returns to the splash screen, then calls the renderer's GameReset and clears the
	 * selection.
	 */
	boolean HandleHelp(MotionEvent event) {
		if (CircRectsOverlap(-0.828f, -.69f, (mGr.btnBack.width() / 2.0f),
				(mGr.btnBack.Height() / 2.0f),
				screen2worldX(event.getX()), screen2worldY(event.getY()),
				0.02f)) {
			mGr.mMenusel = 1; // backButton
		}

		if (event.getAction() == MotionEvent.ACTION_UP) {
			switch (mGr.mMenusel) {
			case 1:
				M.GameScreen = 1;
				mGr.GameReset();
				mGr.mMenusel = 0;
				break;

			}
		}
		return true;
	}

	void DrawAboutUs(GL10 gl) {

		mGr.bgimg.draw(gl);
		mGr.bgBlock.drawPos(gl, -0.0f, -0.2f);
		mGr.aboutUsB2w.drawPos(gl, 0f, -0.25f);
		mGr.aboutUsTextImg.drawPos(gl, 0.0f, 0.17f);
		mGr.btnBack.drawPos(gl, -0.828f, -0.690f);
	}

	boolean HandleAboutUs(MotionEvent event) {
		if (CircRectsOverlap(-0.828f, -.69f, (mGr.btnBack.width() / 2.0f),
				(mGr.btnBack.Height() / 2.0f),
				screen2worldX(event.getX()), screen2worldY(event.getY()),
				0.02f)) {
			mGr.mMenusel = 1; // backButton
		}

		if (event.getAction() == MotionEvent.ACTION_UP) {
			switch (mGr.mMenusel) {
			case 1:
				M.GameScreen = 1;
				mGr.GameReset();
				mGr.mMenusel = 0;
				break;

			}
		}
		return true;
	}

	void DrawSplash(GL10 gl) {

		mGr.frontImg.draw(gl);
		mGr.helpBtn.drawPos(gl, -0.898f, -0.75f);
		mGr.infoBtn.drawPos(gl, -0.898f, -0.55f);
		mGr.playBtn.drawPos(gl, 0.75f, -0.70f);

	}

	/**
	 * Help opens screen 9 and info opens screen 10. Play resets the match, starts the music and
	 * opens team selection.
	 */
	boolean HandleSplash(MotionEvent event) {

		if (CircRectsOverlap(-0.898f, -.75d, (mGr.helpBtn.width() / 2.0f),
				(mGr.helpBtn.Height() / 2.0f),
				screen2worldX(event.getX()), screen2worldY(event.getY()),
				0.05f)) {
			mGr.mMenusel = 1; // HelpButton
		}
		if (CircRectsOverlap(-0.898f, -.55f, (mGr.infoBtn.width() / 2.0f),
				(mGr.infoBtn.Height() / 2.0f),
				screen2worldX(event.getX()), screen2worldY(event.getY()),
				0.05f)) {
			mGr.mMenusel = 2; // InfoButton
		}
		if (CircRectsOverlap(0.75d, -.70f, (mGr.playBtn.width() / 2.0f),
				(mGr.playBtn.Height() / 2.0f),
				screen2worldX(event.getX()), screen2worldY(event.getY()),
				0.05f)) {
			mGr.mMenusel = 3; // PlayButton
		}
		if (event.getAction() == MotionEvent.ACTION_UP) {

			switch (mGr.mMenusel) {

			case 1:
				if (CircRectsOverlap(-0.898f, -0.75d,
						(mGr.helpBtn.width() / 2.0f),
						(mGr.helpBtn.Height() / 2.0f),
						screen2worldX(event.getX()),
						screen2worldY(event.getY()), 0.05f)) {
					M.GameScreen = 9;
				}
				break;
			case 2:
				if (CircRectsOverlap(-0.898f, -0.55f,
						(mGr.infoBtn.width() / 2.0f),
						(mGr.infoBtn.Height() / 2.0f),
						screen2worldX(event.getX()),
						screen2worldY(event.getY()), 0.05f)) {
					M.GameScreen = 10;
				}

				break;

			case 3:
				if (CircRectsOverlap(0.75d, -0.70f,
						(mGr.playBtn.width() / 2.0f),
						(mGr.playBtn.Height() / 2.0f),
						screen2worldX(event.getX()),
						screen2worldY(event.getY()), 0.05f)) {
					M.GameScreen = 11;
					resetGamePlay();
					M.play(mGr.mContext, R.drawable.bgsound);
				}

				break;

			}
			mGr.mMenusel = 0;
		}

		return true;
	}

	void DrawSelectTeam(GL10 gl) {

		mGr.bgimg.draw(gl);

		mGr.selectTeamText.drawPos(gl, 0f, 0.17f);
		mGr.teamFlag1.drawPos(gl, -0.45f, -0.4f);
		mGr.teamFlag2.drawPos(gl, 0.45f, -0.4f);
	}

	/**
	 * Either flag sets teamSel and moves to the toss screen.
	 */
	boolean HandleSelectTeam(MotionEvent event) {
		if (CircRectsOverlap(-0.45f, -.4f, mGr.teamFlag1.width() / 2.0f,
				mGr.teamFlag1.Height() / 2.0f,
				screen2worldX(event.getX()), screen2worldY(event.getY()),
				0.05f)) {
			mGr.mMenusel = 1; // first team flag
		}

		if (CircRectsOverlap(0.45f, -.4f, mGr.teamFlag2.width() / 2.0f,
				mGr.teamFlag2.Height() / 2.0f,
				screen2worldX(event.getX()), screen2worldY(event.getY()),
				0.05f)) {
			mGr.mMenusel = 2; // second team flag
		}

		if (event.getAction() == MotionEvent.ACTION_UP) {
			switch (mGr.mMenusel) {
			case 1:
				if (CircRectsOverlap(-0.45f, -.4f,
						mGr.teamFlag1.width() / 2.0f,
						mGr.teamFlag1.Height() / 2.0f,
						screen2worldX(event.getX()),
						screen2worldY(event.getY()), 0.05f)) {
					teamSel = 0;
					M.GameScreen = 13;
				}
				break;
			case 2:
				if (CircRectsOverlap(0.45f, -.4f,
						mGr.teamFlag2.width() / 2.0f,
						mGr.teamFlag2.Height() / 2.0f,
						screen2worldX(event.getX()),
						screen2worldY(event.getY()), 0.05f)) {
					teamSel = 1;
					M.GameScreen = 13;
				}
				break;

			}
			mGr.mMenusel = 0;
		}

		return true;
	}

	void DrawSelectBatBall(GL10 gl) {

		mGr.bgimg.draw(gl);

		mGr.batImg.drawPos(gl, -0.45f, -0.4f);
		mGr.ballImg.drawPos(gl, 0.45f, -0.4f);
	}

	/**
	 * The bat and ball hit areas use the flag textures' sizes at the bat and ball image positions.
	 * Bat sets choiceSel 0 and ball sets 1, and both start play.
	 */
	boolean HandleSelectBatBall(MotionEvent event) {
		if (CircRectsOverlap(-0.45f, -.4f, mGr.teamFlag1.width() / 2.0f,
				mGr.teamFlag1.Height() / 2.0f,
				screen2worldX(event.getX()), screen2worldY(event.getY()),
				0.05f)) {
			mGr.mMenusel = 1; // bat
		}

		if (CircRectsOverlap(0.45f, -.4f, mGr.teamFlag2.width() / 2.0f,
				mGr.teamFlag2.Height() / 2.0f,
				screen2worldX(event.getX()), screen2worldY(event.getY()),
				0.05f)) {
			mGr.mMenusel = 2; // ball
		}

		if (event.getAction() == MotionEvent.ACTION_UP) {
			switch (mGr.mMenusel) {
			case 1:
				if (CircRectsOverlap(-0.45f, -.4f,
						mGr.teamFlag1.width() / 2.0f,
						mGr.teamFlag1.Height() / 2.0f,
						screen2worldX(event.getX()),
						screen2worldY(event.getY()), 0.05f)) {
					choiceSel = 0;
					M.GameScreen = 4;
				}
				break;
			case 2:
				if (CircRectsOverlap(0.45f, -.4f,
						mGr.teamFlag2.width() / 2.0f,
						mGr.teamFlag2.Height() / 2.0f,
						screen2worldX(event.getX()),
						screen2worldY(event.getY()), 0.05f)) {
					choiceSel = 1;
					M.GameScreen = 4;
				}

				break;

			}
			mGr.mMenusel = 0;
		}

		return true;
	}

	/**
	 * Records the called side and starts the coin animation. drawTossScreen does the rest.
	 */
	boolean HandleTossScreen(MotionEvent event) {
		if (CircRectsOverlap(-0.45f, -.4f, mGr.headCoin.width() / 2.0f,
				mGr.headCoin.Height() / 2.0f,
				screen2worldX(event.getX()), screen2worldY(event.getY()),
				0.05f)) {
			mGr.mMenusel = 1; // head
		}

		if (CircRectsOverlap(0.45f, -.4f, mGr.tailCoin.width() / 2.0f,
				mGr.tailCoin.Height() / 2.0f,
				screen2worldX(event.getX()), screen2worldY(event.getY()),
				0.05f)) {
			mGr.mMenusel = 2; // tail
		}

		if (event.getAction() == MotionEvent.ACTION_UP) {
			switch (mGr.mMenusel) {
			case 1:
				if (CircRectsOverlap(-0.45f, -.4f,
						mGr.headCoin.width() / 2.0f,
						mGr.headCoin.Height() / 2.0f,
						screen2worldX(event.getX()),
						screen2worldY(event.getY()), 0.05f)) {
					coinSelected = 0;
					drawCoinAnimation = true;
				}
				break;
			case 2:
				if (CircRectsOverlap(0.45f, -.4f,
						mGr.tailCoin.width() / 2.0f,
						mGr.tailCoin.Height() / 2.0f,
						screen2worldX(event.getX()),
						screen2worldY(event.getY()), 0.05f)) {
					coinSelected = 1;
					drawCoinAnimation = true;
				}

				break;

			}
			mGr.mMenusel = 0;
		}

		return true;
	}

	/**
	 * Each of the 10 coin frames is held for 12 calls (hold 0 to 11). The coin rises 0.15 on
	 * frames 0 to 4, pauses on 5 and falls on 6 to 9. The result is drawn once coinCount reaches
	 * 10 and shown for 170 frames. drawCoinAnimation is cleared only by resetGamePlay, which every
	 * path back to team selection calls.
	 */
	void drawTossScreen(GL10 gl) {

		mGr.bgimg.draw(gl);
		if (drawCoinAnimation == false) {

			mGr.tossText.drawPos(gl, 0f, 0.17f);
			mGr.headCoin.drawPos(gl, -0.45f, -0.4f);
			mGr.tailCoin.drawPos(gl, 0.45f, -0.4f);
		} else {
			if (coinCount < 10) {
				mGr.coinAnim[coinCount].drawPos(gl, 0f, coinTossy);

				if (hold > 10) {
					if (coinCount < 5) {
						coinTossy = coinTossy + 0.15f;
					} else if (coinCount > 5) {
						coinTossy = coinTossy - 0.15f;
					}
					coinCount++;

					hold = 0;
				} else {
					hold++;
				}
				if (coinCount == 10) {
					coinResult = rand.nextInt(2);
				}
			} else {
				// **************** Show the result *******************//
				if (hold < 170) {
					if (coinResult == 0) {
						mGr.headCoin.drawPos(gl, 0f, -0.4f);
					} else {
						mGr.tailCoin.drawPos(gl, 0f, -0.4f);
					}
					hold++;
				} else {

					// toss winner chooses bat or ball, loser bowls
					if (coinSelected == coinResult) {
						M.GameScreen = 12;
					} else {
						choiceSel = 1;
						M.GameScreen = 4;
					}
				}
			}
		}

	}

	/**
	 * Converts a coordinate from a 480×800 layout to world units. For example, XPos(240) on a
	 * 960-pixel-wide screen is 480 pixels, which is world x 0.
	 */
	float XPos(float x) {
		return screen2worldX(x * (M.ScreenWidth / 480.0f));
	}

	float YPos(float y) {

		return screen2worldY(y * (M.ScreenHieght / 800.0f));
	}

	/**
	 * A box test, not a circle test: the point must be within the half-width plus radius on x and
	 * the half-height plus radius on y. For example, a button at 0.88 with half-width 0.1 and
	 * radius 0.05 accepts x = 0.75.
	 */
	boolean CircRectsOverlap(double CRX, double CRY, double CRDX, double CRDY,
			double centerX, double centerY, double radius) {

		return (Math.abs(centerX - CRX) <= CRDX + radius)
				&& (Math.abs(centerY - CRY) <= CRDY + radius);

	}

	/**
	 * Maps pixel 0 to the screen width onto -1 to 1.
	 */
	float screen2worldX(float a) {
		return ((a / M.ScreenWidth) - 0.5f) * 2.0f;
	}

	/**
	 * Flips y so the top pixel is +1. For example, y = 200 on an 800-pixel screen gives 0.5.
	 */
	float screen2worldY(float a) {
		return ((a / M.ScreenHieght) - 0.5f) * -2.0f;
	}

	/**
	 * Draws each decimal digit with the font texture of the same index, spaced by the width of
	 * digit 0. For example, 105 draws 1, 0, 5 at x, x+dx, x+2dx. A minus sign gives a negative
	 * index and is skipped.
	 */
	void drawNumber(GL10 gl, int no, float x, float y) {
		float dx = mGr.mTex_Font[0].width();
		String strs = "" + no;
		for (int i = 0; i < strs.length(); i++) { // Get char and use
			// as index
			int k = strs.charAt(i) - '0';
			if (k < 0 || k >= mGr.mTex_Font.length)
				continue;
			mGr.mTex_Font[k].drawPos(gl, (i * dx + x), y);
		}
	}

	/**
	 * Same digit layout as drawNumber, using the blue font textures.
	 */
	void drawNumberBlue(GL10 gl, int no, float x, float y) {
		float dx = mGr.mTex_FontBlue[0].width();
		String strs = "" + no;
		for (int i = 0; i < strs.length(); i++) { // Get char and use
			// as index
			int k = strs.charAt(i) - '0';
			if (k < 0 || k >= mGr.mTex_FontBlue.length)
				continue;
			mGr.mTex_FontBlue[k].drawPos(gl, (i * dx + x), y);
		}
	}

}
