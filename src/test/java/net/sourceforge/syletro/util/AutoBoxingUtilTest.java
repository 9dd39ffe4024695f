package net.sourceforge.syletro.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;

import org.junit.Test;

public class AutoBoxingUtilTest {

	/**
	 * Fields read by reflection below: one primitive and one wrapper.
	 */
	int count;
	Integer boxedCount;

	@Test
	public void boxesRequestStrings() {
		// Only the first string, 42, is used for a scalar type.
		assertEquals(42, AutoBoxingUtil.box("int", new String[] {"42", "7"}, null));
		assertEquals(Boolean.TRUE, AutoBoxingUtil.box("java.lang.Boolean", new String[] {"yes"}, null));
		// An empty string boxes to a space for char.
		assertEquals(' ', AutoBoxingUtil.box("char", new String[] {""}, null));
		assertArrayEquals(new int[] {1, 2}, (int[]) AutoBoxingUtil.box("[I", new String[] {"1", "2"}, null));
		assertArrayEquals(new Long[] {1L, 2L}, (Long[]) AutoBoxingUtil.box("[Ljava.lang.Long;", new String[] {"1", "2"}, null));
		// Each array element takes its string's first character, or a space for an empty string.
		assertArrayEquals(new Character[] {'a', ' '}, (Character[]) AutoBoxingUtil.box("[Ljava.lang.Character;", new String[] {"abc", ""}, null));
		assertEquals("s", AutoBoxingUtil.box("java.lang.String", new String[] {"s"}, null));
	}

	@Test
	public void boxesDatesWithTheirFormat() {
		Calendar c = Calendar.getInstance();
		c.clear();
		c.set(2020, Calendar.JANUARY, 2);
		assertEquals(c.getTime(), AutoBoxingUtil.box("java.util.Date", new String[] {"2020-01-02"}, "yyyy-MM-dd"));
		// A date that does not fit the format gives null rather than an exception.
		assertNull(AutoBoxingUtil.box("java.util.Date", new String[] {"soon"}, "yyyy-MM-dd"));
	}

	@Test
	public void unsupportedOrMissingValuesGiveNull() {
		assertNull(AutoBoxingUtil.box("java.lang.Object", new String[] {"x"}, null));
		assertNull(AutoBoxingUtil.box("int", null, null));
	}

	/**
	 * Unlike a bad date, a malformed number inside an Integer array throws.
	 */
	@Test(expected = NumberFormatException.class)
	public void malformedNumberThrows() {
		AutoBoxingUtil.box("[Ljava.lang.Integer;", new String[] {"1", "two"}, null);
	}

	@Test
	public void knowsItsTypes() throws Exception {
		assertTrue(AutoBoxingUtil.isSupportedBoxType(int.class));
		assertTrue(AutoBoxingUtil.isSupportedBoxType(Double[].class));
		assertFalse(AutoBoxingUtil.isSupportedBoxType(Object.class));
		assertEquals(0, AutoBoxingUtil.getPrimaryDefaultValue("int"));
		assertNull(AutoBoxingUtil.getPrimaryDefaultValue("java.lang.Integer"));
		assertTrue(AutoBoxingUtil.isPrimary(getClass().getDeclaredField("count")));
		assertFalse(AutoBoxingUtil.isPrimary(getClass().getDeclaredField("boxedCount")));
	}

	@Test
	public void richBooleanMatchesItsWordsExactly() {
		assertTrue(AutoBoxingUtil.richBoolean("ok"));
		assertTrue(AutoBoxingUtil.richBoolean("1"));
		// Matching is case-sensitive, so TRUE is rejected while ok is accepted.
		assertFalse(AutoBoxingUtil.richBoolean("TRUE"));
		assertFalse(AutoBoxingUtil.richBoolean(null));
	}
}
