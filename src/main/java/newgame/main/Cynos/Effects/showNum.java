/*
 * A number that drifts by a fixed step each draw and fades out over the second half of its life,
 * drawn digit by digit from an image whose width is split into ten equal glyphs. It sets del after
 * showNum_Time + 1 draws.
 */
package newgame.main.Cynos.Effects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import newgame.main.Cynos.Control;
import newgame.main.Cynos.Tools;

public class showNum {
	public float showNum_x;
	public float showNum_y;
	public float showNum_mx;
	public float showNum_my;
	public Bitmap showNum_img;
	public int showNum_Time;
	public int showNum_index;
	public int showNum_num;
	public int showNum_go;
	public int showNum_LF;
	Paint mPaint = new Paint();
	public boolean del;
	public showNum(float x, float y, float mx, float my, int num, Bitmap img,
			int time, int type,int LF) {
		this.showNum_LF=LF;
		this.showNum_Time = time;
		this.showNum_img = img;
		this.showNum_x = x;
		this.showNum_y = y;
		this.showNum_mx = mx;
		this.showNum_my = my;
		this.showNum_index = type;
		this.showNum_num = num;
	}

	public void draw(Canvas g2) {
		// Alpha falls in equal integer steps: with Time 40 the half is 20, the step is 12, and the
		// last draw reaches 255 - 20 * 12 = 15; Time below 2 makes the half 0 and the division
		// throws.
		if (showNum_go >= showNum_Time / 2) {
			mPaint
					.setAlpha(255 - (showNum_go - (showNum_Time / 2))
							* (255 / (showNum_Time / 2)));
		}
		// Centers one glyph width on showNum_x and places the bottom of the digits at showNum_y.
		showNum(g2, showNum_img, showNum_num, showNum_x
				- ((showNum_img.getWidth() / 10) / 2), showNum_y
				- showNum_img.getHeight(), showNum_img.getWidth() / 10,
				showNum_img.getHeight(),showNum_LF, showNum_index, mPaint);
		showNum_x += showNum_mx;
		showNum_y += showNum_my;
		showNum_go++;
		if (showNum_go > showNum_Time) {
			del = true;
		}
	}
	/**
	 * Numbers outside 0 to 99999999 print as 0; index fixes the digit count, or 0 picks it from
	 * the number, and dl 1 right-aligns on x, 2 centers on x, anything else left-aligns.
	 */
	public final void showNum(Canvas g2, Bitmap pic, int num, float x, float y, int w, int h,
			int dl, int index,Paint paint) {
		if (num > 99999999 || num < 0) {
			num = 0;
		}
		int[] n1 = new int[8];
		int l = index;
		// Digits are stored least significant first, so n1[0] holds the units.
		n1[7] = num / 10000000 % 10;
		n1[6] = num / 1000000 % 10;
		n1[5] = num / 100000 % 10;
		n1[4] = num / 10000 % 10;
		n1[3] = num / 1000 % 10;
		n1[2] = num / 100 % 10;
		n1[1] = num / 10 % 10;
		n1[0] = num % 10;
		// Counts down from eight digits to the highest nonzero one, so 305 prints 3 digits and 0
		// still prints 1.
		if (l == 0) {
			l = 8;
			for (; l > 1; l--) {
				if (n1[l - 1] > 0) {
					break;
				}
			}
		}
		if (dl == 1) {
			x -= l * w;
		} else if (dl == 2) {
			x -= (l * w) / dl;
		}
		for (int i = 0; i < l; i++) {
			// Draws the most significant digit first, passing digit times glyph width as the
			// column of that glyph in the strip.
			Tools.drawImage2(g2, pic, x + i * w, y, w, h, n1[l - 1 - i] * w, 0,
					paint);
		}
		g2.clipRect(0, 0, Control.Width, Control.Height);
	}

}
