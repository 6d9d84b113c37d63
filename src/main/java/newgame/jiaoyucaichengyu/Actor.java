/*
 * Drives a jumping runner sprite through states, each with its own frame list and starting
 * velocity. Each run call first applies motion through Move, then drawActor advances the state
 * machine, draws a ground shadow and the current frame, and steps the frame index. A state whose
 * frames are used up chains to the next, and falling ends at y 400.
 */
package newgame.jiaoyucaichengyu;

import android.graphics.Canvas;
import android.graphics.Paint;

import newgame.jiaoyucaichengyu.SurfaceViewActivity.AnimView;
import newgame.main.Cynos.Tools;

public class Actor 
{
	/**
	 * p_fream indexes AnimView.people_img; p_fream_index is the position within the current
	 * state's row of p_state_fream.
	 */
	public int p_fream,p_fream_index;//当前的动画帧
	public int p_w,p_h;
	float p_x,p_y;
	/**
	 * Per-step velocity; Move adds it to the position before adding p_tx/p_ty acceleration to it.
	 */
	float p_mx,p_my;
	float p_tx,p_ty;
	
	//人物的动画帧
	public byte p_state_fream[][] = {{0,0,1,1,2,2,3,3,4,4,5,5,6,6,7,7},//跑步的帧
								{8,8,8,9,9,9,10,10,10,11,11,11},//跳跃上升的帧
								{11,11,12,12,13,13},//空中滞留
								{14,14},//下落的帧
								{15,15,16,16}};	//落地的帧
	byte p_state = 0;
	/**
	 * Rows are indexed by state as {mx, my, tx, ty}; a jump starts at y speed -20 and gains 1 per
	 * step, so the rise stops after 20 steps.
	 */
	public int p_mxy[][] = {
			{0,0,0,0},//0 跑步的速度和加速度
			{0,-20,0,1},//1 跳跃上升的速度和加速度
			{0,-3,0,1},//2 空中滞留的速度和加速度
			{0,4,0,1},//3 下落的速度和加速度
			{0,0,0,0},//4 落地的速度和加速度
			};
	
	public final byte STATE_RUN = 0;//跑动状态   
	public final byte STATE_JUMP_UP = 1;//跳跃上升
	public final byte STATE_JUMP_Z = 2;//空中滞留
	public final byte STATE_JUMP_DOWN = 3;//开始下落
	public final byte STATE_JUMP_OVER = 4;//落地
	public Actor(float x,float y,byte state)
	{
		p_x = x;
		p_y = y;
		p_state = state;
	}
	public void setSpeed(float mx,float my,float tx,float ty)//设置当前的移动
	{
		p_mx = mx;
		p_my = my;
		p_tx = tx;
		p_ty = ty;
	}
	public void Move()//移动过程中的 速度处理
	{
		p_x += p_mx;
		p_y += p_my;
		p_mx += p_tx;
		p_my += p_ty;
	}
	/**
	 * 运行
	 */
	public void run(Canvas c,Paint p)//人物的逻辑
	{
		Move();//移动设置
		drawActor(c,p);
	}
	/**判断动画结束**/
	public boolean animEnd()
	{
		// True on the row's last entry, so the check runs before runAnim would step past it.
		if(p_fream_index+1 >= p_state_fream[p_state].length)
			return true;
		return false;
	}
	/**
	 * 设置移动
	 */
	public void setState(int state)//状态中 移动相关的设置
	{
		// Velocities reload only on a real change, so re-entering RUN or JUMP_DOWN restarts the
		// frames but keeps the current motion.
		if(state!=p_state)//状态引起的移动
		{
			p_mx=p_mxy[state][0];
			p_my=p_mxy[state][1];
			p_tx=p_mxy[state][2];
			p_ty=p_mxy[state][3];
		}
		p_state = (byte)state;
		p_fream_index = 0;
	}
	/**
	 * 播放动画
	 */
	public void runAnim()
	{
		p_fream_index ++;
		p_fream = p_state_fream[p_state][p_fream_index];
	}
	/**
	 * 画人物 做状态的切换 
	 */
	public void drawActor(Canvas c,Paint p)//人物绘画
	{
		switch(p_state)
		{
			case STATE_RUN://跑动
				if(animEnd())
				{
					setState(STATE_RUN);
				}
				break;
			case STATE_JUMP_UP:
				if(animEnd())
				{
					setState(STATE_JUMP_Z);
				}
				break;
			case STATE_JUMP_Z:
				if(animEnd())
				{
					setState(STATE_JUMP_DOWN);
				}
				break;
			case STATE_JUMP_DOWN:
				if(animEnd())
				{
					setState(STATE_JUMP_DOWN);
				}
				if(p_y >= 400)
				{
					p_y = 400;
					setState(STATE_RUN);
				}
				break;
		}
		// Checked after the switch, so a hit overrides any transition made above.
		if(AnimView.getPoint(0,0, 800, 480))
		{
			setState(STATE_JUMP_UP);
		}
		float num;
		// At y 400 the scale is 1.0, at y 200 it is 0.65; more than 250 above ground it stays 0.3.
		num = (p_y/400f)*0.7f + 0.3f;
		if(400 - p_y>250)
		{
			num = 0.3f;
		}
		Tools.drawImage2(c,AnimView.shandow_img, 
				p_x, 400,
				AnimView.shandow_img.getWidth()*num,AnimView.shandow_img.getHeight()*num, 
				0,p);
		Tools.drawImage2(c,AnimView.people_img[p_fream], 
				p_x - AnimView.people_img[p_fream].getWidth()/2 - AnimView.screenX, p_y - AnimView.people_img[p_fream].getHeight() - AnimView.screenY, 
				-1, -1,
				0,0,p);
		runAnim();
	}
}
