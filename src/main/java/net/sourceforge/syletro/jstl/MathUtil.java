/*
 * Numeric helpers: the e and pi constants, Euclidean GCD and LCM for pairs and arrays, integer
 * logarithm approximations, ceiling division, and string-to-number parsing that falls back to
 * zero. The array forms fold the pair forms left to right, and LCM divides by GCD before
 * multiplying.
 */
package net.sourceforge.syletro.jstl;

public class MathUtil {

	private MathUtil() {
	}

	/**
	 * 自然常数的值
	 * 
	 * @return e
	 */
	public static double e() {
		return Math.E;
	}

	/**
	 * pi的值
	 * 
	 * @return pi
	 */
	public static double pi() {
		return Math.PI;
	}

	public static int GCD(int num1, int num2) {
		if (num2 == 0) {
			// 除数为0时返回1
			return 1;
		}

		// Euclid's step; for example, GCD(12, 18): 12 % 18 = 12, recurse GCD(18, 12); 18 % 12 = 6,
		// recurse GCD(12, 6); 12 % 6 = 0, so 6 is returned.
		int residue = num1 % num2;

		if (residue == 0) {
			// 表明余数为0表明此时的被除数为最大公约数
			return num2;
		}
		// 取得余数继续
		return GCD(num2, residue);
	}

	/**
	 * 计数数字最大公约数的最基本算法 参数中的数据为正整数
	 */
	public static int GCD(int[] arrayInt) {
		int length = arrayInt.length;
		if (length == 1) {
			return arrayInt[0];
		}
		if (length == 2) {
			return GCD(arrayInt[0], arrayInt[1]);
		}

		// The array is folded pairwise; for example, {12, 18, 8}: GCD(12, 18) = 6, then GCD(6, 8)
		// = 2.
		int temp = GCD(arrayInt[0], arrayInt[1]);
		for (int i = 2; i < length; i++) {
			temp = GCD(temp, arrayInt[i]);
		}
		return temp;
	}

	/**
	 * 计算两个数字的最小公倍数的方法 使用参数为正整数
	 */
	public static int LCM(int n1, int n2) {
		// Divides before multiplying, so only an LCM beyond int overflows.
		return (n1 / GCD(n1, n2) * n2);
	}

	/**
	 * 计算一组数的最小公倍数，在使用中该组数据认为为正整数
	 */
	public static int LCM(int[] divs) {
		if (divs.length == 1) {
			// 单个数据
			return divs[0];
		}

		// For example, {4, 6, 10}: LCM(4, 6) = 4 / 2 * 6 = 12, then LCM(12, 10) = 12 / 2 * 10 =
		// 60.
		int res = LCM(divs[0], divs[1]);

		for (int i = 2; i < divs.length; i++) {
			res = LCM(res, divs[i]);
		}
		return res;
	}

	/**
	 * 取以2为底的对数的近似值
	 */
	public static int approximateLog2(int val) {
		// Non-positive input returns Integer.MIN_VALUE as a sentinel rather than a logarithm.
		if (val <= 0)
			return Integer.MIN_VALUE;
		int ret = 0;
		// Counts right shifts until one bit remains, which gives floor(log2); for example, 10 -> 5
		// -> 2 -> 1 takes 3 shifts.
		while (val != 1) {
			val = val >> 1;
			ret++;
		}
		return ret;
	}

	/**
	 * 取相同x，val对数的近似值
	 */
	public static int approximateLogx(int val, int x) {
		// Values not above the base, negative values and non-positive bases all return 0, so
		// approximateLogx(8, 8) is 0.
		if (val <= x || val < 0 || x <= 0)
			return 0;
		if (x == 1) {
			return val;
		}
		int ret = 0;
		// Repeated integer division gives floor(log base x); for example, (100, 10): 100 -> 10 ->
		// 1 gives 2.
		while (val >= x) {
			val = val / x;
			ret++;
		}
		return ret;
	}

	/**
	 * 向上取整的除法
	 */
	public static Integer mode(Integer numerator, Integer denominator) {
		if (denominator == 0) {
			// 认定这个分母为0
			return numerator;
		}
		// For example, 7 and 2: 7 % 2 = 1, so the result is 3 + 1 = 4. Null arguments throw
		// NullPointerException when unboxed.
		return numerator % denominator == 0 ? numerator / denominator
				: numerator / denominator + 1;
	}

	public static Integer parseInt(String source) {
		try {
			// A malformed string, or null for the int, short and long parsers, yields 0 after the
			// stack trace is printed.
			return Integer.parseInt(source);
		} catch (NumberFormatException e) {
			e.printStackTrace();
			return 0;
		}
	}

	public static Short parseShort(String source) {
		try {
			return Short.parseShort(source);
		} catch (NumberFormatException e) {
			e.printStackTrace();
			return 0;
		}
	}

	public static Float parseFloat(String source) {
		// Float.parseFloat and Double.parseDouble throw NullPointerException for null, which these
		// catch blocks do not handle.
		try {
			return Float.parseFloat(source);
		} catch (NumberFormatException e) {
			e.printStackTrace();
			return 0f;
		}
	}

	public static Long parseLong(String source) {
		try {
			return Long.parseLong(source);
		} catch (NumberFormatException e) {
			e.printStackTrace();
			return 0L;
		}
	}

	public static Double parseDouble(String source) {
		try {
			return Double.parseDouble(source);
		} catch (NumberFormatException e) {
			e.printStackTrace();
			return 0d;
		}
	}
}
