/*
 * Animates a moving sprite from a six-cell horizontal sheet. Each update moves it by a fixed step
 * and advances the frame. An ordinary star removes itself from the game's stars list once its
 * frame passes 6, while id 99 starts at frame 0 and never expires.
 */
package newgame.jiaoyucaichengyu;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import newgame.jiaoyucaichengyu.SurfaceViewActivity.AnimView;

public class Star {
	
	public float star_x,star_y;//所在位置
	public int star_fream;
	public int star_w,star_h;
	public int star_mx,star_my;//移动相关
	public int star_id;
	Bitmap star_img;
	AnimView Game;
	public Star(Bitmap img,float x,float y,int mx,int my,int id,int n,AnimView g)
	{
		Game = g;
		if(id != 99)
		{
			
			star_x = x;
			star_y = y;
			star_mx = mx;
			star_my = my;
			star_img = img;
			star_id = id;
			star_fream = n;
			// The sheet is six equal cells wide, so draw takes cell star_fream % 6.
			star_w = star_img.getWidth()/6;
			star_h = star_img.getHeight();
		}
		else
		{
			star_x = x;
			star_y = y;
			star_mx = mx;
			star_my = my;
			star_img = img;
			star_id = id;
			star_fream = 0;
			star_w = star_img.getWidth()/6;
			star_h = star_img.getHeight();
		}
	}
	public void draw(Canvas c)
	{
		AnimView.drawImage2(c, star_img, star_x, star_y, star_w, star_h, (star_fream%6)*star_w, 0);
	}
	public void Move()
	{
		star_x += star_mx;
		star_y += star_my;
	}
	public void update()
	{
		Move();//逻辑处理
		if(star_id != 99)
		{
			// With a start frame of 0, this is true on the eighth update, when the frame reaches
			// 7.
			if(star_fream > 6)
			{
				del();
			}
		}
		star_fream ++;
	}
	public void del()//删除
	{
		Game.stars.remove(this);
	}
}
