/*
 * Checks TimeUtil's calendar wrappers against one fixed date, 1 January 2005 in UTC, and its count
 * of whole days between two dates.
 */
package net.sourceforge.syletro.jstl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.Test;

public class TimeUtilTest {

	/**
	 * Milliseconds in one day.
	 */
	private static final long DAY = 24L * 60 * 60 * 1000;

	private static Calendar january1st2005() {
		Calendar c = TimeUtil.nowCalendar(TimeZone.getTimeZone("UTC"), Locale.US);
		// Clearing first drops the current time that nowCalendar starts from, so only the date set
		// next remains.
		TimeUtil.clear(c);
		TimeUtil.setMYD(c, 2005, Calendar.JANUARY, 1);
		return c;
	}

	@Test
	public void countsWholeDaysBetweenDates() {
		// Dates 1.5 days apart count as 1 whole day, and as -1 when the order is reversed.
		assertEquals(Integer.valueOf(1), TimeUtil.daysBetween(new Date(0), new Date(DAY * 3 / 2)));
		assertEquals(Integer.valueOf(-1), TimeUtil.daysBetween(new Date(DAY * 3 / 2), new Date(0)));
		assertNull(TimeUtil.daysBetween(null, new Date(0)));
	}

	@Test
	public void addCarriesWhereRollWraps() {
		Calendar added = january1st2005();
		// Adding -1 day carries into the previous month and year, giving 31 December 2004.
		TimeUtil.add(added, Calendar.DATE, -1);
		assertEquals(2004, TimeUtil.get(added, Calendar.YEAR));
		assertEquals(Calendar.DECEMBER, TimeUtil.get(added, Calendar.MONTH));
		assertEquals(31, TimeUtil.get(added, Calendar.DATE));

		Calendar rolled = january1st2005();
		// Rolling -1 day wraps within January only, giving 31 January 2005 with month and year
		// unchanged.
		TimeUtil.roll(rolled, Calendar.DATE, -1);
		assertEquals(2005, TimeUtil.get(rolled, Calendar.YEAR));
		assertEquals(Calendar.JANUARY, TimeUtil.get(rolled, Calendar.MONTH));
		assertEquals(31, TimeUtil.get(rolled, Calendar.DATE));
	}

	@Test
	public void namesCalendarFields() {
		Calendar c = january1st2005();
		assertEquals("January", TimeUtil.getDisplayName(c, Calendar.MONTH, Calendar.LONG, Locale.US));
		assertEquals(Integer.valueOf(Calendar.SATURDAY), TimeUtil.getDisplayNames(c, Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.US).get("Saturday"));
		// 1 January 2005 fell on a Saturday, matching the name map checked above.
		assertEquals(Calendar.SATURDAY, TimeUtil.get(c, Calendar.DAY_OF_WEEK));
	}
}
