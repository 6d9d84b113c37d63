/*
 * Stores a position and radius plus a countdown that starts at 12 and drops by one per run call.
 */
package newgame.jiaoyucaichengyu;

public class daoguang 
{
	public float daoguang_x,daoguang_y;
	public int daoguang_index;
	public int daoguang_r;
	public daoguang(float x,float y,int r)
	{
		daoguang_x = x;
		daoguang_y = y;
		daoguang_index = 12;
		daoguang_r = r;
	}
	public void run()
	{
		daoguang_index --;
	}
	
}
