package newgame.main.Cynos;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * Static drawing helpers. A null Paint is allowed.
 */
public class Tools {

	/**
	 * Draws the w by h cell at (sx,sy) of img with its top left at (x,y). w or h -1 takes the
	 * whole width or height.
	 */
	public static void drawImage2(Canvas c, Bitmap img, float x, float y, int w, int h, int sx,
			int sy, Paint p) {
		if (w == -1) w = img.getWidth();
		if (h == -1) h = img.getHeight();
		c.drawBitmap(img, new Rect(sx, sy, sx + w, sy + h), new RectF(x, y, x + w, y + h), p);
	}

	/**
	 * Draws the whole img scaled to w by h and turned rotate degrees, centred on (x,y).
	 */
	public static void drawImage2(Canvas c, Bitmap img, float x, float y, float w, float h,
			int rotate, Paint p) {
		c.save();
		c.rotate(rotate, x, y);
		c.drawBitmap(img, null, new RectF(x - w / 2, y - h / 2, x + w / 2, y + h / 2), p);
		c.restore();
	}

	/**
	 * Draws the w by h cell at (sx,sy) of img turned by trans (1: upside down), centred on (x,y)
	 * as the rotating drawImage2 places it.
	 */
	public static void drawRegion(Canvas c, Bitmap img, int sx, int sy, int w, int h, int trans,
			float x, float y, int anchor, Paint p) {
		c.save();
		if (trans == 1) {
			c.rotate(180, x, y);
		}
		c.drawBitmap(img, new Rect(sx, sy, sx + w, sy + h),
				new RectF(x - w / 2f, y - h / 2f, x + w / 2f, y + h / 2f), p);
		c.restore();
	}
}
