package newgame.jiaoyucaichengyu;

import java.io.IOException;
import java.io.InputStream;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.Window;
import android.view.WindowManager;

import newgame.main.Cynos.Tools;

/**
 * 游戏界面: full screen, with an AnimView as its content.
 */
public class SurfaceViewActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// The screen size is set before anything reads Control, which copies it once.
		DisplayMetrics dm = getResources().getDisplayMetrics();
		AnimView.mScreenWidth = dm.widthPixels;
		AnimView.mScreenHeight = dm.heightPixels;
		setContentView(new AnimView(this));
	}

	/**
	 * The game's view. While its surface exists, its own thread draws about 20 frames a second.
	 */
	public static class AnimView extends SurfaceView implements SurfaceHolder.Callback, Runnable {
		public static int mScreenWidth, mScreenHeight;
		public static Bitmap shandow_img;
		public static Bitmap[] people_img = new Bitmap[17];
		public static Bitmap[] effect_img = new Bitmap[3];
		/** Camera offset. The screen does not scroll, so it stays 0. */
		public static int screenX, screenY;

		/** The touch that getPoint sees during the current frame. */
		static boolean point_down;
		static int point_x, point_y;
		/** A touch waiting for the next frame. */
		static volatile boolean touch_down;
		static volatile int touch_x, touch_y;

		SurfaceHolder mHolder;
		Thread thread;
		volatile boolean running;
		Paint paint = new Paint();
		Actor actor;

		public AnimView(Context context) {
			super(context);
			mHolder = getHolder();
			mHolder.addCallback(this);
			shandow_img = loadImage("shadow.png");
			for (int i = 0; i < people_img.length; i++) {
				people_img[i] = loadImage("people_" + i + ".png");
			}
			actor = new Actor(150, 400, (byte) 0);
		}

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

		/** True during the frame after a touch that lies in the rectangle. */
		public static boolean getPoint(int x, int y, int w, int h) {
			return point_down && point_x >= x && point_x <= x + w && point_y >= y && point_y <= y + h;
		}

		public static void drawImage2(Canvas c, Bitmap img, float x, float y, int w, int h, int sx,
				int sy) {
			Tools.drawImage2(c, img, x, y, w, h, sx, sy, null);
		}

		@Override
		public boolean onTouchEvent(MotionEvent event) {
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				touch_x = (int) event.getX();
				touch_y = (int) event.getY();
				touch_down = true;
			}
			return true;
		}

		/** One frame of the game. */
		void gameDraw(Canvas c) {
			point_down = touch_down;
			point_x = touch_x;
			point_y = touch_y;
			touch_down = false;
			c.drawColor(Color.rgb(200, 230, 255));
			actor.run(c, paint);
		}

		public void run() {
			while (running) {
				Canvas c = mHolder.lockCanvas();
				if (c != null) {
					try {
						gameDraw(c);
					} finally {
						mHolder.unlockCanvasAndPost(c);
					}
				}
				try {
					Thread.sleep(50);
				} catch (InterruptedException e) {
					return;
				}
			}
		}

		public void surfaceCreated(SurfaceHolder holder) {
			running = true;
			thread = new Thread(this);
			thread.start();
		}

		public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		}

		public void surfaceDestroyed(SurfaceHolder holder) {
			running = false;
			try {
				thread.join();
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}
	}
}
