/*
 * A bird sprite that flaps through its images, one image per two draws, and moves by a velocity
 * that itself changes by bird_tx and bird_ty each draw. Calling dead() switches drawing to
 * Tools.drawRegion and starts a fall, and del is set once the bird passes the side it is heading
 * toward or drops below the screen.
 */
package newgame.main.Cynos.Effects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import newgame.jiaoyucaichengyu.SurfaceViewActivity;
import newgame.main.Cynos.Tools;

public class bird {

	public float bird_x;
	public float bird_y;
	public float bird_tx;
	public float bird_ty;
	public float bird_mx;
	public float bird_my;
	public Bitmap[] bird_img;
	public int bird_index;
	public boolean del;
	public boolean dead;

	public bird(int x, int y, int mx, int my, Bitmap[] img) {
		this.bird_x = x;
		this.bird_y = y;
		this.bird_mx = mx;
		this.bird_my = my;
		this.bird_img = img;
	}

	public void draw(Canvas g2, Paint paint) {
		int Width = SurfaceViewActivity.AnimView.mScreenWidth;
		int Height = SurfaceViewActivity.AnimView.mScreenHeight;
		if (!dead) {
			// Halving bird_index holds each image for two draws before the modulo wraps back to
			// the first.
			Tools.drawImage2(g2, bird_img[(bird_index / 2) % bird_img.length],
					bird_x, bird_y, bird_img[(bird_index / 2) % bird_img.length]
							.getWidth(),
					bird_img[(bird_index / 2) % bird_img.length].getHeight(),
					0, paint);
		} else {
			Tools.drawRegion(g2, bird_img[(bird_index / 2) % bird_img.length],
					0, 0,
					bird_img[(bird_index / 2) % bird_img.length].getWidth(),
					bird_img[(bird_index / 2) % bird_img.length].getHeight(),
					1, bird_x, bird_y, 0, paint);
		}
		bird_x += bird_mx;
		bird_y += bird_my;
		bird_my += bird_ty;
		bird_mx += bird_tx;
		bird_index++;
		// Removal needs both the position and the direction, with 100 pixels of margin, so a bird
		// entering from beyond an edge is kept.
		if (bird_x < -100 && bird_mx < 0) {
			del = true;
		}
		if (bird_x > Width + 100 && bird_mx > 0) {
			del = true;
		}
		if (bird_y >= Height) {
			del = true;
		}
	}

	/**
	 * With my at -6 and ty at 1 the bird moves up 6, 5, 4, 3, 2, 1 pixels, 21 in all, then falls
	 * ever faster.
	 */
	public void dead() {
		this.dead = true;
		this.bird_my = -6;
		this.bird_mx = 0.0f;
		this.bird_ty = 1.0f;
	}
}
