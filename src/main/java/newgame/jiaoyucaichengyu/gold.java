/*
 * Animates a collected item that bobs in place for 20 ticks, then flies toward a fixed corner
 * point at (Control.Width - 145, 10). Each tick its speed grows by one, and it moves along a
 * straight line. moveGold returns true once the item is near the target. drawScore floats the
 * price image upward from the spawn point.
 */
package newgame.jiaoyucaichengyu;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import newgame.main.Cynos.Control;

public class gold {
	public Bitmap g_img;
	public int g_x,g_y,g_nx,g_ny;//坐标  g_x,g_y道具的当前位置
	public int g_num;//价格
	public int g_index;
	public Bitmap g_numimg;
	public int g_mx,g_my;//移动速度
	public int g_targetx,g_targety;//目标位置
	public int g_Speed;//移动速度
	public int g_ID;
	public int k_index;
	SurfaceViewActivity.AnimView Game;
	int indexx;
	
	/**
	 * Counts drawGold calls.
	 */
	public int time;
	public gold(int num,int x,int y, Bitmap img, Bitmap img2,int id,int index,SurfaceViewActivity.AnimView g)
	{
		g_img = img;
		g_numimg = img2;
		g_x = x;
		Game = g;
		g_y = y;
		g_nx = x;
		g_ny = y;
		g_num = num;
		g_ID = id;
		g_targetx = Control.Width - 145 ;
		g_targety = 10;
		g_Speed = 2;
		// Countdown of the bobbing phase; drawGold uses it for the vertical offset.
		k_index = 20;
		indexx = index;
	}
	public void drawGold(Canvas c)//道具的绘画
	{
	    time++; 
		// The offset is 3 - (k_index/2) % 6: -1 at k_index 20, and a steady 3 once the countdown
		// reaches 0.
		SurfaceViewActivity.AnimView.drawImage2(c, g_img, g_x, g_y + (3 - (k_index/2)%6), -1, -1, 0, 0);
	}
	public void drawScore(Canvas c)//价格绘画
	{
		SurfaceViewActivity.AnimView.drawImage2(c, g_numimg, g_nx - 20, g_ny, -1, -1, 0, 0);
		// Rises one pixel per call.
		g_ny--;
	}
	public boolean moveGold()//道具移动  返回true 这个道具处理完毕可以删除。false继续
	{
		boolean n = false;
		if(k_index != 0)//起始指数 还未到0
		{
			k_index --;
		}
		else//处理 道具从开始到目标的坐标的移动
		{
			g_Speed ++;
			// The arrival window spans target - speed to target + 2*speed on each axis, and widens
			// as the speed grows.
			if(g_x >= g_targetx - g_Speed && g_x <= g_targetx + g_Speed*2 && 
					g_y>= g_targety - g_Speed && g_y <= g_targety + g_Speed*2)
			{
				n = true;
			}
			else
			{
				// The x step is applied before the y step is computed, so the y calculation sees
				// the already-moved g_x.
				Contrl_getFlyMove_x(g_Speed);
				g_x +=  g_mx;	 
				Contrl_getFlyMove_y(g_Speed);
				g_y += g_my;
			}
		}
		return n;
	}
	/**
	 * Returns 0; the result goes into g_mx. The number of steps is the longer axis distance
	 * divided by the speed, and this axis moves its own distance over that many steps, capped at
	 * the speed. Example: distance x 555, y 290, speed 3 gives 185 steps, so x moves 3 per step
	 * and y moves 1.
	 */
	public int Contrl_getFlyMove_x(int buchang)//道具移动
	{
		int N_oldx,N_oldy,N_x,N_y,N_julichangdu,N_move_index,N_move_buchang;
		if(buchang==0)return 0;
		N_oldx = g_x;N_oldy = g_y;
		N_x = Math.abs(N_oldx - g_targetx);  N_y = Math.abs(N_oldy-g_targety);
		N_move_index = (N_x>=N_y)?N_x:N_y;
		N_move_buchang = N_move_index / buchang;
		// When the longer distance is smaller than the speed, the step count is 0 and this axis
		// does not move.
		N_julichangdu = ( N_move_buchang != 0 ) ? (N_x / N_move_buchang) : 0;
		if(N_julichangdu >= buchang)
		{
			g_mx = ( N_oldx >= g_targetx ) ? -buchang : buchang;
		}
		else
		{
			g_mx = ( N_oldx >= g_targetx ) ? -N_julichangdu : N_julichangdu;
		}
		return 0;
	}
    /**
     * Mirrors Contrl_getFlyMove_x for the y axis and writes g_my, negative when the item is at or
     * below the target's y.
     */
    public int Contrl_getFlyMove_y(int buchang)
    {
    	int N_oldx,N_oldy,N_x,N_y,N_julichangdu,N_move_index,N_move_buchang;
    	if(buchang == 0)return 0;
    	N_oldx = g_x;  N_oldy = g_y;
    	N_x = Math.abs(N_oldx-g_targetx); N_y = Math.abs(N_oldy - g_targety);
    	N_move_index = (N_x >= N_y )?N_x:N_y;
    	N_move_buchang = N_move_index / buchang;
    	N_julichangdu = (N_move_buchang != 0) ? (N_y/ N_move_buchang): 0;
    	if(N_julichangdu >= buchang)
    	{
    		g_my = (N_oldy >= g_targety ) ? -buchang : buchang;
    	}
    	else
    	{
    		g_my = (N_oldy >= g_targety) ? -N_julichangdu : N_julichangdu;
    	}
    	return 0;
    }

}
