/*
 * Runs a full-screen game: each frame draws the current word, spawns birds from the right, moves
 * the actor, and kills any live bird whose box overlaps the actor's box. A kill starts a star, an
 * arc, a magic, eight particles and a gold coin, and the coin adds its points to score when it
 * arrives. Each kill also moves to the next word of the round. After the last word, a higher score
 * is stored through CunChu and a new round is drawn. Touches arrive on the UI thread and are
 * copied once per frame into the fields getPoint reads. The frame loop thread lives from
 * surfaceCreated to surfaceDestroyed.
 */
package newgame.jiaoyucaichengyu;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.Window;
import android.view.WindowManager;

import newgame.main.Cynos.Common;
import newgame.main.Cynos.Control;
import newgame.main.Cynos.Tools;
import newgame.main.Cynos.cMath;
import newgame.main.Cynos.Effects.Magic;
import newgame.main.Cynos.Effects.Magic_effect;
import newgame.main.Cynos.Effects.bird;
import newgame.main.Cynos.Effects.showNum;

/**
 * 游戏界面: full screen, with an AnimView as its content.
 */
public class SurfaceViewActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to run before setContentView, because Android refuses window
		// features once content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// The screen size is set before anything reads Control, which copies it once.
		DisplayMetrics dm = getResources().getDisplayMetrics();
		AnimView.mScreenWidth = dm.widthPixels;
		AnimView.mScreenHeight = dm.heightPixels;
		// The AnimView constructor loads every asset and reads the best score right away, so a
		// missing asset makes onCreate fail.
		setContentView(new AnimView(this));
	}

	/**
	 * The game's view. While its surface exists, its own thread draws about 20 frames a second.
	 */
	public static class AnimView extends SurfaceView implements SurfaceHolder.Callback, Runnable {
		public static int mScreenWidth, mScreenHeight;
		public static Bitmap shandow_img;
		/**
		 * Holds frames people_0.png to people_16.png; actor.p_fream picks the frame, and its size
		 * is the actor's hit box.
		 */
		public static Bitmap[] people_img = new Bitmap[17];
		public static Bitmap[] effect_img = new Bitmap[3];
		/** Camera offset. The screen does not scroll, so it stays 0. */
		public static int screenX, screenY;

		/** The touch that getPoint sees during the current frame. */
		static boolean point_down;
		static int point_x, point_y;
		/** A touch waiting for the next frame. */
		static volatile boolean touch_down;
		/**
		 * Written by the UI thread in onTouchEvent and read by the loop thread in gameDraw, hence
		 * volatile.
		 */
		static volatile int touch_x, touch_y;

		SurfaceHolder mHolder;
		Thread thread;
		/**
		 * Cleared by surfaceDestroyed on the UI thread and polled by run on the loop thread.
		 */
		volatile boolean running;
		Paint paint = new Paint();
		Actor actor;
		Bitmap[] bird_img = new Bitmap[2];
		Bitmap[] magic_img = new Bitmap[3];
		Bitmap star_img, gold_img, gold_num_img, num_img;
		/** Points a killed bird's gold is worth, as its price label shows. */
		static final int GOLD_NUM = 10;
		/**
		 * Rises only when a coin reaches its target, not at the moment of the kill.
		 */
		int score;
		/** The best score, kept under this key by CunChu. */
		static final String BEST = "best";
		int best;
		/** The word of Const.question_String that the next kill answers. */
		int question_index;
		Paint text_paint = new Paint();
		/** Frames until the next bird. */
		int bird_time;
		showNum score_num;
		Paint daoguang_paint = new Paint();
		ArrayList<bird> birds = new ArrayList<bird>();
		ArrayList<Star> stars = new ArrayList<Star>();
		ArrayList<daoguang> daoguangs = new ArrayList<daoguang>();
		ArrayList<Magic> magics = new ArrayList<Magic>();
		ArrayList<Magic_effect> effects = new ArrayList<Magic_effect>();
		ArrayList<gold> golds = new ArrayList<gold>();
		ArrayList<showNum> nums = new ArrayList<showNum>();

		public AnimView(Context context) {
			super(context);
			mHolder = getHolder();
			mHolder.addCallback(this);
			shandow_img = loadImage("shadow.png");
			loadImages(people_img, "people");
			loadImages(effect_img, "effect");
			loadImages(bird_img, "bird");
			loadImages(magic_img, "magic");
			star_img = loadImage("star.png");
			gold_img = loadImage("gold.png");
			gold_num_img = loadImage("gold_num.png");
			num_img = loadImage("num.png");
			// Used only as a drawer for the total through its showNum method; its own position
			// stays 0.
			score_num = new showNum(0, 0, 0, 0, 0, num_img, 0, 0, 0);
			daoguang_paint.setStyle(Paint.Style.STROKE);
			daoguang_paint.setStrokeWidth(6);
			daoguang_paint.setColor(Color.rgb(255, 80, 0));
			text_paint.setTextSize(32);
			text_paint.setTextAlign(Paint.Align.CENTER);
			// A missing key reads as 0, so the first launch starts with best 0. The cast needs the
			// context to be an Activity.
			best = CunChu.Read_Int((Activity) context, BEST);
			newRound();
			actor = new Actor(150, 400, (byte) 0);
		}

		/**
		 * The stream is closed in finally even when decoding throws.
		 */
		Bitmap loadImage(String name) {
			try {
				InputStream in = getContext().getAssets().open(name);
				try {
					return BitmapFactory.decodeStream(in);
				} finally {
					in.close();
				}
			} catch (IOException e) {
				throw new IllegalStateException("missing asset " + name, e);
			}
		}

		/** Fills img with the frames name_0.png, name_1.png, ... */
		void loadImages(Bitmap[] img, String name) {
			for (int i = 0; i < img.length; i++) {
				img[i] = loadImage(name + "_" + i + ".png");
			}
		}

		/** True during the frame after a touch that lies in the rectangle. */
		public static boolean getPoint(int x, int y, int w, int h) {
			// Edges are inclusive: with x 10 and w 20, touches from x 10 to x 30 count.
			return point_down && point_x >= x && point_x <= x + w && point_y >= y && point_y <= y + h;
		}

		public static void drawImage2(Canvas c, Bitmap img, float x, float y, int w, int h, int sx,
				int sy) {
			Tools.drawImage2(c, img, x, y, w, h, sx, sy, null);
		}

		@Override
		public boolean onTouchEvent(MotionEvent event) {
			// Only ACTION_DOWN is stored, so moves and lifts are ignored. Returning true keeps the
			// rest of the gesture coming to this view.
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				touch_x = (int) event.getX();
				touch_y = (int) event.getY();
				touch_down = true;
			}
			return true;
		}

		/** One frame of the game. */
		void gameDraw(Canvas c) {
			// Snapshotting and then clearing touch_down hands each touch to one frame only, so
			// every getPoint call in that frame sees the same touch.
			point_down = touch_down;
			point_x = touch_x;
			point_y = touch_y;
			touch_down = false;
			c.drawColor(Color.rgb(200, 230, 255));
			c.drawText(Const.question_String[question_index], mScreenWidth / 2, 40, text_paint);
			// A bird now and then, past the right edge, at a height the actor's jump reaches.
			if (--bird_time <= 0) {
				birds.add(new bird(mScreenWidth + 50, 160 + Common.getRandom(120), -8, 0, bird_img));
				bird_time = 30 + Common.getRandom(40);
			}
			// The actor moves before the hit tests, so the overlap uses this frame's position.
			actor.run(c, paint);
			Bitmap a = people_img[actor.p_fream];
			for (int i = birds.size() - 1; i >= 0; i--) {
				bird b = birds.get(i);
				b.draw(c, paint);
				// The actor box hangs from its feet point (p_x - w/2, p_y - h). The bird box is
				// centred on bird_x, bird_y and sized by bird_img[0]. Checking !b.dead stops a
				// dying bird from scoring again.
				if (!b.dead && cMath.getRect(actor.p_x - a.getWidth() / 2, actor.p_y - a.getHeight(),
						a.getWidth(), a.getHeight(), b.bird_x - bird_img[0].getWidth() / 2,
						b.bird_y - bird_img[0].getHeight() / 2, bird_img[0].getWidth(), bird_img[0].getHeight())) {
					b.dead();
					kill(b.bird_x, b.bird_y);
					answer();
				}
				if (b.del) {
					birds.remove(i);
				}
			}
			for (int i = stars.size() - 1; i >= 0; i--) {
				Star s = stars.get(i);
				s.draw(c);
				s.update();
			}
			for (int i = daoguangs.size() - 1; i >= 0; i--) {
				daoguang d = daoguangs.get(i);
				// Alpha is index * 20, so an index of 12 gives 240, and the arc fades as d.run
				// lowers the index until removal at 0.
				daoguang_paint.setAlpha(d.daoguang_index * 20);
				// With y pointing down, a 140 degree sweep from 200 degrees covers the upper part
				// of the circle around the kill point.
				c.drawArc(new RectF(d.daoguang_x - d.daoguang_r, d.daoguang_y - d.daoguang_r,
						d.daoguang_x + d.daoguang_r, d.daoguang_y + d.daoguang_r), 200, 140, false, daoguang_paint);
				d.run();
				if (d.daoguang_index <= 0) {
					daoguangs.remove(i);
				}
			}
			for (int i = magics.size() - 1; i >= 0; i--) {
				magics.get(i).draw(c, paint);
				if (magics.get(i).del) {
					magics.remove(i);
				}
			}
			for (int i = effects.size() - 1; i >= 0; i--) {
				effects.get(i).draw(c, paint);
				if (effects.get(i).del) {
					effects.remove(i);
				}
			}
			for (int i = golds.size() - 1; i >= 0; i--) {
				gold g = golds.get(i);
				g.drawGold(c);
				g.drawScore(c);
				// A true return means the coin has arrived. Its points then go into score, and a
				// floating number starts near the total.
				if (g.moveGold()) {
					golds.remove(i);
					score += g.g_num;
					nums.add(new showNum(Control.Width - 145, 60, 0, -1, g.g_num, num_img, 20, 0, 0));
				}
			}
			for (int i = nums.size() - 1; i >= 0; i--) {
				nums.get(i).draw(c);
				if (nums.get(i).del) {
					nums.remove(i);
				}
			}
			// num_img is read as ten equal digit cells side by side, so each cell is width / 10
			// wide.
			score_num.showNum(c, num_img, score, Control.Width - 20, 10, num_img.getWidth() / 10,
					num_img.getHeight(), 1, 0, paint);
		}

		/** Draws Const.question_num different words at random from row Const.question_type. */
		void newRound() {
			// The row needs at least question_num distinct words, or the do-while never finds a
			// new one and the loop never ends.
			String[] row = Const.question_q[Const.question_type];
			// A fresh array each round, so contains sees nulls for slots not yet filled.
			Const.question_String = new String[Const.question_num];
			for (int i = 0; i < Const.question_num; i++) {
				String word;
				do {
					word = row[Common.getRandom(row.length)];
				} while (Arrays.asList(Const.question_String).contains(word));
				Const.question_String[i] = word;
			}
			question_index = 0;
		}

		/** A kill answers the current word. After the last one the round ends and a new one is drawn. */
		void answer() {
			// With a question_num of 5, kills one to four return here and the fifth ends the
			// round.
			if (++question_index < Const.question_num) {
				return;
			}
			// score is never reset, so it builds up across rounds. Coins still flying are not in
			// it yet, so the last kills of a round are missing from this comparison.
			if (score > best) {
				best = score;
				Activity activity = (Activity) getContext();
				// Values only reach storage at closeSave, so all three calls are needed in this
				// order.
				CunChu.openSave(activity);
				CunChu.Save_Int(activity, BEST, best);
				CunChu.closeSave();
			}
			newRound();
		}

		/** The effects and the gold where a bird is killed. */
		void kill(float x, float y) {
			stars.add(new Star(star_img, x - star_img.getWidth() / 12, y - star_img.getHeight() / 2, 0, 0, 0, 0, this));
			daoguangs.add(new daoguang(x, y, 40));
			magics.add(new Magic(x, y, magic_img, 3, 0, 1));
			// Eight particles take effect_img types 0,1,2,0,1,2,0,1.
			for (int i = 0; i < 8; i++) {
				effects.add(new Magic_effect(x, y, 8, 8, effect_img[i % effect_img.length], 2, true, true,
						i % effect_img.length));
			}
			golds.add(new gold(GOLD_NUM, (int) x, (int) y, gold_img, gold_num_img, 0, 0, this));
		}

		public void run() {
			while (running) {
				// lockCanvas can return null while the surface is not ready, and that frame is
				// skipped. unlockCanvasAndPost runs in finally so a throwing frame does not leave
				// the surface locked.
				Canvas c = mHolder.lockCanvas();
				if (c != null) {
					try {
						gameDraw(c);
					} finally {
						mHolder.unlockCanvasAndPost(c);
					}
				}
				try {
					// The sleep does not count drawing time, so the real rate is a little under 20
					// frames a second. An interrupt ends the loop.
					Thread.sleep(50);
				} catch (InterruptedException e) {
					return;
				}
			}
		}

		public void surfaceCreated(SurfaceHolder holder) {
			// running is set before start so the new thread does not see false and exit. Each
			// surface creation starts a new thread.
			running = true;
			thread = new Thread(this);
			thread.start();
		}

		public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		}

		public void surfaceDestroyed(SurfaceHolder holder) {
			running = false;
			try {
				// join blocks until the loop ends its current frame, so nothing draws on the
				// destroyed surface. A pending interrupt is restored.
				thread.join();
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}
	}
}
