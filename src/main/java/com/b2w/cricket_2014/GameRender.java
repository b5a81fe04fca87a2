/*
 * Loads every image the game shows from the app's assets into SimplePlane objects and serves as
 * the GLSurfaceView renderer that passes each frame to a Group. The constructor creates the Group,
 * then init loads single images through add and cuts horizontal sprite sheets into equal-width
 * frames through addBitmap. init then calls initPlayers for the batsman, bowler, keeper and
 * side-player frames from the ind and eng asset folders, and GameReset to write starting values
 * into the Group's fields. The Group receives this renderer when it is built. Each frame,
 * onDrawFrame clears the buffers and calls Group.Draw, while onSurfaceCreated and onSurfaceChanged
 * set depth testing, the viewport and identity matrices.
 */
package com.b2w.cricket_2014;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Message;
import java.io.InputStream;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class GameRender implements GLSurfaceView.Renderer {

	Context mContext;
	/**
	 * The hosting context cast to Start. Construction throws ClassCastException if the context
	 * passed in is any other type.
	 */
	public Start mStart;
	SimplePlane frontImg, playBtn, helpBtn, infoBtn, bgimg, logoimg, YourScoreText;
	SimplePlane aboutUsB2w, aboutUsz2w, TargetTextBig;
	/**
	 * A shared loop counter used by the slicing loops in init and initPlayers. Loops that declare
	 * their own int i shadow it and leave this field alone.
	 */
	int i;
	int mMenusel=0;
	/**
	 * Holds the play state that GameReset initialises and draws everything in onDrawFrame. It is
	 * created in the constructor before init runs.
	 */
	Group mGame;
	SimplePlane mImg_player0[], mImg_player1[], mImg_player2[], mImg_player3[], mImg_player4[], mImg_player5[],
			mImg_player6[], mImg_player7[], mImg_2ndplayer[], mImg_player0e[], mImg_player1e[], mImg_player2e[],
			mImg_player3e[], mImg_player4e[], mImg_player5e[], mImg_player6e[], mImg_player7e[], mImg_2ndplayere[];
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
		};
	};
	SimplePlane backGroundimg, backGroundleft, backGroundright, ball, batImg, ballImg, scoreText, yourScoreSmall;
	SimplePlane conganim[], scoreTeam, scoreTeam1, scorebar, slash, dotImg, colonImg, coinAnim[], ballere[], keepere[];
	SimplePlane TargetText,teamFlag1, teamFlag2, headCoin, tailCoin, sideplayer, sideplayere, congcup;
	SimplePlane empire4[],empire6[], empireout[], empirewide[], overText, stumpAnim[];
	SimplePlane baller[], keeper[], runtxt, runnumber[],bgBlock, gameoverimg, pointer[];
	SimplePlane btnBack, btnOk, btnExit, btnPlay, btnPause, btnResume, btnSoundOn, btnSoundOff;
	SimplePlane selectTeamText, tossText, playAgainTxt, stumpUp, stumpDown, gamepausedTxt;
	SimplePlane helpText, helpTextImg, aboutUsTextImg, ScoreBoardTxt;
	SimplePlane mTex_Font[], mTex_FontBlue[], number[];

	/**
	 * Everything is loaded here, on the thread that builds the renderer, before any surface
	 * callback arrives.
	 */
	public GameRender(Context mContext) {
		this.mContext = mContext;
		mStart = (Start) mContext;
		System.out.println("I m here in grender ");
		// The Group must exist before init, because GameReset, which init calls last, writes
		// straight into its fields.
		mGame = new Group(this);
		init();
	}

	/**
	 * Every load sits in one try block, so the first exception skips all the loads after it, as
	 * well as initPlayers, GameReset and the screen assignment. Those fields stay null and the
	 * stack trace is printed.
	 */
	void init() {

		try {
			
			// start screen
			frontImg = add("front/front.jpg");
			helpBtn = add("front/help.png");
			infoBtn = add("front/info.png");
			playBtn = add("front/play.png");
	
			// screens after the start screen
			bgimg = add("UI/bg.png");
			bgBlock = add("UI/popup.png");
			teamFlag1 = add("UI/ind.png");
			teamFlag2 = add("UI/eng.png");
			batImg = add("UI/bat.png");
			ballImg = add("UI/ball.png");
			headCoin = add("UI/head1.png");
			tailCoin = add("UI/tail1.png");
			congcup = add("UI/congCup.png");
			gameoverimg = add("UI/game-overStump.png");

			// help ,about us image
			helpTextImg = add("text/help.png");
			aboutUsTextImg = add("text/about-us.png");

			selectTeamText = add("text/select-your-team.png");
			tossText = add("text/toss.png");
			playAgainTxt = add("text/playagain.png");
			gamepausedTxt = add("text/game-paused.png");
			helpText = add("text/help-text.png");
			aboutUsB2w = add("text/aboutus_b2w.png");
			aboutUsz2w = add("text/aboutus_z2w.png");
			YourScoreText = add("text/Your-Score.png");
			TargetTextBig = add("text/Target-Score.png");
			ScoreBoardTxt = add("text/Score-board.png");

			// buttons
			btnBack = add("button/back.png");
			btnOk = add("button/ok.png");
			btnExit = add("button/exit.png");
			btnPlay = add("button/play.png");
			btnPause = add("button/pouse.png");
			btnResume = add("button/Resume.png");
			btnSoundOn = add("button/sound-on.png");
			btnSoundOff = add("button/soundoff.png");

			// stump anim
			stumpUp = add("stump/stump-1.png");
			stumpDown = add("stump/stump-2.png");
			stumpAnim = new SimplePlane[4];
			// Sprite sheets are cut into n frames laid side by side. Frame i starts at (i*W)/n and
			// is W/n wide, both using integer division. For W=703 and n=7, every frame is 100
			// wide, and the frames start at 0, 100, 200, 301, 401, 502 and 602. Each start is
			// rounded on its own, and the last frame ends within the bitmap. A null matrix with
			// filtering on makes createBitmap a plain crop. If the sheet failed to load, sa is
			// null and getWidth throws, which aborts init.
			Bitmap sa = LoadImgfromAsset("stump/stumpanim.png");
			for (i = 0; i < stumpAnim.length; i++) {
				stumpAnim[i] = addBitmap(Bitmap.createBitmap(sa, i * sa.getWidth() / stumpAnim.length, 0,
						sa.getWidth() / stumpAnim.length, sa.getHeight(), null, true));
			}

			logoimg = add("logo.png");
			backGroundimg = add("bg.jpg");
			backGroundleft = add("leftbg.jpg");
			backGroundright = add("rightbg.jpg");
			ball = add("ball.png");
			scorebar = add("score-bar.png");
			runtxt = add("run.png");

			// run numbers
			runnumber = new SimplePlane[10];
			// Ten equal frames. The same sheet is sliced again below into mTex_FontBlue, which
			// gives two separate sets of planes for the same frames.
			Bitmap rn = LoadImgfromAsset("runnumbers.png");
			for (i = 0; i < runnumber.length; i++) {
				runnumber[i] = addBitmap(Bitmap.createBitmap(rn, i * rn.getWidth() / runnumber.length, 0,
						rn.getWidth() / runnumber.length, rn.getHeight(), null, true));
			}

			// textures
			scoreText = add("numbers/score.png");
			overText = add("numbers/overs.png");
			slash = add("numbers/slash.png");
			dotImg = add("numbers/dot.png");
			TargetText = add("numbers/Target-Score.png");
			yourScoreSmall = add("numbers/your-score.png");
			colonImg = add("numbers/colom.png");

			// congratulation animation
			conganim = new SimplePlane[3];
			// Three frames, cut with the same formula as the stump sheet.
			Bitmap ca = LoadImgfromAsset("UI/congAnim.png");
			for (i = 0; i < conganim.length; i++) {
				conganim[i] = addBitmap(Bitmap.createBitmap(ca, i * ca.getWidth() / conganim.length, 0,
						ca.getWidth() / conganim.length, ca.getHeight(), null, true));
			}

			// Bat pointer
			pointer = new SimplePlane[3];
			// The pointer sheet holds three frames side by side.
			Bitmap pt = LoadImgfromAsset("pointer.png");
			for (i = 0; i < pointer.length; i++) {
				pointer[i] = addBitmap(Bitmap.createBitmap(pt, i * pt.getWidth() / pointer.length, 0,
						pt.getWidth() / pointer.length, pt.getHeight(), null, true));
			}

			// coin animation
			coinAnim = new SimplePlane[10];
			// Ten coin frames, so any index from 0 to 9 is valid for coinAnim.
			Bitmap c = LoadImgfromAsset("UI/tosscoin-animation.png");
			for (i = 0; i < coinAnim.length; i++) {
				coinAnim[i] = addBitmap(Bitmap.createBitmap(c, i * c.getWidth() / coinAnim.length, 0,
						c.getWidth() / coinAnim.length, c.getHeight(), null, true));
			}

			// empire

			empire4 = new SimplePlane[7];
			Bitmap e1 = LoadImgfromAsset("empire/4run.png");
			for (i = 0; i < empire4.length; i++) {
				empire4[i] = addBitmap(Bitmap.createBitmap(e1, i * e1.getWidth() / empire4.length, 0,
						e1.getWidth() / empire4.length, e1.getHeight(), null, true));
			}

			empire6 = new SimplePlane[2];
			Bitmap e2 = LoadImgfromAsset("empire/6run.png");
			for (i = 0; i < empire6.length; i++) {
				empire6[i] = addBitmap(Bitmap.createBitmap(e2, i * e2.getWidth() / empire6.length, 0,
						e2.getWidth() / empire6.length, e2.getHeight(), null, true));
			}

			empireout = new SimplePlane[5];
			Bitmap e3 = LoadImgfromAsset("empire/out.png");
			for (i = 0; i < empireout.length; i++) {
				empireout[i] = addBitmap(Bitmap.createBitmap(e3, i * e3.getWidth() / empireout.length, 0,
						e3.getWidth() / empireout.length, e3.getHeight(), null, true));
			}

			empirewide = new SimplePlane[2];
			Bitmap e4 = LoadImgfromAsset("empire/no-white.png");
			for (i = 0; i < empirewide.length; i++) {
				empirewide[i] = addBitmap(Bitmap.createBitmap(e4, i * e4.getWidth() / empirewide.length, 0,
						e4.getWidth() / empirewide.length, e4.getHeight(), null, true));
			}

			// numbers

			mTex_Font = new SimplePlane[12];
			// Twelve frames, two more than the digit sheets below, so valid indexes run from 0 to
			// 11.
			Bitmap text = LoadImgfromAsset("numbers/numbers.png");
			for (i = 0; i < mTex_Font.length; i++) {
				mTex_Font[i] = addBitmap(Bitmap.createBitmap(text, i * text.getWidth() / mTex_Font.length, 0,
						text.getWidth() / mTex_Font.length, text.getHeight(), null, true));
			}

			mTex_FontBlue = new SimplePlane[10];
			Bitmap text1 = LoadImgfromAsset("runnumbers.png");
			for (i = 0; i < mTex_FontBlue.length; i++) {
				mTex_FontBlue[i] = addBitmap(Bitmap.createBitmap(text1, i * text1.getWidth() / mTex_FontBlue.length, 0,
						text1.getWidth() / mTex_FontBlue.length, text1.getHeight(), null, true));
			}

			// Unlike the sliced sheets, each of these ten digits is its own file, numbers/0.png
			// through numbers/9.png.
			number = new SimplePlane[10];
			for (int i = 0; i < number.length; i++) {
				number[i] = add("numbers/" + i + ".png");
			}

			// GameReset runs only after every texture has loaded, and then the screen field is set
			// to 0.
			initPlayers();
			GameReset();
			M.GameScreen = 0;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Loads the character animations. Batsman frames come from one sheet per index, sliced with
	 * the same formula as init. Bowler and keeper frames come from one file per frame.
	 */
	void initPlayers() {

		// players
		mImg_player0 = new SimplePlane[5];
		Bitmap p1 = LoadImgfromAsset("batsman/ind/0.png");
		for (i = 0; i < mImg_player0.length; i++) {
			mImg_player0[i] = addBitmap(Bitmap.createBitmap(p1, i * p1.getWidth() / mImg_player0.length, 0,
					p1.getWidth() / mImg_player0.length, p1.getHeight(), null, true));

		}

		mImg_player1 = new SimplePlane[7];
		Bitmap p2 = LoadImgfromAsset("batsman/ind/1.png");
		for (i = 0; i < mImg_player1.length; i++) {
			mImg_player1[i] = addBitmap(Bitmap.createBitmap(p2, i * p2.getWidth() / mImg_player1.length, 0,
					p2.getWidth() / mImg_player1.length, p2.getHeight(), null, true));
		}

		mImg_player2 = new SimplePlane[7];
		Bitmap p3 = LoadImgfromAsset("batsman/ind/2.png");
		for (i = 0; i < mImg_player2.length; i++) {
			mImg_player2[i] = addBitmap(Bitmap.createBitmap(p3, i * p3.getWidth() / mImg_player2.length, 0,
					p3.getWidth() / mImg_player2.length, p3.getHeight(), null, true));
		}

		mImg_player3 = new SimplePlane[7];
		Bitmap p4 = LoadImgfromAsset("batsman/ind/3.png");
		for (i = 0; i < mImg_player3.length; i++) {
			mImg_player3[i] = addBitmap(Bitmap.createBitmap(p4, i * p4.getWidth() / mImg_player3.length, 0,
					p4.getWidth() / mImg_player3.length, p4.getHeight(), null, true));
		}

		mImg_player4 = new SimplePlane[6];
		Bitmap p5 = LoadImgfromAsset("batsman/ind/4.png");
		for (i = 0; i < mImg_player4.length; i++) {
			mImg_player4[i] = addBitmap(Bitmap.createBitmap(p5, i * p5.getWidth() / mImg_player4.length, 0,
					p5.getWidth() / mImg_player4.length, p5.getHeight(), null, true));
		}

		mImg_player5 = new SimplePlane[6];
		Bitmap p6 = LoadImgfromAsset("batsman/ind/5.png");
		for (i = 0; i < mImg_player5.length; i++) {
			mImg_player5[i] = addBitmap(Bitmap.createBitmap(p6, i * p6.getWidth() / mImg_player5.length, 0,
					p6.getWidth() / mImg_player5.length, p6.getHeight(), null, true));
		}

		mImg_player6 = new SimplePlane[8];
		Bitmap p7 = LoadImgfromAsset("batsman/ind/6.png");
		for (i = 0; i < mImg_player6.length; i++) {
			mImg_player6[i] = addBitmap(Bitmap.createBitmap(p7, i * p7.getWidth() / mImg_player6.length, 0,
					p7.getWidth() / mImg_player6.length, p7.getHeight(), null, true));
		}

		mImg_player7 = new SimplePlane[6];
		Bitmap p8 = LoadImgfromAsset("batsman/ind/7.png");
		for (i = 0; i < mImg_player7.length; i++) {
			mImg_player7[i] = addBitmap(Bitmap.createBitmap(p8, i * p8.getWidth() / mImg_player7.length, 0,
					p8.getWidth() / mImg_player7.length, p8.getHeight(), null, true));
		}
		
		mImg_2ndplayer = new SimplePlane[2];
		Bitmap p2nd = LoadImgfromAsset("sideplayer/ind-batsman-2.png");
		for (i = 0; i < mImg_2ndplayer.length; i++) {
			mImg_2ndplayer[i] = addBitmap(Bitmap.createBitmap(p2nd, i * p2nd.getWidth() / mImg_2ndplayer.length, 0,
					p2nd.getWidth() / mImg_2ndplayer.length, p2nd.getHeight(), null, true));
		}
		
		// 22 bowler frames, read as baller/eng/0.png through baller/eng/21.png. A missing file
		// leaves that slot null, because add swallows the error.
		baller = new SimplePlane[22];
		for (int i = 0; i < baller.length; i++) {
			baller[i] = add("baller/eng/" + i + ".png");
		}
		
		keeper = new SimplePlane[6];
		for (int i = 0; i < keeper.length; i++) {
			keeper[i] = add("keeper/eng/" + i + ".png");
		}
		sideplayer = add("sideplayer/eng-side-player.png");
		
		// A second set with the same frame counts as the first, read from the batsman/eng folder.
		// The bowler and keeper sets after it are read from the ind folder.
		mImg_player0e = new SimplePlane[5];
		Bitmap p1e = LoadImgfromAsset("batsman/eng/0.png");
		for (i = 0; i < mImg_player0e.length; i++) {
			mImg_player0e[i] = addBitmap(Bitmap.createBitmap(p1e, i * p1e.getWidth() / mImg_player0e.length, 0,
					p1e.getWidth() / mImg_player0e.length, p1e.getHeight(), null, true));

		}

		mImg_player1e = new SimplePlane[7];
		Bitmap p2e = LoadImgfromAsset("batsman/eng/1.png");
		for (i = 0; i < mImg_player1e.length; i++) {
			mImg_player1e[i] = addBitmap(Bitmap.createBitmap(p2e, i * p2e.getWidth() / mImg_player1e.length, 0,
					p2e.getWidth() / mImg_player1e.length, p2e.getHeight(), null, true));
		}

		mImg_player2e = new SimplePlane[7];
		Bitmap p3e = LoadImgfromAsset("batsman/eng/2.png");
		for (i = 0; i < mImg_player2e.length; i++) {
			mImg_player2e[i] = addBitmap(Bitmap.createBitmap(p3e, i * p3e.getWidth() / mImg_player2e.length, 0,
					p3e.getWidth() / mImg_player2e.length, p3e.getHeight(), null, true));
		}

		mImg_player3e = new SimplePlane[7];
		Bitmap p4e = LoadImgfromAsset("batsman/eng/3.png");
		for (i = 0; i < mImg_player3e.length; i++) {
			mImg_player3e[i] = addBitmap(Bitmap.createBitmap(p4e, i * p4e.getWidth() / mImg_player3e.length, 0,
					p4e.getWidth() / mImg_player3e.length, p4e.getHeight(), null, true));
		}

		mImg_player4e = new SimplePlane[6];
		Bitmap p5e = LoadImgfromAsset("batsman/eng/4.png");
		for (i = 0; i < mImg_player4e.length; i++) {
			mImg_player4e[i] = addBitmap(Bitmap.createBitmap(p5e, i * p5e.getWidth() / mImg_player4e.length, 0,
					p5e.getWidth() / mImg_player4e.length, p5e.getHeight(), null, true));
		}

		mImg_player5e = new SimplePlane[6];
		Bitmap p6e = LoadImgfromAsset("batsman/eng/5.png");
		for (i = 0; i < mImg_player5e.length; i++) {
			mImg_player5e[i] = addBitmap(Bitmap.createBitmap(p6e, i * p6e.getWidth() / mImg_player5e.length, 0,
					p6e.getWidth() / mImg_player5e.length, p6e.getHeight(), null, true));
		}

		mImg_player6e = new SimplePlane[8];
		Bitmap p7e = LoadImgfromAsset("batsman/eng/6.png");
		for (i = 0; i < mImg_player6e.length; i++) {
			mImg_player6e[i] = addBitmap(Bitmap.createBitmap(p7e, i * p7e.getWidth() / mImg_player6e.length, 0,
					p7e.getWidth() / mImg_player6e.length, p7e.getHeight(), null, true));
		}

		mImg_player7e = new SimplePlane[6];
		Bitmap p8e= LoadImgfromAsset("batsman/eng/7.png");
		for (i = 0; i < mImg_player7e.length; i++) {
			mImg_player7e[i] = addBitmap(Bitmap.createBitmap(p8e, i * p8e.getWidth() / mImg_player7e.length, 0,
					p8e.getWidth() / mImg_player7e.length, p8e.getHeight(), null, true));
		}
		
		mImg_2ndplayere = new SimplePlane[2];
		Bitmap p2nde = LoadImgfromAsset("sideplayer/eng-batsman-2.png");
		for (i = 0; i < mImg_2ndplayere.length; i++) {
			mImg_2ndplayere[i] = addBitmap(Bitmap.createBitmap(p2nde, i * p2nde.getWidth() / mImg_2ndplayere.length, 0,
					p2nde.getWidth() / mImg_2ndplayere.length, p2nde.getHeight(), null, true));
		}
		
		ballere = new SimplePlane[22];
		for (int i = 0; i < ballere.length; i++) {
			ballere[i] = add("baller/ind/" + i + ".png");
		}
		
		keepere = new SimplePlane[6];
		for (int i = 0; i < keepere.length; i++) {
			keepere[i] = add("keeper/ind/" + i + ".png");
		}
		sideplayere = add("sideplayer/ind-side-player.png");
	}

	/**
	 * Writes only the mMenusel field and fields on mGame, and loads no textures, so calling it
	 * again restores the starting play state without reloading any images.
	 */
	void GameReset() {
		mMenusel = 0;
		mGame.teamSel = 0;
		mGame.coinSelected = 0;
		mGame.choiceSel = 0;
		mGame.coinResult = 0;
		mGame.coinCount = 0;
		mGame.hold = 0;
		mGame.coinTossy = -.4f;
		mGame.drawCoinAnimation = false;

		mGame.ballerCount = 0;
		mGame.ballerx = -.29f;
		mGame.ballery = -.91f;
		mGame.ballx = -.15f;
		mGame.bally = -.215f;
		mGame.batsmanMove = false;
		mGame.drawUpBall = false;
		mGame.drawShotOfBall = false;
		mGame.drawempire = false;
		mGame.keeperMove = false;
		mGame.ShotNo = 0;
		mGame.batsmanImgSize = 0;
		mGame.drawpointer = true;
		mGame.drawrun = false;
		mGame.pointX = 0f;
		mGame.pointY = 0f;
		mGame.bgx1 = 0;
		mGame.bgx2 = -2;
		mGame.bgx3 = 2;
		mGame.bgy1 = 0;
		mGame.bgy2 = 0;
		mGame.bgy3 = 0;

		mGame.empireCount = 0;
		mGame.waitPointer = 0;
		mGame.score = 0;
		mGame.player = 0;
		mGame.targetScore = 0;
		mGame.over = 10;
		mGame.overBall = 0;
		mGame.threadTime = 200;
		mGame.playLeftShot = false;
		mGame.playRightShot = false;
		mGame.stumpCount = 0;
		mGame.drawstumpAnim = false;
		mGame.drawBowledStump = false;
		mGame.isSecondChance = false;

	}

	/**
	 * Called once per frame on the GL thread. Clearing depth as well as colour is needed because
	 * depth testing is on. Without it, the previous frame's depth values would hide new drawing.
	 */
	public void onDrawFrame(GL10 mGl) {
		mGl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
		// Resetting the modelview matrix each frame keeps the transforms applied during Draw from
		// building up across frames.
		mGl.glLoadIdentity();
		mGame.Draw(mGl);
	}

	/**
	 * Maps the full surface to the viewport and resets both the projection and modelview matrices
	 * to identity. Drawing coordinates are therefore normalised device coordinates from -1 to 1 on
	 * both axes, whatever the surface's aspect ratio.
	 */
	public void onSurfaceChanged(GL10 gl, int width, int height) {

		gl.glViewport(0, 0, width, height);
		gl.glMatrixMode(GL10.GL_PROJECTION);
		gl.glLoadIdentity();
		gl.glMatrixMode(GL10.GL_MODELVIEW);
		gl.glLoadIdentity();

	}

	public void onSurfaceCreated(GL10 gl, EGLConfig config) {

		// Black clear colour. Depth is cleared to 1.0, the far end of the range.
		gl.glClearColor(0.0f, 0.0f, 0.0f, 0.5f);
		gl.glShadeModel(GL10.GL_SMOOTH);
		gl.glClearDepthf(1.0f);
		// With GL_LEQUAL, a plane drawn later at the same depth still passes the test and covers
		// the one drawn earlier, so draw order decides what lies on top.
		gl.glEnable(GL10.GL_DEPTH_TEST);
		gl.glDepthFunc(GL10.GL_LEQUAL);
		gl.glHint(GL10.GL_PERSPECTIVE_CORRECTION_HINT, GL10.GL_NICEST);
	}

	/**
	 * Loads one asset and wraps it in a plane. If the asset is missing or cannot be decoded, b is
	 * null, getWidth throws, and the exception is swallowed, so the caller gets null with no
	 * message from this method.
	 */
	SimplePlane add(String ID) {
		SimplePlane SP = null;

		Bitmap b = LoadImgfromAsset(ID);
		try {
			// The size is the image's pixel size divided by 480 for width and 800 for height. For
			// example, a 240x400 image gives a plane of 0.5 by 0.5, and a 480x800 image gives 1 by
			// 1.
			SP = new SimplePlane(b.getWidth() / 480.0f, b.getHeight() / 800.0f);
			SP.loadBitmap(b);

		} catch (Exception e) {

		}
		return SP;
	}

	/**
	 * Opens the asset by its path relative to the assets folder and decodes it. Any failure prints
	 * a stack trace and returns null.
	 */
	Bitmap LoadImgfromAsset(String ID) {
		Bitmap bitmap = null;

		try {
			InputStream in = mContext.getAssets().open(ID);
			// decodeStream returns null for data it cannot decode, and that null is passed back to
			// the caller.
			bitmap = BitmapFactory.decodeStream(in);
			in.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return bitmap;
	}

	/**
	 * Same sizing as add, for a bitmap that has already been cut from a sheet. A null or failing
	 * bitmap gives a null plane.
	 */
	SimplePlane addBitmap(Bitmap b) {

		SimplePlane image = null;
		try {
			image = new SimplePlane(b.getWidth() / 480.0f, b.getHeight() / 800.0f);
			image.loadBitmap(b);

		} catch (Exception e) {

		}
		return image;

	}
}
