package newgame.jiaoyucaichengyu;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import org.robolectric.Robolectric;

import newgame.jiaoyucaichengyu.SurfaceViewActivity.AnimView;

/** Starts the game as its users do and draws its frames on a bitmap, as the loop thread would. */
class GameTesting {
	final SurfaceViewActivity activity = Robolectric.buildActivity(SurfaceViewActivity.class).setup().get();
	final AnimView view = (AnimView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	final Canvas canvas = new Canvas(Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888));

	void frames(int n) {
		for (int i = 0; i < n; i++) {
			view.gameDraw(canvas);
		}
	}

	void touch(float x, float y) {
		long t = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
	}
}
