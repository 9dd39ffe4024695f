/*
 * Turns arrays of strings into values of a named target type. box picks the conversion from an
 * exact class-name string: the eight primitives, their wrappers, one-dimensional arrays of either,
 * String, Date and their arrays. Scalar types read the first string and array types convert every
 * string. A static block fills two maps once: primaryTypeDefaults gives a zero-like default per
 * primitive name, and supportedBoxingTypeDefaults lists every name box converts, so callers can
 * test isSupportedBoxType before calling box. Boolean text, single or in arrays, always goes
 * through richBoolean.
 */
package net.sourceforge.syletro.util;

import java.lang.reflect.Field;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 自动装箱工具.
 * <p>为了使算法保持稳定(例如同样的参数不会造成不同的返回对象类型)
 * 对于数组以下将不会有优化,
 * 数组必须qualify详细的类型,例如{@link #getPrimiryFloatArray} and {@link #getFloatArray}
 * 而 {@link #richBoolean}例外,因为它很不起眼.
 * 
 * <p>TODO: 需要有更顺畅的异常解决方案
 * 
 *
 */
public class AutoBoxingUtil {
	
	private AutoBoxingUtil(){}
	
	/**
	 * Keys are Class.getName() of the eight primitive types ("int", "boolean" and so on); values
	 * are what getPrimaryDefaultValue hands out, e.g. 0 for int and a space for char.
	 */
	private static Map<String,Object> primaryTypeDefaults = new HashMap<String,Object>();
	
	/**
	 * Only the key set is read, through containsKey, so the null values mean nothing and do not
	 * mark a name as unsupported. Array keys use the JVM names that Class.getName() returns for
	 * arrays, such as "[I" for int[] and "[Ljava.lang.String;" for String[].
	 */
	private static Map<String,Object> supportedBoxingTypeDefaults = new HashMap<String,Object>();
	static{
		primaryTypeDefaults.put(boolean.class.getName(),     new Boolean(false));
		primaryTypeDefaults.put(byte.class.getName(),        new Byte((byte)0));
		primaryTypeDefaults.put(char.class.getName(),        new Character(' '));
		primaryTypeDefaults.put(int.class.getName(),         new Integer(0));
		primaryTypeDefaults.put(short.class.getName(),       new Short((short)0));
		primaryTypeDefaults.put(long.class.getName(),        new Long(0l));
		primaryTypeDefaults.put(float.class.getName(),       new Float(0f));
		primaryTypeDefaults.put(double.class.getName(),      new Double(0d));
		
		// Copying the primitive entries first makes every primitive name count as supported too.
		supportedBoxingTypeDefaults.putAll(primaryTypeDefaults);
		supportedBoxingTypeDefaults.put(Boolean.class.getName(),             null);
		supportedBoxingTypeDefaults.put(Byte.class.getName(),                null);
		supportedBoxingTypeDefaults.put(Character.class.getName(),           null);
		supportedBoxingTypeDefaults.put(Integer.class.getName(),             null);
		supportedBoxingTypeDefaults.put(Short.class.getName(),               null);
		supportedBoxingTypeDefaults.put(Long.class.getName(),                null);
		supportedBoxingTypeDefaults.put(Float.class.getName(),               null);
		supportedBoxingTypeDefaults.put(Double.class.getName(),              null);
		
		
		supportedBoxingTypeDefaults.put("[Z",null);
		supportedBoxingTypeDefaults.put("[B",null);
		supportedBoxingTypeDefaults.put("[C",null);
		supportedBoxingTypeDefaults.put("[I",null);
		supportedBoxingTypeDefaults.put("[S",null);
		supportedBoxingTypeDefaults.put("[J",null);
		supportedBoxingTypeDefaults.put("[F",null);
		supportedBoxingTypeDefaults.put("[D",null);
		
		supportedBoxingTypeDefaults.put("[Ljava.lang.Boolean;",null);
		supportedBoxingTypeDefaults.put("[Ljava.lang.Byte;",null);
		supportedBoxingTypeDefaults.put("[Ljava.lang.Character;",null);
		supportedBoxingTypeDefaults.put("[Ljava.lang.Integer;",null);
		supportedBoxingTypeDefaults.put("[Ljava.lang.Short;",null);
		supportedBoxingTypeDefaults.put("[Ljava.lang.Long;",null);
		supportedBoxingTypeDefaults.put("[Ljava.lang.Float;",null);
		supportedBoxingTypeDefaults.put("[Ljava.lang.Double;",null);
		
		supportedBoxingTypeDefaults.put("java.lang.String",null);
		supportedBoxingTypeDefaults.put("[Ljava.lang.String;",null);
		
		supportedBoxingTypeDefaults.put("java.util.Date",null);
		supportedBoxingTypeDefaults.put("[Ljava.util.Date;",null);
	}
	
	/**
	 * Matches on Class.getName(), so int.class and Integer.class both pass, but a two-dimensional
	 * array such as int[][] (name "[[I") does not.
	 */
	public static boolean isSupportedBoxType(Class<?> clazz){
		return supportedBoxingTypeDefaults.containsKey(clazz.getName());
	}
	
	/**
	 * 取得基本类型的默认值
	 * @param primary  基本类型名称,非型态对象
	 * @return 基本类型默认值
	 */
	public static Object getPrimaryDefaultValue(String primary){
		// Takes a type name, not a Class; any name other than the eight primitive names, including
		// wrapper names like "java.lang.Integer", gives null.
		return primaryTypeDefaults.get(primary);
	}
	
	/**
	 * 是否为基本类型
	 * @param f 需要检查的属性
	 * @return
	 */
	public static boolean isPrimary(Field f){
		// Only the declared field type counts: a field declared as Integer gives false.
		return primaryTypeDefaults.keySet().contains(f.getType().getName());
	}
	

	/**
	 * Scalar branches read only valStr[0], so an empty array throws ArrayIndexOutOfBoundsException
	 * and extra values are ignored. Numeric branches throw NumberFormatException on bad text, e.g.
	 * "abc" for int, and nothing here catches it. A name matching no branch falls through to null.
	 */
	public static Object box(String clazz,String[] valStr,String dateFormat){
		if (valStr==null){
			return null;
		}else if("boolean".equals(clazz)||"java.lang.Boolean".equals(clazz)){
			return richBoolean(valStr[0]);
		}else if("byte".equals(clazz)||"java.lang.Byte".equals(clazz)){
			return Byte.valueOf(valStr[0]);
		}else if("char".equals(clazz)||"java.lang.Character".equals(clazz)){
			// An empty string becomes a space, the same as the char default in
			// primaryTypeDefaults; otherwise the first character is kept, so "xyz" gives 'x'.
			return valStr[0].length()==0?' ':valStr[0].charAt(0);
		}else if("int".equals(clazz)||"java.lang.Integer".equals(clazz)){
			// parseInt returns an int that is autoboxed to Integer by the Object return type.
			return Integer.parseInt(valStr[0]);
		}else if("short".equals(clazz)||"java.lang.Short".equals(clazz)){
			return Short.valueOf(valStr[0]);
		}else if("long".equals(clazz)||"java.lang.Long".equals(clazz)){
			return Long.valueOf(valStr[0]);
		}else if("float".equals(clazz)||"java.lang.Float".equals(clazz)){
			return Float.valueOf(valStr[0]);
		}else if("double".equals(clazz)||"java.lang.Double".equals(clazz)){
			return Double.valueOf(valStr[0]);
		}
		//****************基本类型数组***************//
		
		else if ("[Z".equals(clazz)){
			return getPrimiryBoolArray(valStr);
		}else if ("[B".equals(clazz)){
			return getPrimiryByteArray(valStr);
		}else if ("[C".equals(clazz)){
			return getPrimiryCharArray(valStr);
		}else if ("[I".equals(clazz)){
			return getPrimiryIntArray(valStr);
		}else if ("[S".equals(clazz)){
			return getPrimiryShortArray(valStr);
		}else if ("[J".equals(clazz)){
			return getPrimiryLongArray(valStr);
		}else if ("[F".equals(clazz)){
			return getPrimiryFloatArray(valStr);
		}else if ("[D".equals(clazz)){
			return getPrimiryDoubleArray(valStr);
		
		//***************包装类型数组************//
		}else if ("[Ljava.lang.Boolean;".equals(clazz)){
			return getBoolArray(valStr);
		}else if ("[Ljava.lang.Byte;".equals(clazz)){
			return getByteArray(valStr);
			
		}else if ("[Ljava.lang.Character;".equals(clazz)){
			return getCharArray(valStr);
		}else if ("[Ljava.lang.Integer;".equals(clazz)){
			return getIntArray(valStr);
		}else if ("[Ljava.lang.Short;".equals(clazz)){
			return getShortArray(valStr);
		}else if ("[Ljava.lang.Long;".equals(clazz)){
			return getLongArray(valStr);
		}else if ("[Ljava.lang.Float;".equals(clazz)){
			return getFloatArray(valStr);
		}else if ("[Ljava.lang.Double;".equals(clazz)){
			return getDoubleArray(valStr);
		
		//接下来处理String和Date类型
		}else if("java.lang.String".equals(clazz)){
			return valStr[0];
		}else if("[Ljava.lang.String;".equals(clazz)){
			// Returns the caller's own array instance, not a copy, so later changes to either are
			// seen by both.
			return valStr;
		}else if("java.util.Date".equals(clazz)){
			// A date that cannot be parsed comes back as null rather than an exception; see
			// getDate.
			return getDate(valStr[0],dateFormat);
		}else if("[Ljava.util.Date;".equals(clazz)){
			return getDateArray(valStr,dateFormat);
		}
		return null;
	}

	/**
	 * One slot per input string; unparseable entries leave null slots, so the result length always
	 * equals valStr.length.
	 */
	private static Date[] getDateArray(String[] valStr,String dateFormat) {
		Date[] dates=new Date[valStr.length];
		for (int i = 0; i < valStr.length; i++) {
			dates[i]=getDate(valStr[i],dateFormat);
		}
		return dates;
	}


	/**
	 * A new SimpleDateFormat is built for each call from the given pattern. On ParseException the
	 * trace is printed and null returned, so "abc" with pattern "yyyy-MM-dd" gives null.
	 */
	private static Date getDate(String string,String dateFormat) {
		try {
			return new SimpleDateFormat(dateFormat).parse(string);
		} catch (ParseException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Like the other array helpers, converts element by element; one malformed element throws and
	 * the partly filled array is dropped.
	 */
	private static float[] getPrimiryFloatArray(String[] valStr) {
		float[] floats=new float[valStr.length];
		for (int i = 0; i < valStr.length; i++) {
			// Float.valueOf returns a Float that is unboxed into the primitive slot.
			floats[i] = Float.valueOf(valStr[i]);
		}
		return floats;
	}


	private static Float[] getFloatArray(String[] valStr) {
		Float[] floats=new Float[valStr.length];
		for (int i = 0; i < valStr.length; i++) {
			floats[i] = Float.valueOf(valStr[i]);
		}
		return floats;
	}


	private static double[] getPrimiryDoubleArray(String[] valStr) {
		double[] doubles=new double[valStr.length];
		for (int i = 0; i < valStr.length; i++) {
			doubles[i] = Double.valueOf(valStr[i]);
		}
		return doubles;
	}


	private static Double[] getDoubleArray(String[] valStr) {
		Double[] doubles=new Double[valStr.length];
		for (int i = 0; i < valStr.length; i++) {
			doubles[i] = Double.valueOf(valStr[i]);
		}
		return doubles;
	}


	private static long[] getPrimiryLongArray(String[] valStr) {
		long[] longs=new long[valStr.length];
		for (int i = 0; i < valStr.length; i++) {
			longs[i] = Long.valueOf(valStr[i]);
		}
		return longs;
	}


	private static Long[] getLongArray(String[] valStr) {
		Long[] longs=new Long[valStr.length];
		for (int i = 0; i < valStr.length; i++) {
			longs[i] = Long.valueOf(valStr[i]);
		}
		return longs;
	}


	private static short[] getPrimiryShortArray(String[] valStr) {
		short[] shorts=new short[valStr.length];
		for (int i = 0; i < valStr.length; i++) {
			shorts[i] = Short.valueOf(valStr[i]);
		}
		return shorts;
	}


	/**
	 * Declared as Object but builds a Short[]; box returns Object, so callers see no difference.
	 */
	private static Object getShortArray(String[] valStr) {
		Short[] shorts=new Short[valStr.length];
		for (int i = 0; i < valStr.length; i++) {
			shorts[i] = Short.valueOf(valStr[i]);
		}
		return shorts;
	}


	private static int[] getPrimiryIntArray(String[] valStr) {
		int[] integer=new int[valStr.length];
		for (int i = 0; i < valStr.length; i++) {
			integer[i] = Integer.valueOf(valStr[i]);
		}
		return integer;
	}


	private static Integer[] getIntArray(String[] valStr) {
		Integer[] integer=new Integer[valStr.length];
		for (int i = 0; i < valStr.length; i++) {
			integer[i] = Integer.valueOf(valStr[i]);
		}
		return integer;
	}


	private static char[] getPrimiryCharArray(String[] valStr) {
		char[] character=new char[valStr.length];
		for (int i = 0; i < valStr.length; i++) {
			// Empty strings become a space, the same rule as the single char branch in box.
			character[i] = Character.valueOf(valStr[i].length()==0?' ':valStr[i].charAt(0));
		}
		return character;
	}


	private static Character[] getCharArray(String[] valStr) {
		Character[] character=new Character[valStr.length];
		for (int i = 0; i < valStr.length; i++) {
			character[i] = valStr[i].length()==0?' ':valStr[i].charAt(0);
		}
		return character;
	}


	private static byte[] getPrimiryByteArray(String[] valStr) {
		byte[] bytes = new byte[valStr.length];
		for (int i = 0; i < valStr.length; i++) {
			bytes[i] = Byte.valueOf(valStr[i]);
		}
		return bytes;
	}


	private static Byte[] getByteArray(String[] valStr) {
		Byte[] bytes = new Byte[valStr.length];
		for (int i = 0; i < valStr.length; i++) {
			bytes[i] = Byte.valueOf(valStr[i]);
		}
		return bytes;
	}


	private static boolean[] getPrimiryBoolArray(String[] valStr) {
		boolean[] ret = new boolean[valStr.length];
		for (int i = 0; i < valStr.length; i++) {
			// richBoolean never returns null, so unboxing into boolean[] cannot throw; null
			// elements become false.
			ret[i] = richBoolean(valStr[i]);
		}
		return ret;
	}


	private static Boolean[] getBoolArray(String[] valStr) {
		Boolean[] ret = new Boolean[valStr.length];
		for (int i = 0; i < valStr.length; i++) {
			ret[i] = richBoolean(valStr[i]);
		}
		return ret;
	}

	
	/**
	 * 与普通"true"/"false"相比,该方法可以由更多种识别变成true.
	 * true,1,yes,ok,on,
	 * @param s
	 * @return
	 */
	public static Boolean richBoolean(String s){
		// Matching is exact and case-sensitive: only "true", "1", "yes", "on" and "ok" give TRUE,
		// so "TRUE", "Yes" or " on" give FALSE, and null gives FALSE rather than null.
		if(s==null){
			return Boolean.FALSE;
		}else if("true".equals(s)){
			return Boolean.TRUE;
		}else if("1".equals(s)){
			return Boolean.TRUE;
		}else if("yes".equals(s)){
			return Boolean.TRUE;
		}else if("on".equals(s)){
			return Boolean.TRUE;
		}else if("ok".equals(s)){
			return Boolean.TRUE;
		}else{
			return Boolean.FALSE;
		}
	}
}
