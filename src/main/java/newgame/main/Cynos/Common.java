/*
 * Static helpers shared by the game's sprites: a per-frame step toward a target, random integers
 * from one shared Random, a value that climbs then falls as an index grows, and a test of whether
 * a point lies inside a four-cornered area, done by splitting it into two triangles and comparing
 * areas.
 */
package newgame.main.Cynos;

import android.graphics.Point;

import java.util.Random;

public class Common {
	static Random random = new Random();

	/**
	 * Divides both offsets by the larger axis distance measured in steps, so the longer axis moves
	 * exactly speed per step; speed 5 from (0,0) to (30,40) gives cos 6 and sin 8, so the result
	 * is (3.75, 5).
	 */
	public static float[] getTargetMove(int speed, float x, float y, float xx,
			float yy) {
		float[] num = new float[2];
		float cos = Math.abs((xx - x) / speed);
		float sin = Math.abs((yy - y) / speed);
		if (cos > sin) {
			num[0] = (xx - x) / cos;
			num[1] = (yy - y) / cos;
		} else {
			num[0] = (xx - x) / sin;
			num[1] = (yy - y) / sin;
		}
		return num;
	}

	/**
	 * The remainder lies strictly between -s and s, so the absolute value gives 0 to s-1.
	 */
	public static int getRandom(int s) {
		return Math.abs(random.nextInt() % s);
	}

	public static int getRandom_no(int s) {
		return random.nextInt() % s;
	}

	/**
	 * Folds index into a rise-and-fall: with num 10, indexes 0 to 5 return themselves, then 6
	 * gives 4 and 9 gives 1.
	 */
	public static int geta_bNum(int index, int num) {
		index = index % num;
		if (index >= num / 2) {
			index = num / 2 - (index - num / 2);
		}
		return index;
	}

	public static boolean getPoint(float x, float y, int[] xy) {
		Point a = new Point();
		Point b = new Point();
		Point c = new Point();
		Point d = new Point();
		Point p = new Point();
		a.x = xy[0];
		a.y = xy[1];
		b.x = xy[2];
		b.y = xy[3];
		c.x = xy[4];
		c.y = xy[5];
		d.x = xy[6];
		d.y = xy[7];
		p.x = (int) x;
		p.y = (int) y;
		// The corners a, b, c, d are split along the diagonal a to c.
		if (inTriangle(p, a, b, c) || inTriangle(p, a, c, d))
			return true;
		else
			return false;
	}

	private static boolean inTriangle(Point pos, Point posA, Point posB,
			Point posC) {
		double s = triangleArea(posA, posB, posC);
		double s1 = triangleArea(pos, posA, posB);
		double s2 = triangleArea(pos, posA, posC);
		double s3 = triangleArea(pos, posB, posC);
		double s4 = s1 + s2 + s3;
		// A point inside or on an edge makes the three sub-areas add up to the whole area.
		return Math.abs(s - s4) < 0.0001;
	}

	private static double triangleArea(Point pos1, Point pos2, Point pos3) {
		double s = (pos1.x * pos2.y + pos2.x * pos3.y + pos3.x * pos1.y
				- pos2.x * pos1.y - pos3.x * pos2.y - pos1.x * pos3.y) / 2.0;
		return Math.abs(s);
	}

	public static int getInt_String(String s) {
		return Integer.parseInt(s);
	}

}
