package net.sourceforge.syletro.jstl;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * 该类为TimeUtil添加了一些工具函数来简化获取日期的处理, <b>使用时需要手动import net.sourceforge.syletro.jstl.TimeUtil.*; 来方便的使用它们</b>.
 * 该文件还添加了一些快捷操作,如get,add等,需要方便阅读和修改时使用它们
 * <p>方法都是原子操作,即单一操作(void)或者单一返回值(非void). 多条调用应在单独语句中分行书写
 */
public class TimeUtil {
	/**
	 * 该类全部是辅助函数,无需生成对象,所以私有化该构造函数.
	 */
	private TimeUtil() {
	}

	/**
	 * 24小时毫秒,1000*60*60*24
	 */
	private static final int ONE_DAY_MILLS = 1000*60*60*24;
	
	/**
	 * 当前时间 <br>{@link java.util.Date#Date()}
	 * 
	 * @return 基于当前时间的Date对象
	 */
	public static Date now() {
		// Each call returns a fresh object, so callers may change it without affecting others.
		return new Date();
	}

	/**
	 * 自定义日期 <br>{@link java.util.Date#Date(long date)}
	 * 
	 * @param mills 毫秒数,从1970/01/01 00:00:000起
	 * @return 基于给定毫秒数的Date对象
	 */
	public static Date newDate(long mills) {
		return new Date(mills);
	}
	
	/**
	 * 获得d2与d1之间相差的整天数.
	 * 
	 * @return d2-d1的天数(不足一天的部分舍去),d1或d2为null时返回null
	 */
	public static Integer daysBetween(Date d1, Date d2){
		// A null on either side returns null rather than 0, so callers must unbox with care.
		if (d1 !=null&&d2!=null){
			// Integer division truncates toward zero, so a gap of 1.5 days gives 1 and a gap of
			// -1.5 days gives -1; dividing by 86,400,000 counts elapsed milliseconds, not calendar
			// dates, so a daylight-saving shift can drop a day.
			return (int) ((d2.getTime() - d1.getTime()) / ONE_DAY_MILLS);
		}else{
			return null;
		}
	}

	/**
	 * 获得当前时间到d1之间相差的天数
	 * @param d1
	 * @return
	 */
	public static Integer daysToNow(Date d1) {
		// The current time is the first argument, so the result is positive when d1 lies in the
		// future and negative when it lies in the past.
		return daysBetween(new Date(), d1);
	}

	/**
	 * 时间相关查询均为原子,不会影响到源对象
	 * 
	 * 获取时间的毫秒{@link java.util.Date#getTime()}
	 * 
	 * @param d
	 * @return
	 */
	public static long getTime(Date d) {
		return d.getTime();
	}

	/**
	 *  判断d1是否在d之前{@link java.util.Date#before}
	 * @param d1
	 * @return
	 */
	public static boolean before(Date d1, Date d) {
		return d1.before(d);
	}

	/**
	 *  判断d1是否在d之后{@link java.util.Date#after}
	 * @param d1
	 * @return
	 */
	public static boolean after(Date d1, Date d) {
		return d1.after(d);
	}

	/**
	 * {@link java.util.Date#compareTo}
	 * @param d1
	 * @return
	 */
	public static int compareTo(Date d1, Date d) {
		return d1.compareTo(d);
	}

	/**
	 * 创建一个当前区域的日历
	 * 创建当前时间日历 {@link java.util.Calendar#getInstance()}
	 * @return
	 */
	public static Calendar nowCalendar() {
		return Calendar.getInstance();
	}

	/**
	 * {@link java.util.Calendar#getInstance(TimeZone)}
	 * @param zone
	 * @return
	 */
	public static Calendar nowCalendar(TimeZone zone) {
		return Calendar.getInstance(zone);
	}

	/**
	 * {@link java.util.Calendar#getInstance(Locale)}
	 * @param locale
	 * @return
	 */
	public static Calendar nowCalendar(Locale locale) {
		return Calendar.getInstance(locale);
	}

	/**
	 * {@link java.util.Calendar#getInstance(TimeZone,Locale)}
	 * @param zone
	 * @param locale
	 * @return
	 */
	public static Calendar nowCalendar(TimeZone zone, Locale locale) {
		return Calendar.getInstance(zone, locale);
	}
	
	/**
	 * 获取java环境所有可用的区域设定{@link java.util.Calendar#getAvailableLocales()}
	 * @return
	 */
	public static Locale[] getAvailableLocales() {
		return Calendar.getAvailableLocales();
	}
	
	/*
	 * 以下给出的是Calendar常用函数的快捷方法
	 */

	/**
	 * 获取日历 java.util.Date
	 * 
	 * @return
	 */
	public static Date getTime(Calendar c) {
		return c.getTime();
	}

	/**
	 * 设置日历时间为d
	 * @param d
	 */
	public static void setDate(Calendar c, Date d) {
		c.setTime(d);
	}

	/**
	 * 获取日历的毫秒数
	 */
	public static long getTimeInMillis(Calendar c) {
		// The result counts milliseconds from the epoch in UTC, so the calendar's time zone does
		// not change it.
		return c.getTimeInMillis();
	}
	
	/**
	 * 设置日历的毫秒数
	 * @param mills
	 */
	public static void setTimeInMillis(Calendar c, long mills) {
		c.setTimeInMillis(mills);
	}

	/**
	 * 获取日历某个字段
	 * 例如年、月、日......,使用Calendar.XXX来作为参数
	 * 
	 * @param 想取出的字段 
	 * 
	 */
	public static int get(Calendar c, int field) {
		return c.get(field);
	}

	/**
	 * 重新设置字段的数值
	 * 例如将日期中的年分设置为2001 >> set(YEAR,2001)
	 * 将年、月、日设置为2000"年“6”月"1"日" >> set(2000,5,1)
	 * 
	 * @param 设定的字段 
	 * @param 字段的值
	 */
	public static void set(Calendar c, int field, int value) {
		c.set(field, value);
	}

	/**
	 * 设置年月日
	 * @param year
	 * @param month
	 * @param day
	 */
	public static void setMYD(Calendar c, int year, int month, int day) {
		// Month is zero-based as in Calendar, so June is 5; other fields such as the time of day
		// keep their old values.
		c.set(year, month, day);
	}

	/**
	 * 设置年月日以及小时(24小时)分钟
	 * @param year
	 * @param month
	 * @param day
	 * @param hourOfDay
	 * @param minute
	 */
	public static void setMYDH24M(Calendar c, int year, int month, int day, int hourOfDay,
			int minute) {
		// Seconds and milliseconds are left unchanged, so two calendars set with the same
		// arguments can still differ in compareTo.
		c.set(year, month, day, hourOfDay, minute);
	}

	/**
	 * 设置年月日以及小时(24小时)分钟秒
	 * @param year
	 * @param month
	 * @param day
	 * @param hourOfDay
	 * @param minute
	 * @param second
	 */
	public static void setMYDH24MS(Calendar c, int year, int month, int day, int hourOfDay,
			int minute, int second) {
		// Milliseconds are not reset; call clear first when an exact instant is needed.
		c.set(year, month, day, hourOfDay, minute, second);
	}

	/**
	 * 清除日历所有字段的值
	 */
	public static void clear(Calendar c) {
		// After clearing, unset fields take their defaults, so a get returns the value for the
		// epoch rather than the current time.
		c.clear();
	}
	
	/**
	 * 清除对应字段的值，换句话说，清除对应字段的设定(isSet(field) == false)
	 *
	 */
	public static void clear(Calendar c, int field) {
		c.clear(field);
	}

	/**
	 * 判断某个字段是否被初始化过，只有初始化过的字段，getXXX()才会取得非1970/1/1所应包含的值。
	 * 
	 */
	public static boolean isSet(Calendar c, int f) {
		return c.isSet(f);
	}

	/**
	 * 判断c的时间值是否在c2之前
	 * 
	 */
	public static boolean before(Calendar c, Calendar c2) {
		return c.before(c2);
	}

	/**
	 * 功能同上，判断c的时间值是否在c2之后
	 */
	public static boolean after(Calendar c, Calendar c2) {
		return c.after(c2);
	}

	/**
	 * 比较两个Calendar的时间值（将毫秒也纳入比较的数值之中），
	 * 当c2时间值等于c，则返回值0,
	 * 当c2时间值在c之后，则返回值<0,
	 * 当c2时间值在c之前，则返回值>0
	 * 
	 */
	public static int compareTo(Calendar c, Calendar c2) {
		return c.compareTo(c2);
	}

	/**
	 * 返回某字段的显示名称。
	 * style的值可以为SHORT或LONG。如果没有字段值，则返回null。例如："月"
	 *
	 * @param field 
	 * @param style 
	 * @param locale 
	 *
	 */
	public static String getDisplayName(Calendar c, int field, int style, Locale locale) {
		return c.getDisplayName(field, style, locale);
	}

	/**
	 * 返回某一字段的所有显示名称组成的Map对象。比如 12 月对应的 Calendar.MONTH 字段包含 "Jan" 到 "Dec"。
	 * style 的值可以是 ALL_STYLES、SHORT_FORMAT（以及 SHORT）或 LONG_FORMAT（以及 LONG）。如果没有显示名称，则返回 null。
	 * 
	 * @param field 
	 * @param style 
	 * @param locale 
	 * 
	 */
	public static Map<String, Integer> getDisplayNames(Calendar c, int field, int style, Locale locale) {
		return c.getDisplayNames(field, style, locale);
	}

	/**
	 * 增加某字段的值。可以使用负值来减去字段的值以移动时间。值得注意的是roll仅是将时间上某字段轮转，不会影响到其他字段，
	 * add则要察看是否需要影响其他字段。举例来说，下列程序段落会得到不同的值：
	 * Calendar c = Calendar.getInstance();<p>
	 * c.set(2005, 0, 1);<p>
	 * c.add(Calendar.DATE, -1);<p>
	 * c.roll(Calendar.DATE, -1);<p>
	 * System.out.println(c.get(Calendar.DATE));
	 *
	 * 上面的程序回造成add()增加过的值受roll()影响而不同。
	 * 
	 * @param field 
	 * @param amount
	 * 
	 */
	public static void add(Calendar c, int field, int amount) {
		// Unlike roll, add carries into larger fields, so adding -1 day to January 1 moves to
		// December 31 of the previous year.
		c.add(field, amount);
	}

	/**
	 * 将目前日历上某一字段时间减一或者加一。 但不影响其他字段值。这个方法是针对对日期小单位的轮转，date当然不会影响到月份，但是也可以根据情形来看是否影响到更大单位的日期计算。
	 * 
	 * @param field
	 * @param up
	 * 
	 * @see #roll(Calendar, int, int)
	 * @see #set(Calendar, int, int)
	 */
	public static void roll(Calendar c, int field, boolean up) {
		c.roll(field, up);
	}

	/**
	 * 将目前日历上某一字段时间加值或者是减去值。但不影响其他字段值。这个方法是针对对日期小单位的轮转，date当然不会影响到月份，但是也可以根据情形来看是否影响到更大单位的日期计算。 
	 *
	 * @param field 日历字段
	 * @param amount 添加或者移动的值
	 * 
	 * @see #roll(Calendar, int, boolean) 
	 * @see #set(Calendar, int, int)    
	 */
	public static void roll(Calendar c, int field, int amount) {
		// Only the named field wraps within its range; rolling the day back from the 1st gives the
		// last day of the same month while the month stays the same.
		c.roll(field, amount);
	}

	/**
	 * 设置时区。
	 * 
	 * @param   value   
	 * @see #getTimeZone(Calendar)
	 */
	public static void setTimeZone(Calendar c, TimeZone value) {
		c.setTimeZone(value);
	}

	/**
	 * 取得目前日历的时区。
	 * 
	 * @return 
	 * @see #setTimeZone(Calendar, TimeZone)
	 */
	public static TimeZone getTimeZone(Calendar c) {
		return c.getTimeZone();
	}

	/**
	 * 取得目前周的第一天是星期几。
	 * 
	 * @return  
	 * @see Calendar#setFirstDayOfWeek(int)
	 */
	public static int getFirstDayOfWeek(Calendar c) {
		return c.getFirstDayOfWeek();
	}

	/**
	 * 取得一年中第一个星期所需的最少天数。
	 * 
	 * @see #getFirstDayOfWeek(Calendar)
	 * @see Calendar#setMinimalDaysInFirstWeek(int)
	 */
	public static int getMinimalDaysInFirstWeek(Calendar c) {
		return c.getMinimalDaysInFirstWeek();
	}

	/**
	 * 取得某个字段的最小值。例如： DAY_OF_MONTH字段最小就是1。
	 * 
	 * @see Calendar#getActualMinimum(int)
	 */
	public static int getMinimum(Calendar c, int field) {
		// This is the smallest value the field can ever hold, not the smallest for this calendar's
		// current month or year.
		return c.getMinimum(field);
	}

	/**
	 * 取得某个字段的最大值。例如： DAY_OF_MONTH字段最大就是31。
	 * 
	 * @see Calendar#getActualMaximum(int)
	 */
	public static int getMaximum(Calendar c, int field) {
		// This is the largest value the field can ever hold, such as 31 for days, not the actual
		// length of the current month.
		return c.getMaximum(field);
	}
}
