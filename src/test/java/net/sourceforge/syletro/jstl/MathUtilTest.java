/*
 * Pins MathUtil's integer helpers to worked values and records what each returns for zero, bad
 * text or degenerate bases.
 */
package net.sourceforge.syletro.jstl;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MathUtilTest {

	@Test
	public void computesIntegerHelpers() {
		assertEquals(6, MathUtil.GCD(12, 18));
		assertEquals(2, MathUtil.GCD(new int[] {12, 18, 8}));
		assertEquals(12, MathUtil.LCM(4, 6));
		assertEquals(60, MathUtil.LCM(new int[] {4, 6, 10}));
		// The product 2,400,000,000 exceeds int range, so 120000 only comes out if the LCM avoids
		// multiplying the two values first.
		assertEquals(120000, MathUtil.LCM(40000, 60000));
		// log2 of 10 is about 3.32, and the expected 3 is that value rounded down.
		assertEquals(3, MathUtil.approximateLog2(10));
		assertEquals(2, MathUtil.approximateLogx(100, 10));
		// 7 and 2 give 4 while 6 and 2 give 3, which is the quotient rounded up.
		assertEquals(Integer.valueOf(4), MathUtil.mode(7, 2));
		assertEquals(Integer.valueOf(3), MathUtil.mode(6, 2));
		assertEquals(Integer.valueOf(42), MathUtil.parseInt("42"));
	}

	@Test
	public void edgeCasesFallBack() {
		assertEquals(1, MathUtil.GCD(6, 0));
		assertEquals(Integer.valueOf(7), MathUtil.mode(7, 0));
		// Text that is not wholly a number parses to zero rather than throwing.
		assertEquals(Integer.valueOf(0), MathUtil.parseInt("4x"));
		assertEquals(Double.valueOf(0d), MathUtil.parseDouble("x"));
		assertEquals(Integer.MIN_VALUE, MathUtil.approximateLog2(0));
		assertEquals(0, MathUtil.approximateLogx(10, 10));
		assertEquals(5, MathUtil.approximateLogx(5, 1));
	}
}
