/*
 * Copies the screen size from the animation view once, when this class first loads.
 */
package newgame.main.Cynos;

import newgame.jiaoyucaichengyu.SurfaceViewActivity;

public class Control {
	public static int Width = SurfaceViewActivity.AnimView.mScreenWidth;
	public static int Height = SurfaceViewActivity.AnimView.mScreenHeight;
}
