/*
 * Checks that MapUtil's static helpers forward to a real map, and that a null map gives empty or
 * null results while the mutating helpers simply do nothing.
 */
package net.sourceforge.syletro.jstl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class MapUtilTest {

	@Test
	public void wrapsARealMap() {
		Map<Object, Object> map = new HashMap<Object, Object>();
		// put returns the prior value, which is null for a new key.
		assertNull(MapUtil.put(map, "a", 1));
		MapUtil.putAll(map, Collections.<Object, Object>singletonMap("b", 2));
		assertEquals(2, MapUtil.size(map));
		assertEquals(2, MapUtil.get(map, "b"));
		assertTrue(MapUtil.containsKey(map, "a"));
		assertTrue(MapUtil.containsValue(map, 2));
		// remove returns the removed value, leaving only b as a key.
		assertEquals(1, MapUtil.remove(map, "a"));
		assertEquals(Collections.singleton("b"), MapUtil.keySet(map));
		MapUtil.clear(map);
		assertTrue(MapUtil.isEmpty(map));
	}

	@Test
	public void toleratesNull() {
		assertEquals(0, MapUtil.size(null));
		assertTrue(MapUtil.isEmpty(null));
		assertNull(MapUtil.get(null, "a"));
		assertFalse(MapUtil.containsKey(null, "a"));
		assertNull(MapUtil.put(null, "a", 1));
		// Null gives empty key, value and entry collections, so callers can iterate without a null
		// check.
		assertTrue(MapUtil.keySet(null).isEmpty());
		assertTrue(MapUtil.values(null).isEmpty());
		assertTrue(MapUtil.entrySet(null).isEmpty());
		// These two only need to return without throwing.
		MapUtil.putAll(null, null);
		MapUtil.clear(null);
	}
}
