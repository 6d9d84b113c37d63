/*
 * Geometry and array helpers: straight-line distance, triangle angles from side lengths, box
 * overlap, segment crossing, and in-place bubble sorts over int arrays. One sort variant then
 * pulls the values 52 and 53 to the front, and a private test checks a segment against a
 * rectangle.
 */
package newgame.main.Cynos;

public class cMath {
	/**
	 * Returns the diagonal length, for example 3 by 4 gives 5.
	 */
	public static float getRectangle(float zx, float zy, float zx1, float zy1) {
		float width = zx1 - zx;
		float high = zy1 - zy;
		return (float) Math.sqrt(width * width + high * high);
	}

	/**
	 * Uses the law of cosines for the angle opposite a, b or c when abc is 0, 1 or 2, truncated to
	 * whole degrees; sides 3, 4, 5 with abc 2 give cos 0 and so 90, and any other abc value is
	 * returned as given.
	 */
	public static int getCosabc(float a, float b, float c, int abc) {
		float cosa = ((b * b) + (c * c) - (a * a)) / (2 * b * c);
		float cosb = ((a * a) + (c * c) - (b * b)) / (2 * a * c);
		float cosc = ((a * a) + (b * b) - (c * c)) / (2 * a * b);
		if (abc == 0) {
			abc = (int) ((Math.acos(cosa) * 180) / Math.PI);
		} else if (abc == 1) {
			abc = (int) ((Math.acos(cosb) * 180) / Math.PI);
		} else if (abc == 2) {
			abc = (int) ((Math.acos(cosc) * 180) / Math.PI);
		}
		return abc;
	}

	public static boolean getRect(float zx, float zy, float width, float high,
			float zx1, float zy1, float width1, float high1) {
		boolean b = false;
		// The comparisons use >= and <=, so boxes that only share an edge count as overlapping:
		// (0,0,10,10) and (10,0,5,5) give true.
		if (zx + width >= zx1 && zx <= zx1 + width1 && zy + high >= zy1
				&& zy <= zy1 + high1) {
			b = true;
		}
		return b;
	}

	/**
	 * Bubble sort on the passed array, returned as the same array; x true sorts high to low, false
	 * low to high, and each pass moves the next extreme toward the front.
	 */
	public static int[] maoPao(int[] index, boolean x) {
		for (int i = 1; i < index.length; i++) {
			for (int b = index.length - 1; b >= i; b--) {
				if (x) {
					if (index[b - 1] < index[b]) {
						int c = index[b - 1];
						index[b - 1] = index[b];
						index[b] = c;
					}
				} else {
					if (index[b - 1] > index[b]) {
						int c = index[b - 1];
						index[b - 1] = index[b];
						index[b] = c;
					}
				}
			}
		}
		return index;
	}

	/**
	 * Moves the first occurrence of num to index 0 and shifts the earlier elements right by one,
	 * so [4,7,9] with 9 becomes [9,4,7]; if num is absent a stays 0 and nothing moves.
	 */
	public static int[] getNum_first(int[] index, int num) {
		int a = 0;
		boolean in = false;
		for (int i = 0; i < index.length; i++) {
			if (index[i] == num) {
				a = i;
				in = true;
				break;
			}
		}
		for (int b = a; b > 0; b--) {
			index[b] = index[b - 1];
		}
		if(in){
			index[0]=num;
		}
		return index;
	}

	/**
	 * Sorts by remainder modulo yu the way maoPao sorts by value; afterwards 52 is pulled to the
	 * front and then 53, so when both are present 53 ends first and 52 second.
	 */
	public static int[] maoPao_yu(int[] index, boolean x, int yu) {
		for (int i = 1; i < index.length; i++) {
			for (int b = index.length - 1; b >= i; b--) {
				if (x) {
					if (index[b - 1] % yu < index[b] % yu) {
						int c = index[b - 1];
						index[b - 1] = index[b];
						index[b] = c;
					}
				} else {
					if (index[b - 1] % yu > index[b] % yu) {
						int c = index[b - 1];
						index[b - 1] = index[b];
						index[b] = c;
					}
				}
			}
		}
		index=getNum_first(index, 52);
		index=getNum_first(index, 53);
		return index;
	}

	/**
	 * The same remainder sort as maoPao_yu without pulling any values to the front.
	 */
	public static int[] maoPao_p(int[] index, boolean x, int yu) {
		for (int i = 1; i < index.length; i++) {
			for (int b = index.length - 1; b >= i; b--) {
				if (x) {
					if (index[b - 1] % yu < index[b] % yu) {
						int c = index[b - 1];
						index[b - 1] = index[b];
						index[b] = c;
					}
				} else {
					if (index[b - 1] % yu > index[b] % yu) {
						int c = index[b - 1];
						index[b - 1] = index[b];
						index[b] = c;
					}
				}
			}
		}
		return index;
	}

	/**
	 * Tests segment (a1,a2)-(a3,a4) against (b1,b2)-(b3,b4), first rejecting cases whose bounding
	 * boxes are apart.
	 */
	public static boolean iscross(float a1, float a2, float a3, float a4,
			float b1, float b2, float b3, float b4) {
		if (Math.max(a1, a3) < Math.min(b1, b3)
				|| Math.max(b1, b3) < Math.min(a1, a3)
				|| Math.max(a2, a4) < Math.min(b2, b4)
				|| Math.max(b2, b4) < Math.min(a2, a4))
			return false;

		// Rejects when both ends of either segment lie strictly on one side of the other segment's
		// line; a zero cross product is not rejected, so touching or collinear overlapping
		// segments return true.
		if (Multiply(b1, b2, a3, a4, a1, a2) * Multiply(a3, a4, b3, b4, a1, a2) < 0
				|| Multiply(a1, a2, b3, b4, b1, b2)
						* Multiply(b3, b4, a3, a4, b1, b2) < 0)
			return false;

		return true;
	}

	/**
	 * Cross product of (a - c) and (b - c); its sign says on which side of line c to b the point a
	 * lies, and zero means collinear.
	 */
	static double Multiply(float a1, float a2, float b1, float b2, float c1,
			float c2) {
		return ((a1 - c1) * (b2 - c2) - (b1 - c1) * (a2 - c2));
	}

	/**
	 * First checks that the infinite line through the two points has opposite signs, or zero, at
	 * the ends of one of the rectangle's diagonals, then checks that the segment's span reaches
	 * the rectangle on both axes.
	 */
	private boolean isLineIntersectRectangle(int linePointX1, int linePointY1,
			int linePointX2, int linePointY2, int rectangleLeftTopX,
			int rectangleLeftTopY, int rectangleRightBottomX,
			int rectangleRightBottomY) {
		boolean flag = false;

		// These give the line A*x + B*y + C = 0, which holds at both endpoints, so the sign at a
		// corner tells its side.
		int lineHeight = linePointY1 - linePointY2;
		int lineWidth = linePointX2 - linePointX1;
		int c = linePointX1 * linePointY2 - linePointX2 * linePointY1;
		if ((lineHeight * rectangleLeftTopX + lineWidth * rectangleLeftTopY + c >= 0 && lineHeight
				* rectangleRightBottomX
				+ lineWidth
				* rectangleRightBottomY
				+ c <= 0)
				|| (lineHeight * rectangleLeftTopX + lineWidth
						* rectangleLeftTopY + c <= 0 && lineHeight
						* rectangleRightBottomX + lineWidth
						* rectangleRightBottomY + c >= 0)
				|| (lineHeight * rectangleLeftTopX + lineWidth
						* rectangleRightBottomY + c >= 0 && lineHeight
						* rectangleRightBottomX + lineWidth * rectangleLeftTopY
						+ c <= 0)
				|| (lineHeight * rectangleLeftTopX + lineWidth
						* rectangleRightBottomY + c <= 0 && lineHeight
						* rectangleRightBottomX + lineWidth * rectangleLeftTopY
						+ c >= 0)) {
			// Corners are reordered so the left X is the smaller one and the top Y the larger one,
			// which the span checks below rely on.
			if (rectangleLeftTopX > rectangleRightBottomX) {
				int temp = rectangleLeftTopX;
				rectangleLeftTopX = rectangleRightBottomX;
				rectangleRightBottomX = temp;
			}
			if (rectangleLeftTopY < rectangleRightBottomY) {
				int temp = rectangleLeftTopY;
				rectangleLeftTopY = rectangleRightBottomY;
				rectangleRightBottomY = temp;
			}
			if ((linePointX1 >= rectangleLeftTopX || linePointX2 >= rectangleLeftTopX)
					&& (linePointX1 <= rectangleRightBottomX || linePointX2 <= rectangleRightBottomX)
					&& (linePointY1 <= rectangleLeftTopY || linePointY2 <= rectangleLeftTopY)
					&& (linePointY1 >= rectangleRightBottomY || linePointY2 >= rectangleRightBottomY)) {
				flag = true;
			}
		}
		return flag;
	}
}
