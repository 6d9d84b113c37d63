/*
 * A spinning particle drawn from the shared effect image table by type, starting at a random
 * angle, velocity and scale. Each draw renders it, turns it 10 degrees, optionally shrinks it,
 * optionally moves it, and sets del once it has shrunk away or its position leaves the screen.
 */
package newgame.main.Cynos.Effects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import newgame.jiaoyucaichengyu.SurfaceViewActivity;
import newgame.main.Cynos.Common;
import newgame.main.Cynos.Tools;

public class Magic_effect {

	public float effect_x;
	public float effect_y;
	public float effect_tx;
	public float effect_ty;
	public float effect_mx;
	public float effect_my;
	public float size;
	public int effect_fream;
	public int effect_index;
	public boolean effect_move;
	public int effect_type;
	public boolean effect_small;
	int r = 0;
	public boolean del;


	public Magic_effect(float x, float y, int mx, int my, Bitmap img,
			int index, boolean small, boolean move, int type) {
		this.effect_type = type;
		this.effect_move = move;
		this.effect_index = index;
		this.effect_small = small;
		this.effect_x = x;
		this.effect_y = y;
		r = Common.getRandom(360);
		// getRandom_no returns -(mx-1) to mx-1, so particles scatter in both directions; mx or my
		// of 0 throws, as int remainder by zero does.
		this.effect_mx = Common.getRandom_no(mx);
		this.effect_my = Common.getRandom_no(my);
		// Starting scale is one of 0.5, 0.6, 0.7, 0.8 or 0.9.
		size = 0.5f + (Common.getRandom(5) / 10f);
	}

	public void draw(Canvas g2, Paint paint) {
		Tools.drawImage2(g2,
				SurfaceViewActivity.AnimView.effect_img[effect_type],
				effect_x, effect_y,
				SurfaceViewActivity.AnimView.effect_img[effect_type].getWidth()
						* size,
				SurfaceViewActivity.AnimView.effect_img[effect_type]
						.getHeight() * size, r % 360, paint);
		effect_fream++;
		// Shrinks by 0.1 every effect_index draws, so a 0.9 particle with index 2 is gone after
		// roughly 18 draws.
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
		// effect_tx and effect_ty act as acceleration; they stay 0 unless a caller sets them.
		effect_mx += effect_tx;
		effect_my += effect_ty;
	}

}
