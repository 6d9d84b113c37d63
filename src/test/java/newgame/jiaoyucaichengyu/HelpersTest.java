/*
 * Pins the helper rules the game relies on: storage written only on close, random range,
 * point-in-quad, target stepping, rectangle overlap and segment crossing.
 */
package newgame.jiaoyucaichengyu;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import newgame.main.Cynos.Common;
import newgame.main.Cynos.cMath;

/** The rules of CunChu, Common and cMath that the game rests on. */
@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

	@Test
	public void cunChuKeepsValuesOnlyOnceClosedAndReadsAMissingKeyAsZero() {
		// Built without setup, so onCreate does not run; CunChu only needs the activity as a
		// context.
		SurfaceViewActivity a = Robolectric.buildActivity(SurfaceViewActivity.class).get();
		assertEquals(0, CunChu.Read_Int(a, "missing"));
		CunChu.openSave(a);
		CunChu.Save_Int(a, "n", 7);
		CunChu.Save_Float(a, "f", 2.5f);
		// Before closeSave the value is not stored yet, so it still reads as 0.
		assertEquals(0, CunChu.Read_Int(a, "n"));
		CunChu.closeSave();
		assertEquals(7, CunChu.Read_Int(a, "n"));
		assertEquals(2.5f, CunChu.Read_Float(a, "f"), 0);
	}

	@Test
	public void commonRandomStaysInRangeAndPointTestsAQuad() {
		for (int i = 0; i < 1000; i++) {
			int r = Common.getRandom(3);
			assertTrue(r >= 0 && r < 3);
		}
		int[] quad = {0, 0, 10, 0, 10, 10, 0, 10};
		assertTrue(Common.getPoint(2, 8, quad));
		assertTrue(Common.getPoint(8, 2, quad));
		assertFalse(Common.getPoint(11, 5, quad));
		// Moving 5 toward (30,10): x is the longer axis, so x steps 5 and y steps 5 * 10 / 30 =
		// 5/3.
		float[] step = Common.getTargetMove(5, 0, 0, 30, 10);
		assertEquals(5, step[0], 0.001);
		assertEquals(5 / 3f, step[1], 0.001);
	}

	@Test
	public void cMathHitsCrossingsAnglesAndSorts() {
		// Rectangles that only share the corner (10,10) still count as a hit.
		assertTrue(cMath.getRect(0, 0, 10, 10, 10, 10, 5, 5));
		assertFalse(cMath.getRect(0, 0, 10, 10, 11, 0, 5, 5));
		assertFalse(cMath.iscross(0, 0, 1, 1, 5, 5, 6, 7));
		assertFalse(cMath.iscross(0, 0, 4, 4, 3, 0, 4, 1));
		assertTrue(cMath.iscross(0, 0, 4, 4, 0, 4, 4, 0));
		assertEquals(36, cMath.getCosabc(3, 4, 5, 0));
		assertEquals(5, cMath.getRectangle(0, 0, 3, 4), 0.001);
		assertArrayEquals(new int[] {9, 5, 1}, cMath.maoPao(new int[] {1, 9, 5}, true));
		assertArrayEquals(new int[] {53, 52, 1, 2, 3}, cMath.maoPao_yu(new int[] {3, 52, 1, 53, 2}, false, 100));
	}
}
