/*
 * A spinning particle holding its own image, starting at a random angle, velocity and scale. Each
 * draw renders it, turns it 10 degrees, optionally shrinks it, optionally moves it, and sets del
 * once it has shrunk away or its position leaves the screen.
 */
package newgame.main.Cynos;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import newgame.jiaoyucaichengyu.SurfaceViewActivity;

public class Magic_effect {

	public float effect_x;
	public float effect_y;
	public float effect_tx;
	public float effect_ty;
	public float effect_mx;
	public float effect_my;
	public Bitmap effect_img;
	public float size;
	public int effect_fream;
	public int effect_index;
	public boolean effect_move;
	public boolean effect_small;
	int r = 0;
	public boolean del;


	public Magic_effect(float x, float y, int mx, int my, Bitmap img,
			int index, boolean small, boolean move) {
		this.effect_move = move;
		this.effect_index = index;
		this.effect_small = small;
		this.effect_x = x;
		this.effect_y = y;
		this.effect_img = img;
		r = Common.getRandom(360);
		// getRandom_no gives -(mx-1) to mx-1, so particles scatter both ways; a 0 range throws on
		// the int remainder.
		this.effect_mx = Common.getRandom_no(mx);
		this.effect_my = Common.getRandom_no(my);
		// Starting scale is 0.5 to 0.9 in tenths.
		size = 0.5f + (Common.getRandom(5) / 10f);
	}

	public void draw(Canvas g2, Paint paint) {
		Tools.drawImage2(g2, this.effect_img, this.effect_x, this.effect_y,
				this.effect_img.getWidth() * size,
				this.effect_img.getHeight() * size, r % 360, paint);
		effect_fream++;
		// Each shrink takes 0.1, so a 0.5 particle with index 3 lasts about 15 draws.
		if (effect_small && effect_fream % this.effect_index == 0) {
			size -= 0.1f;
		}
		r += 10;
		if (effect_move) {
			move();
		}
		if (size <= 0 || effect_x < 0 || effect_y < 0
				|| effect_x >= SurfaceViewActivity.AnimView.mScreenWidth
				|| effect_y >= SurfaceViewActivity.AnimView.mScreenHeight) {
			del = true;
		}
	}

	public void move() {
		effect_x += effect_mx;
		effect_y += effect_my;
		// effect_tx and effect_ty add to the velocity each move and stay 0 unless set from
		// outside.
		effect_mx += effect_tx;
		effect_my += effect_ty;
	}

}
