/*
 * String helpers that mostly wrap java.lang.String methods so that a null string gives a fixed
 * fallback (false, -1, 0, an empty string, an empty array, or the null itself) instead of a
 * NullPointerException. On top of these wrappers it also generates random codes from a restricted
 * alphabet with SecureRandom and dash-free UUIDs, strips whitespace, reads yes/on/1/true as
 * booleans, truncates text with a marker, fills ${n} placeholders and returns the first regex
 * match. Several wrappers guard only the first argument, so a null second argument is passed on to
 * String and may still throw.
 */
package net.sourceforge.syletro.jstl;

import java.security.SecureRandom;
import java.util.Locale;
import java.util.Random;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtil {
	/**
	 * Alphabet for random(): the digits 2 to 9 and the upper-case letters except I, L and O, 31
	 * symbols in all.
	 */
	static final String AB = "23456789ABCDEFGHJKMNPQRSTUVWXYZ";

	/**
	 * A single SecureRandom is shared by every call to random().
	 */
	static Random rnd = new SecureRandom();

	public static String random(int len) {
		// Each of the len characters is drawn independently and uniformly from AB, so a code of
		// length n has 31^n possible values; len 0 gives an empty string, and a negative len makes
		// the StringBuilder constructor throw.
		StringBuilder sb = new StringBuilder(len);
		for (int i = 0; i < len; i++)
			sb.append(AB.charAt(rnd.nextInt(AB.length())));
		return sb.toString();
	}

	/**
	 * 字符串按照规在化
	 */
	public static String normalize(String source) {
		if (source == null) {
			return source;
		}

		StringBuilder builder = new StringBuilder();

		// Drops every newline, carriage return, tab and space anywhere in the string, not just at
		// the ends, so " a b\n" becomes "ab"; other whitespace, such as form feeds, is kept.
		for (int i = 0; i < source.length(); i++) {
			if (!(source.charAt(i) == '\n' || source.charAt(i) == '\r'
					|| source.charAt(i) == '\t' || source.charAt(i) == ' ')) {

				builder.append(source.charAt(i));
			}

		}

		return builder.toString();

	}

	public static char charAt(String s, int index) {
		if (s == null) {
			// Null gives a space character; an out-of-range index on a real string still throws.
			return ' ';
		}

		return s.charAt(index);
	}

	public static int codePointAt(String source, int index) {
		if (source == null) {
			return -1;
		}

		return source.codePointAt(index);
	}

	public static int codePointBefore(String s, int index) {
		if (s == null) {
			return -1;
		}

		return s.codePointBefore(index);
	}

	public static int codePointCount(String s, int beginIndex, int endIndex) {

		if (s == null) {
			return -1;
		}

		return s.codePointCount(beginIndex, endIndex);
	}

	public static int compareTo(String s, String anotherString) {
		// Two nulls compare equal, and a single null gives -1 on either side, so compareTo(null,
		// "a") and compareTo("a", null) are both -1.
		if (s == null && anotherString == null) {
			return 0;
		} else if (s == null || anotherString == null) {
			return -1;
		}

		return s.compareTo(anotherString);
	}

	public static int compareToIgnoreCase(String s, String str) {
		if (s == null && str == null) {
			return 0;
		} else if (s == null || str == null) {
			return -1;
		}

		return s.compareToIgnoreCase(str);
	}

	public static String concat(String s, String str) {
		// A null side is dropped, so concat(null, "x") is "x", and two nulls give null.
		if (s == null) {
			return str;
		} else if (str == null) {
			return s;
		}

		return s.concat(str);
	}

	public static boolean contains(String s, CharSequence cs) {
		if (s == null || cs == null) {
			return false;
		}

		return s.contains(cs);
	}

	public static boolean contentEquals(String s, CharSequence cs) {
		if (s == null || cs == null) {
			return false;
		}

		return s.contentEquals(cs);
	}

	public static String copyValueOf(String s) {
		if (s == null) {
			return "";
		}

		return String.copyValueOf(s.toCharArray());
	}

	public static String copyValueOf(String s, int offset, int count) {
		if (s == null) {
			return "";
		}

		return String.copyValueOf(s.toCharArray(), offset, count);
	}

	public static boolean endsWith(String s, String suffix) {
		if (s == null || suffix == null) {
			return false;
		}

		return s.endsWith(suffix);
	}

	public static boolean equals(String s, Object obj) {
		// Two nulls give false here, unlike Objects.equals.
		if (s == null || obj == null) {
			return false;
		}

		return s.equals(obj);
	}

	public static boolean equalsIgnoreCase(String s, String anotherString) {
		if (s == null || anotherString == null) {
			return false;
		}

		return s.equalsIgnoreCase(anotherString);
	}

	public static String format(Locale l, String format, Object[] args) {
		// Any null argument returns the format string unchanged, possibly null, without
		// substituting anything.
		if (l == null || format == null || args == null) {
			return format;
		}

		return String.format(l, format, args);
	}

	public static String format(String format, Object[] args) {
		if (format == null || args == null) {
			return format;
		}

		return String.format(format, args);
	}

	public static int hashCode(String s) {
		if (s == null) {
			return 0;
		}

		return s.hashCode();
	}

	public static int indexOf(String s, int ch) {
		if (s == null) {
			return -1;
		}

		return s.indexOf(ch);
	}

	public static int indexOf(String s, int ch, int fromIndex) {
		if (s == null) {
			return -1;
		}

		return s.indexOf(ch, fromIndex);
	}

	public static int indexOf(String s, String ch) {
		if (s == null) {
			return -1;
		}

		// ch is not checked, and String.indexOf(null) throws NullPointerException; the same holds
		// for lastIndexOf(s, ch).
		return s.indexOf(ch);
	}

	public static int indexOf(String s, String ch, int fromIndex) {
		if (s == null || ch == null) {
			return -1;
		}

		return s.indexOf(ch, fromIndex);
	}

	public static String intern(String s) {
		if (s == null) {
			return "";
		}

		return s.intern();
	}

	public static boolean isEmpty(String s) {
		// Only null or zero length counts as empty, so " " is not empty.
		if (s == null) {
			return true;
		}

		return s.isEmpty();
	}

	public static int lastIndexOf(String s, String ch) {
		if (s == null) {
			return -1;
		}

		return s.lastIndexOf(ch);
	}

	public static int lastIndexOf(String s, String ch, int fromIndex) {
		if (s == null || ch == null) {
			return -1;
		}

		return s.lastIndexOf(ch, fromIndex);
	}

	public static int lastIndexOf(String s, int ch) {
		if (s == null) {
			return -1;
		}

		return s.lastIndexOf(ch);
	}

	public static int lastIndexOf(String s, int ch, int fromIndex) {
		if (s == null) {
			return -1;
		}

		return s.lastIndexOf(ch, fromIndex);
	}

	public static int length(String s) {
		if (s == null) {
			return 0;
		}

		return s.length();
	}

	public static boolean matches(String s, String regex) {
		if (s == null || regex == null) {
			return false;
		}

		// The whole string must match the regex, so matches("abc", "b") is false.
		return s.matches(regex);
	}

	public static int offsetByCodePoints(String s, int index,
			int codePointOffset) {
		if (s == null) {
			return -1;
		}

		return s.offsetByCodePoints(index, codePointOffset);
	}

	public static boolean regionMatches(String s, boolean ignoreCase,
			int toffset, String other, int ooffset, int len) {
		if (s == null) {
			return false;
		}

		// other is not checked here, unlike the five-argument overload below.
		return s.regionMatches(ignoreCase, toffset, other, ooffset, len);
	}

	public static boolean regionMatches(String s, int toffset, String other,
			int ooffset, int len) {
		if (s == null || other == null) {
			return false;
		}

		return s.regionMatches(toffset, other, ooffset, len);
	}

	public static String replace(String s, CharSequence target,
			CharSequence replacement) {
		// If any argument is null, s is returned unchanged.
		if (s == null || target == null || replacement == null) {
			return s;
		}

		return s.replace(target, replacement);
	}

	public static String replaceAll(String s, String regex, String replacement) {
		if (s == null || regex == null || replacement == null) {
			return s;
		}

		return s.replaceAll(regex, replacement);
	}

	public static String replaceFirst(String s, String regex, String replacement) {
		if (s == null || regex == null || replacement == null) {
			return s;
		}

		return s.replaceFirst(regex, replacement);
	}

	public static String[] split(String s, String regex) {
		if (s == null || regex == null) {
			// Null input gives an empty array rather than null; String.split also drops trailing
			// empty strings, so "a,b,," split on "," gives two elements.
			return new String[0];
		}

		return s.split(regex);
	}

	public static String[] split(String s, String regex, int limit) {
		if (s == null || regex == null) {
			return new String[0];
		}

		return s.split(regex, limit);
	}

	public static boolean startsWith(String s, String prefix) {
		if (s == null || prefix == null) {
			return false;
		}

		return s.startsWith(prefix);
	}

	public static boolean startsWith(String s, String prefix, int toffset) {
		if (s == null || prefix == null) {
			return false;
		}

		return s.startsWith(prefix, toffset);
	}

	public static String substring(String s, int beginIndex) {
		if (s == null) {
			return s;
		}

		return s.substring(beginIndex);
	}

	public static String substring(String s, int beginIndex, int endIndex) {
		if (s == null) {
			return s;
		}

		return s.substring(beginIndex, endIndex);
	}

	public static char[] toCharArray(String s) {
		if (s == null) {
			return new char[0];
		}

		return s.toCharArray();
	}

	public static String toLowerCase(String s) {
		if (s == null) {
			return s;
		}

		return s.toLowerCase();
	}

	public static String toLowerCase(String s, Locale l) {
		if (s == null || l == null) {
			return s;
		}

		return s.toLowerCase(l);
	}

	public static String toUpperCase(String s) {
		if (s == null) {
			return s;
		}

		return s.toUpperCase();
	}

	public static String toUpperCase(String s, Locale l) {
		if (s == null || l == null) {
			return s;
		}

		return s.toUpperCase(l);
	}

	public static String trim(String s) {
		if (s == null) {
			return s;
		}

		return s.trim();
	}

	public static String valueOf(boolean v) {
		return String.valueOf(v);
	}

	public static String valueOf(char v) {
		return String.valueOf(v);
	}

	public static String valueOf(char[] v) {
		return String.valueOf(v);
	}

	public static String valueOf(char[] v, int offset, int count) {
		return String.valueOf(v, offset, count);
	}

	public static String valueOf(double v) {
		return String.valueOf(v);
	}

	public static String valueOf(float v) {
		return String.valueOf(v);
	}

	public static String valueOf(int v) {
		return String.valueOf(v);
	}

	public static String valueOf(long v) {
		return String.valueOf(v);
	}

	/**
	 * A null object becomes the text "null", not an empty string.
	 */
	public static String valueOf(Object v) {
		return String.valueOf(v);
	}

	public static boolean getRichBoolean(String s) {
		if (s == null) {
			return false;
		}
		// "true", "yes", "1" and "on" all match ignoring case.
		return "yes".equalsIgnoreCase(s) || "1".equalsIgnoreCase(s)
				|| "on".equalsIgnoreCase(s)
				|| "true".equalsIgnoreCase(s);

	}

	public static String retains(String s, int length, String omit) {
		if (s == null) {
			return "";
		}

		// omit is appended only when something is cut, e.g. ("abc", 3, "...") gives "abc".
		if (s.length() <= length) {
			return s;
		}

		// Otherwise the first length characters are kept and omit is appended, so ("abcdef", 3,
		// "...") gives "abc..."; a null omit is appended as "null", and a negative length throws
		// from substring.
		return substring(s, 0, length) + omit;
	}

	/**
	 * 将字符串中的${n}参数按顺序使用提供的值填充，未提供值的参数置空
	 */
	public static String fillParameter(String exp, String... vals) {

		// A null vals array returns exp untouched, leaving even unfilled ${n} markers in place; a
		// null element in vals makes Matcher.quoteReplacement throw.
		if (exp == null || vals == null) {
			return exp;
		}

		// Replaces every copy of ${i}, so a repeated placeholder gets its value each time.
		for (int i = 0; i < vals.length; i++) {
			// 替换已存在的变量
			exp = exp.replaceAll("\\$\\{" + i + "\\}", Matcher.quoteReplacement(vals[i]));
		}

		// 将移除未替换的变量
		exp = exp.replaceAll("\\$\\{\\d+\\}", "");

		// For example, ("${0}-${1}-${2}", "a", "b") gives "a-b-": ${0} and ${1} are filled, then
		// the leftover ${2} is erased. quoteReplacement makes $ and \ in values literal.
		return exp;

	}

	public static String concat(String... str) {
		if (str == null) {
			return "";
		}

		StringBuilder b = new StringBuilder();
		if (str != null) {
			// Null elements are appended as the text "null".
			for (String s : str) {
				b.append(s);
			}
		}

		return b.toString();
	}

	public static String uuid() {
		// Removes the four dashes from the standard UUID text, leaving 32 hex characters.
		return UUID.randomUUID().toString().replaceAll("-", "");
	}

	public static String regexMatchFirst(String source, String pattern,
			int option) {
		if (source == null) {
			return "";
		}

		String str = "";
		// option takes Pattern flag bits such as Pattern.CASE_INSENSITIVE; a null or invalid
		// pattern throws instead of returning an empty string.
		Pattern regex = Pattern.compile(pattern, option);

		Matcher m = regex.matcher(source);

		// Only the first match is returned; if there is no match, the empty string stays.
		if (m.find()) {
			str = m.group();
		}
		return str;
	}

	public static String regexMatchFirst(String source, String pattern) {
		if (source == null) {
			return "";
		}

		// Matching is case-insensitive, so ("Hello", "h.") returns "He".
		Pattern regex = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE);

		Matcher m = regex.matcher(source);

		if (m.find()) {
			return m.group();
		}

		return "";
	}

}
