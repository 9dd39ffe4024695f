/*
 * Pins MathExtention's helpers to worked values, including that GCD and GCD1 agree on the same
 * array, and records their results for zero, negative and degenerate inputs.
 */
package net.sourceforge.syletro.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MathExtentionTest {

	@Test
	public void computesMathExtensions() {
		int[] values = {12, 18, 8};
		assertEquals(2, MathExtention.GCD(values));
		assertEquals(MathExtention.GCD(values), MathExtention.GCD1(values));
		assertEquals(6, MathExtention.GCD(12, 18));
		assertEquals(60, MathExtention.LCM(new int[] {4, 6, 10}));
		// 2,400,000,000 overflows int, so this checks the LCM is reached without forming the full
		// product.
		assertEquals(120000, MathExtention.LCM(40000, 60000));
		assertEquals(3, MathExtention.approximateLog2(10));
		assertEquals(2, MathExtention.approximateLogx(100, 10));
		assertEquals(2, MathExtention.approximateCeil(2.7f));
		assertEquals(-2, MathExtention.approximateCeil(-2.7f));
		// A gap of 0.5 lies inside a tolerance of 1, but a gap of exactly 1 does not.
		assertTrue(MathExtention.approximateEquals(1f, 1.5f, 1f));
		assertFalse(MathExtention.approximateEquals(1f, 2f, 1f));
		// Consistent with the line through (0, 0) and (2, 4), which reaches y = 2 at x = 1.
		assertEquals(1f, MathExtention.linearX(0f, 0f, 2f, 4f, 2f), 0f);
		assertEquals(1f, MathExtention.min(3f, 1f, 2f), 0f);
		assertEquals(3f, MathExtention.max(3f, 1f, 2f), 0f);
	}

	@Test
	public void edgeCasesFallBack() {
		assertEquals(1, MathExtention.GCD(6, 0));
		assertEquals(0, MathExtention.GCD(new int[] {0, 5}));
		assertEquals(-3, MathExtention.GCD1(new int[] {-3}));
		assertEquals(Integer.MIN_VALUE, MathExtention.approximateLog2(-1));
		assertEquals(5, MathExtention.approximateLogx(5, 1));
		assertEquals(0, MathExtention.approximateLogx(10, 10));
	}
}
