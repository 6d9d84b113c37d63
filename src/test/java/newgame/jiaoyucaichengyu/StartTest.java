/*
 * Checks the start-up window setup and the screen size. It then drives the surface callbacks by
 * hand and shows that the loop thread runs while the surface exists and has stopped when
 * surfaceDestroyed returns.
 */
package newgame.jiaoyucaichengyu;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.SurfaceHolder;
import android.view.Window;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSurfaceView;

import newgame.jiaoyucaichengyu.SurfaceViewActivity.AnimView;

/** The app starts full screen with the game's view, whose thread runs while the surface exists. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void startsAndRunsTheFrameLoopWhileTheSurfaceExists() throws Exception {
		GameTesting game = new GameTesting();
		SurfaceViewActivity activity = game.activity;
		assertTrue(RuntimeEnvironment.getApplication() instanceof CmgameApplication);
		assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		AnimView view = game.view;
		assertEquals(800, AnimView.mScreenWidth);
		assertEquals(480, AnimView.mScreenHeight);
		assertNotNull(AnimView.people_img[16]);

		// The fake holder's callbacks include the view, which the AnimView constructor registered.
		ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(view).getFakeSurfaceHolder();
		for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
			callback.surfaceCreated(holder);
		}
		// Gives the loop thread time to start and draw a few frames.
		Thread.sleep(120);
		assertTrue(view.thread.isAlive());
		for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
			callback.surfaceDestroyed(holder);
		}
		// surfaceDestroyed joins the thread, so it is already dead here.
		assertFalse(view.thread.isAlive());
	}
}
