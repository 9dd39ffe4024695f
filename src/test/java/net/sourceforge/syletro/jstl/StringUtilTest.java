/*
 * Covers StringUtil's wrappers around String methods and its own helpers: shortening with an
 * omission marker, filling numbered placeholders, loose boolean words, whitespace removal, random
 * codes and ids, and the first regex match. Most tests also pin what each helper returns for null.
 */
package net.sourceforge.syletro.jstl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Locale;
import java.util.regex.Pattern;

import org.junit.Test;

public class StringUtilTest {

	@Test
	public void wrapsStringsAndHelps() {
		// abcd is longer than 3, so it is cut to abc and the marker is appended.
		assertEquals("abc...", StringUtil.retains("abcd", 3, "..."));
		assertEquals("x and y", StringUtil.fillParameter("${0} and ${1}", "x", "y"));
		assertTrue(StringUtil.getRichBoolean("yes"));
		assertEquals("ABC", StringUtil.toUpperCase("abc", Locale.ROOT));
		assertEquals("ab", StringUtil.concat("a", "b"));
		assertEquals("a1b", StringUtil.concat("a", "1", "b"));
	}

	@Test
	public void retainsAddsOmitOnlyWhenCutting() {
		// abc already fits in 3 characters, so no marker is added.
		assertEquals("abc", StringUtil.retains("abc", 3, "..."));
		assertEquals("", StringUtil.retains(null, 3, "..."));
	}

	@Test
	public void richBooleanIgnoresCase() {
		// Unlike AutoBoxingUtil.richBoolean, this accepts any case, but ok is not one of its
		// words.
		assertTrue(StringUtil.getRichBoolean("TRUE"));
		assertTrue(StringUtil.getRichBoolean("On"));
		assertTrue(StringUtil.getRichBoolean("1"));
		assertFalse(StringUtil.getRichBoolean("ok"));
		assertFalse(StringUtil.getRichBoolean(null));
	}

	@Test
	public void fillParameterFillsEveryCopyAndEmptiesTheRest() {
		assertEquals("x and x", StringUtil.fillParameter("${0} and ${0}", "x"));
		// The value $1 is inserted literally, not read as a group reference, and the unfilled ${1}
		// is removed.
		assertEquals("$1 and ", StringUtil.fillParameter("${0} and ${1}", "$1"));
		assertNull(StringUtil.fillParameter(null, "x"));
	}

	@Test
	public void wrappersTolerateNull() {
		assertEquals(0, StringUtil.length(null));
		assertTrue(StringUtil.isEmpty(null));
		// Two nulls are not equal here, and compareTo ranks null on either side as less.
		assertFalse(StringUtil.equals(null, null));
		assertEquals(-1, StringUtil.indexOf(null, "a"));
		assertEquals(-1, StringUtil.compareTo(null, "a"));
		assertEquals(-1, StringUtil.compareTo("a", null));
		assertArrayEquals(new String[0], StringUtil.split(null, ","));
		assertNull(StringUtil.trim(null));
		// concat drops a null side and returns the other string.
		assertEquals("a", StringUtil.concat("a", null));
		assertEquals("b", StringUtil.concat(null, "b"));
	}

	@Test
	public void normalizeRemovesWhitespaceEverywhere() {
		assertEquals("abc", StringUtil.normalize(" a\tb\r\nc "));
		assertNull(StringUtil.normalize(null));
	}

	@Test
	public void makesRandomCodesAndIds() {
		String code = StringUtil.random(40);
		assertEquals(40, code.length());
		// Every character must come from the AB alphabet.
		assertTrue(code.matches("[" + StringUtil.AB + "]+"));
		// A UUID written as 32 lowercase hex digits with no hyphens.
		assertTrue(StringUtil.uuid().matches("[0-9a-f]{32}"));
	}

	@Test
	public void regexMatchFirstGivesTheFirstMatchOrEmpty() {
		// The two-argument form matches regardless of case, finding AB1 first; passing flags 0
		// makes the match case-sensitive, so ab2 is found.
		assertEquals("AB1", StringUtil.regexMatchFirst("x AB1 ab2", "ab\\d"));
		assertEquals("ab2", StringUtil.regexMatchFirst("x AB1 ab2", "ab\\d", 0));
		assertEquals("", StringUtil.regexMatchFirst("x", "ab\\d", Pattern.CASE_INSENSITIVE));
		assertEquals("", StringUtil.regexMatchFirst(null, "ab"));
	}
}
