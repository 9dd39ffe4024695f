/*
 * Formats and parses values with java.text formats, and converts date, decimal and choice strings
 * from one pattern to another by parsing with the source pattern and formatting the result with
 * the destination pattern. The format and transform helpers turn null input into an empty string,
 * catch any exception, log a warning plus the stack text built by ExceptionBuilder through log4j,
 * and then return an empty string. parse and parseDate catch only ParseException, print its stack
 * trace and return null. The factory methods build a new Format or symbols object on every call,
 * so no formatter instance is shared between calls.
 */
package net.sourceforge.syletro.jstl;

import java.text.ChoiceFormat;
import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.Format;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import net.sourceforge.syletro.util.ExceptionBuilder;

import org.apache.log4j.Logger;

public class FormatUtil {

	private final static Logger LOGGER = Logger.getLogger(FormatUtil.class);

	private FormatUtil() {
	}

	public static final String format(Format f, Object obj) {

		// A null format or value short-circuits to an empty string before any formatting is
		// attempted.
		if (f == null || obj == null) {
			return "";
		}

		// Any exception, such as the IllegalArgumentException a Format throws for a value type it
		// cannot handle, is logged and swallowed, and the method returns an empty string.
		try {
			return f.format(obj);
		} catch (Exception e) {
			LOGGER.warn("Can not format obj=" + obj + " from " + f);
			LOGGER.warn(ExceptionBuilder.buildStack(e));
		}

		return "";

	}

	public static final String formatDate(Date f, String format) {

		if (f == null || format == null) {
			return "";
		}

		try {
			// A new SimpleDateFormat is built on each call; an invalid pattern throws
			// IllegalArgumentException here, which the catch below turns into an empty string.
			SimpleDateFormat sdf = new SimpleDateFormat(format);
			return sdf.format(f);
		} catch (Exception e) {
			LOGGER.warn("Can not format obj=" + f + " by " + format);
			LOGGER.warn(ExceptionBuilder.buildStack(e));
		}

		return "";

	}

	public static Object parse(Format f, String source) {

		if (f == null || source == null) {
			return null;
		}

		try {
			// parseObject throws ParseException when no leading part of the source can be parsed,
			// and the catch maps that to null; any other runtime exception is not caught.
			return f.parseObject(source);
		} catch (ParseException e) {
			// 出现异常，指定的是从String 的哪一个部分出现错误
			e.printStackTrace();
			return null;
		}

	}

	/**
	 * 时间格式转化最基础的方法
	 */
	public static String transformDate(String source, String sourceFormat,
			String destFormat) {

		// Only source and sourceFormat are checked here; a null destFormat makes the
		// SimpleDateFormat constructor throw, and the catch below turns that into an empty string.
		if (sourceFormat == null || source == null || sourceFormat == null) {
			return "";
		}
		try {
			DateFormat sourceF = new SimpleDateFormat(sourceFormat);
			DateFormat destF = new SimpleDateFormat(destFormat);
			return destF.format(sourceF.parse(source));
		} catch (Exception e) {
			LOGGER.warn("Can not transform obj=" + source + " from "
					+ sourceFormat + " to " + destFormat);
			LOGGER.warn(ExceptionBuilder.buildStack(e));
		}

		return "";
	}

	/**
	 * 数字格式转化最基础方法
	 */
	public static String transformDecimal(String source, String sourceFormat,
			String destFormat) {

		if (sourceFormat == null || source == null || sourceFormat == null) {
			return "";
		}

		try {
			// Both DecimalFormats use the default locale's symbols; for example, in an
			// English-style locale, "1,234.5" with "#,##0.0" parses to 1234.5 and "0.00" then
			// formats it as "1234.50".
			NumberFormat sourceF = new DecimalFormat(sourceFormat);
			NumberFormat destF = new DecimalFormat(destFormat);
			return destF.format(sourceF.parse(source));
		} catch (Exception e) {
			LOGGER.warn("Can not transform obj=" + source + " from "
					+ sourceFormat + " to " + destFormat);
			LOGGER.warn(ExceptionBuilder.buildStack(e));
		}

		return "";
	}

	public static String transformChoice(String source, String sourceFormat,
			String destFormat) {
		if (sourceFormat == null || source == null || sourceFormat == null) {
			return "";
		}

		try {
			// ChoiceFormat.parse maps the text back to the limit of the matching choice, and the
			// destination pattern then picks its own text for that number; for example, "one"
			// under "0#none|1#one" parses to 1.0, and "0#zero|1#single" turns that into "single".
			ChoiceFormat sourceF = new ChoiceFormat(sourceFormat);
			NumberFormat destF = new ChoiceFormat(destFormat);
			return destF.format(sourceF.parse(source));
		} catch (Exception e) {
			LOGGER.warn("Can not transform obj=" + source + " from "
					+ sourceFormat + " to " + destFormat);
			LOGGER.warn(ExceptionBuilder.buildStack(e));
		}

		return "";
	}

	public static Format getDecimalInstance() {
		return new DecimalFormat();
	}

	public static Format getDecimalInstance(String pattern) {
		return new DecimalFormat(pattern);
	}

	public static Format getDecimalInstance(String pattern,
			DecimalFormatSymbols s) {
		return new DecimalFormat(pattern, s);
	}

	public static DecimalFormatSymbols newDecimalFormatSymbols() {
		return new DecimalFormatSymbols();
	}

	public static DecimalFormatSymbols newDecimalFormatSymbols(Locale l) {
		return new DecimalFormatSymbols(l);
	}

	public static Format getChoiceInstance(double[] limits, String[] formats) {
		return new ChoiceFormat(limits, formats);
	}

	public static Format getChoiceInstance(String newPattern) {
		return new ChoiceFormat(newPattern);
	}

	public static Format getSimpleDateInstance(String newPattern) {
		return new SimpleDateFormat(newPattern);
	}

	public static Format getSimpleDateInstance() {
		return new SimpleDateFormat();
	}

	public static Format getSimpleDateInstance(String pattern,
			DateFormatSymbols formatSymbols) {
		// If either argument is null, the method falls back to a default-pattern SimpleDateFormat
		// instead of throwing.
		if (pattern == null || formatSymbols == null) {
			return new SimpleDateFormat();
		}
		return new SimpleDateFormat(pattern, formatSymbols);
	}

	public static Format getSimpleDateInstance(String pattern, Locale locale) {
		return new SimpleDateFormat(pattern, locale);
	}

	public static DateFormatSymbols newDateFormatSymbols() {
		return new DateFormatSymbols();
	}

	public static DateFormatSymbols newDateFormatSymbols(Locale l) {
		return new DateFormatSymbols(l);
	}

	public static Format getMessageInstance(String pattern, Locale locale) {
		return new MessageFormat(pattern, locale);
	}

	public static Format getMessageInstance(String pattern) {
		return new MessageFormat(pattern);
	}

	/**
	 * Unlike the transform helpers, nothing here is null-checked, so a null format throws
	 * NullPointerException out of the constructor instead of returning null.
	 */
	public static Date parseDate(String source, String format) {
		try {
			DateFormat sdf = new SimpleDateFormat(format);
			return sdf.parse(source);
		} catch (ParseException e) {
			// 出现异常，指定的是从String 的哪一个部分出现错误
			e.printStackTrace();
			return null;
		}

	}

	public static void main(String[] args) {

		// Prints one transformDate conversion to standard output; no other method calls this.
		System.out.println(transformDate("23:30:00", "hh:mm:ss", "h:mm aaa"));

	}

}
