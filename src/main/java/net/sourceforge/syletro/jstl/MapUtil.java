/*
 * Static wrappers around Map operations that treat a null map as empty. Queries return 0, null,
 * true or false; mutators do nothing or return null; the key, value and entry view methods return
 * a new empty HashSet. For a non-null map each call goes straight to the map, so the views it
 * returns stay backed by that map and reflect later changes.
 */
package net.sourceforge.syletro.jstl;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class MapUtil {



	public static int size(Map<?, ?> map) {
		return map == null ? 0 : map.size();
	}

	public static Object get(Map<?, ?> map, Object key) {
		if (map == null) {
			return null;
		}
		return map.get(key);
	}

	public static boolean isEmpty(Map<?, ?> map) {
		return map == null ? true : map.isEmpty();
	}

	public static boolean containsKey(Map<?, ?> map, Object key) {
		return map == null ? false : map.containsKey(key);
	}

	public static boolean containsValue(Map<?, ?> map, Object value) {
		return map == null ? false : map.containsValue(value);
	}

	public static Object put(Map<Object, Object> map, Object key, Object value) {
		if (map == null) {
			return null;
		}
		return map.put(key, value);
	}

	public static Object remove(Map<Object, Object> map, Object key) {
		if (map == null) {
			return null;
		}
		return map.remove(key);
	}

	public static void putAll(Map<Object, Object> map, Map<Object, Object> map2) {
		if (map != null) {
			// map2 is not checked; Map.putAll with a null argument throws NullPointerException
			// even when map is non-null.
			map.putAll(map2);
		}
	}

	public static void clear(Map<Object, Object> map) {
		if (map != null) {
			map.clear();
		}
	}

	public static Set<Object> keySet(Map<Object, Object> map) {
		return map == null ? new HashSet<Object>() : map.keySet();
	}

	public static Collection<Object> values(Map<Object, Object> map) {
		// In the null case a HashSet stands in for the value collection, so callers get an empty,
		// modifiable collection that is not linked to any map.
		return map == null ? new HashSet<Object>() : map.values();
	}

	public static Set<Map.Entry<Object, Object>> entrySet(Map<Object, Object> map) {
		return map == null ? new HashSet<Map.Entry<Object, Object>>() : map
				.entrySet();
	}
}
