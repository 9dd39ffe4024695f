/*
 * Exercises FormatUtil's conversions of strings from one pattern to another, with the default
 * locale pinned to US for the whole class. Failed conversions are expected to log a warning
 * through log4j and return an empty string, so one test attaches a writer-backed appender to
 * capture that log and checks its text.
 */
package net.sourceforge.syletro.jstl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringWriter;
import java.util.Calendar;
import java.util.Locale;

import org.apache.log4j.Appender;
import org.apache.log4j.Logger;
import org.apache.log4j.SimpleLayout;
import org.apache.log4j.WriterAppender;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class FormatUtilTest {

	/**
	 * Default locale found before the class runs, put back afterwards so later test classes see
	 * the JVM's own setting.
	 */
	private static Locale saved;

	// FormatUtil builds its formats in the default locale, so the tests fix it.
	@BeforeClass
	public static void useEnglish() {
		saved = Locale.getDefault();
		Locale.setDefault(Locale.US);
	}

	@AfterClass
	public static void restoreLocale() {
		Locale.setDefault(saved);
	}

	@Test
	public void mainPrintsTheTransformedTime() {
		// System.out is swapped for a buffer and restored in finally, so a failing main cannot
		// leave the real stream replaced.
		PrintStream out = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		System.setOut(new PrintStream(bytes, true));
		try {
			FormatUtil.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		assertEquals("11:30 PM", bytes.toString().trim());
	}

	@Test
	public void transformsGoodInput() {
		assertEquals("02/01/2020", FormatUtil.transformDate("2020-01-02", "yyyy-MM-dd", "dd/MM/yyyy"));
		// The source pattern's grouping lets 1,234.5 parse; the target pattern has no grouping and
		// two decimals, giving 1234.50.
		assertEquals("1234.50", FormatUtil.transformDecimal("1,234.5", "#,##0.0", "0.00"));
		// one is choice 1 in the source pattern, and choice 1 of the target pattern is eins.
		assertEquals("eins", FormatUtil.transformChoice("one", "0#zero|1#one|2#two", "0#null|1#eins|2#zwei"));
		assertEquals("a and b", FormatUtil.format(FormatUtil.getMessageInstance("{0} and {1}", Locale.US), new Object[] {"a", "b"}));
	}

	@Test
	public void badInputIsLoggedAndGivesEmpty() {
		StringWriter log = new StringWriter();
		// SimpleLayout writes the level, a dash and the message, which is the WARN - prefix the
		// assertions below look for.
		Appender appender = new WriterAppender(new SimpleLayout(), log);
		Logger logger = Logger.getLogger(FormatUtil.class);
		logger.addAppender(appender);
		try {
			assertEquals("", FormatUtil.transformDate("noon", "yyyy-MM-dd", "dd/MM/yyyy"));
			assertEquals("", FormatUtil.transformDecimal("abc", "0", "0.00"));
			assertEquals("", FormatUtil.transformChoice("three", "0#zero|1#one", "0#null|1#eins"));
			assertEquals("", FormatUtil.format(FormatUtil.getDecimalInstance(), "text"));
		} finally {
			// Removed in finally so the appender does not stay on the shared logger for other
			// tests.
			logger.removeAppender(appender);
		}
		assertTrue(log.toString().contains("WARN - Can not transform obj=noon from yyyy-MM-dd to dd/MM/yyyy"));
		// The parse exception's own text appears in the log too, not just the warning line.
		assertTrue(log.toString().contains("java.text.ParseException: Unparseable date: \"noon\""));
		assertTrue(log.toString().contains("WARN - Can not format obj=text"));
		assertEquals("", FormatUtil.format(null, "text"));
		assertEquals("", FormatUtil.transformDate(null, "yyyy", "yyyy"));
	}

	@Test
	public void formatsAndParsesDates() {
		Calendar c = Calendar.getInstance();
		// clear zeroes seconds and milliseconds, so this Date can equal one parsed from a
		// minute-precision string.
		c.clear();
		c.set(2020, Calendar.JANUARY, 2, 3, 4);
		assertEquals("2020-01-02 03:04", FormatUtil.formatDate(c.getTime(), "yyyy-MM-dd HH:mm"));
		assertEquals("", FormatUtil.formatDate(null, "yyyy"));
		assertEquals(c.getTime(), FormatUtil.parseDate("2020-01-02 03:04", "yyyy-MM-dd HH:mm"));
		assertNull(FormatUtil.parseDate("soon", "yyyy-MM-dd"));
		// The decimal format parses 42 as a Long, hence the 42L.
		assertEquals(42L, FormatUtil.parse(FormatUtil.getDecimalInstance("0"), "42"));
		assertNull(FormatUtil.parse(FormatUtil.getDecimalInstance("0"), "many"));
	}
}
