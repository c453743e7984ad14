/*
 * Static helpers that convert a dip count to pixels and draw a random integer from an inclusive
 * range.
 */
package com.welvanor.four;

import android.content.Context;
import android.util.TypedValue;

import java.util.Random;

public class SketchwareUtil {
	
	public static float getDip(Context _context, int _input) {
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, _context.getResources().getDisplayMetrics());
	}
	
	public static int getRandom(int _min, int _max) {
		Random random = new Random();
		// The +1 makes _max reachable: with _min 1 and _max 4 this is nextInt(4) + 1, giving 1 to
		// 4.
		return random.nextInt(_max - _min + 1) + _min;
	}
}
