/*
 * An animated sprite that moves by a fixed step each draw and cycles through its images, holding
 * each image for Magic_index draws. It sets del once the image sequence has played Magic_return
 * times; setMxy gives it a velocity and resets that count to 200.
 */
package newgame.main.Cynos.Effects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import newgame.main.Cynos.Tools;

public class Magic {

	public float Magic_x;
	public float Magic_y;

	public int Magic_return;

	public float Magic_mx;
	public float Magic_my;
	public Bitmap[] Magic_img;
	public int Magic_fream;
	public int Magic_index;
	public int Magic_id;
	public boolean del;


	public Magic(float x, float y, Bitmap[] img, int index, int id, int re) {
		this.Magic_index = index;
		this.Magic_x = x;
		this.Magic_y = y;
		this.Magic_img = img;
		this.Magic_id = id;
		this.Magic_return = re;
	}

	public boolean getId(int id) {
		return this.Magic_id == id;
	}

	public void setMxy(float mx, float my) {
		this.Magic_mx = mx;
		this.Magic_my = my;
		this.Magic_return = 200;
	}

	public void move() {
		this.Magic_x += Magic_mx;
		this.Magic_y += Magic_my;
	}

	public void draw(Canvas g2, Paint paint) {
		move();
		// The image shown is Magic_fream / Magic_index, so index 3 with 4 images gives 12 draws
		// per pass.
		Tools.drawImage2(g2, Magic_img[Magic_fream / Magic_index], Magic_x,
				Magic_y, Magic_img[Magic_fream / Magic_index].getWidth(),
				Magic_img[Magic_fream / Magic_index].getHeight(), 0, paint);
		Magic_fream++;
		// At the end of a pass the remaining repeat count drops, and the frame counter rewinds
		// unless it has hit zero.
		if (Magic_fream / Magic_index == Magic_img.length) {
			Magic_return--;
			if (Magic_return == 0) {
				del = true;
			} else {
				Magic_fream = 0;
			}
		}

	}
}
