/*
 * Builds each effect on its own with a 20 by 10 bitmap and an 800 by 480 canvas to pin its rules:
 * coin stepping, magic repeat counts, particle and bird removal, and number lifetime.
 */
package newgame.jiaoyucaichengyu;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import newgame.jiaoyucaichengyu.SurfaceViewActivity.AnimView;
import newgame.main.Cynos.Effects.Magic;
import newgame.main.Cynos.Effects.Magic_effect;
import newgame.main.Cynos.Effects.bird;
import newgame.main.Cynos.Effects.showNum;

/** The rules that the birds, the effects and the gold rest on. */
@RunWith(RobolectricTestRunner.class)
public class EffectsRulesTest {
	Bitmap img = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
	Canvas canvas = new Canvas(Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888));

	@Before
	public void screen() {
		AnimView.mScreenWidth = 800;
		AnimView.mScreenHeight = 480;
		AnimView.effect_img[0] = img;
	}

	@Test
	public void goldStepsAlongTheLongerAxisAndArrivesAfterBobbing() {
		gold g = new gold(10, 400, 110, img, img, 0, 0, null);
		g.g_targetx = 100;
		g.g_targety = 10;
		// From (400,110) to (100,10), x is the longer axis: mx is -10, and my is -10 * 100 / 300 =
		// -3.33, kept as -3.
		g.Contrl_getFlyMove_x(10);
		g.Contrl_getFlyMove_y(10);
		assertEquals(-10, g.g_mx);
		assertEquals(-3, g.g_my);

		// No arrival for 20 frames, then arrival within 50 more, near the target within two steps.
		for (int i = 0; i < 20; i++) {
			assertFalse(g.moveGold());
		}
		int frames = 0;
		while (!g.moveGold()) {
			assertTrue(++frames < 50);
		}
		assertEquals(100, g.g_x, 2 * g.g_Speed);
		assertEquals(10, g.g_y, 2 * g.g_Speed);
	}

	@Test
	public void magicPlaysItsCountThenEndsAndLoopsWhenTheCountStartsAtZero() {
		// With two frames and a count of 2, the fourth draw ends it. A count of 0 repeats forever.
		Magic twice = new Magic(0, 0, new Bitmap[] {img, img}, 1, 0, 2);
		Magic forever = new Magic(0, 0, new Bitmap[] {img, img}, 1, 0, 0);
		for (int i = 0; i < 3; i++) {
			twice.draw(canvas, null);
		}
		assertFalse(twice.del);
		twice.draw(canvas, null);
		assertTrue(twice.del);
		for (int i = 0; i < 100; i++) {
			forever.draw(canvas, null);
		}
		assertFalse(forever.del);
	}

	@Test
	public void particleIsRemovedWhenItShrinksToNothingOrLeavesTheScreen() {
		// The shrinking particle lasts nine draws and is removed on the tenth.
		Magic_effect shrinking = new Magic_effect(400, 240, 1, 1, img, 1, true, false, 0);
		shrinking.draw(canvas, null);
		assertFalse(shrinking.del);
		for (int i = 0; i < 9; i++) {
			shrinking.draw(canvas, null);
		}
		assertTrue(shrinking.del);

		Magic_effect leaving = new Magic_effect(795, 240, 1, 1, img, 1, false, true, 0);
		// Starting at 795, one step of 8 passes the 800 edge.
		leaving.effect_mx = 8;
		leaving.draw(canvas, null);
		assertTrue(leaving.del);
	}

	@Test
	public void birdIsRemovedOnlyPastTheMarginMovingAwayOrBelowTheScreen() {
		// Birds off screen but moving toward it stay. One at -95 moving away goes. The dead one
		// falls below 480 within 20 draws.
		bird enteringLeft = new bird(-150, 200, 8, 0, new Bitmap[] {img});
		bird enteringRight = new bird(950, 200, -8, 0, new Bitmap[] {img});
		bird leavingLeft = new bird(-95, 200, -8, 0, new Bitmap[] {img});
		bird fallen = new bird(400, 470, 0, 0, new Bitmap[] {img});
		fallen.dead();
		for (int i = 0; i < 20; i++) {
			fallen.draw(canvas, null);
		}
		for (bird b : new bird[] {enteringLeft, enteringRight, leavingLeft}) {
			b.draw(canvas, null);
		}
		assertFalse(enteringLeft.del);
		assertFalse(enteringRight.del);
		assertTrue(leavingLeft.del);
		assertTrue(fallen.del);
	}

	@Test
	public void showNumIsRemovedAfterTimePlusOneDraws() {
		// A time of 4 survives four draws and ends on the fifth.
		showNum n = new showNum(100, 100, 0, -1, 25, img, 4, 0, 0);
		for (int i = 0; i < 4; i++) {
			n.draw(canvas);
		}
		assertFalse(n.del);
		n.draw(canvas);
		assertTrue(n.del);
	}
}
