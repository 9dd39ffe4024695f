/*
 * Feeds characters one at a time into a StringMatcher and checks that isTarget reports whether the
 * characters pushed so far end with the target string, case-sensitively unless asked otherwise,
 * and that clear forgets earlier input.
 */
package org.vallerel.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StringMatcherTest {

	private static void push(StringMatcher matcher, String text) {
		for (int i = 0; i < text.length(); i++) {
			matcher.push(text.charAt(i));
		}
	}

	@Test
	public void findsTheTargetOnceItsLastCharacterIsPushed() {
		StringMatcher matcher = new StringMatcher("end");
		assertEquals(3, matcher.length());
		push(matcher, "xxen");
		assertFalse(matcher.isTarget());
		matcher.push('d');
		assertTrue(matcher.isTarget());
		matcher.push('!');
		// One more character moves the end past the target, so the match is gone.
		assertFalse(matcher.isTarget());
	}

	@Test
	public void ignoresCaseOnlyWhenAsked() {
		StringMatcher matcher = new StringMatcher("</script>");
		push(matcher, "x</SCRIPT>");
		assertFalse(matcher.isTarget());
		// The no-argument form behaves like passing false.
		assertFalse(matcher.isTarget(false));
		assertTrue(matcher.isTarget(true));
	}

	@Test
	public void clearForgetsWhatWasPushed() {
		StringMatcher matcher = new StringMatcher("abc");
		push(matcher, "ab");
		matcher.clear();
		matcher.push('c');
		// ab was cleared, so c alone does not complete abc.
		assertFalse(matcher.isTarget());
		push(matcher, "ab");
		assertFalse(matcher.isTarget());
		matcher.push('c');
		assertTrue(matcher.isTarget());
	}
}
