/*
 * Checks that CollectionUtil's static helpers pass calls through to a real list, and that each
 * helper given a null list returns a fixed empty or false result instead of throwing.
 */
package net.sourceforge.syletro.jstl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class CollectionUtilTest {

	@Test
	public void wrapsARealList() {
		List<Object> list = new ArrayList<Object>();
		assertTrue(CollectionUtil.add(list, "a"));
		// After these two calls the list is [b, a]; addAll then makes it [b, a, c, a], so a is
		// first at 1 and last at 3.
		CollectionUtil.add(list, 0, "b");
		assertTrue(CollectionUtil.addAll(list, Arrays.asList("c", "a")));
		assertEquals(Arrays.asList("b", "a", "c", "a"), list);
		assertEquals(1, CollectionUtil.indexOf(list, "a"));
		assertEquals(3, CollectionUtil.lastIndexOf(list, "a"));
		// set returns the replaced element, making [b, a, d, a]; removing index 0 then leaves [a,
		// d, a], and retainAll leaves [a, a].
		assertEquals("c", CollectionUtil.set(list, 2, "d"));
		assertEquals("b", CollectionUtil.remove(list, 0));
		assertTrue(CollectionUtil.retainAll(list, Arrays.asList("a")));
		assertArrayEquals(new Object[] {"a", "a"}, CollectionUtil.toArray(list));
		// Clearing the sub-list shrinks the backing list, so the size check shows subList returns
		// a view rather than a separate list.
		CollectionUtil.subList(list, 0, 1).clear();
		assertEquals(1, CollectionUtil.size(list));
	}

	@Test
	public void toleratesNull() {
		assertEquals(0, CollectionUtil.size(null));
		assertTrue(CollectionUtil.isEmpty(null));
		assertFalse(CollectionUtil.contains(null, "a"));
		assertFalse(CollectionUtil.add(null, "a"));
		assertFalse(CollectionUtil.addAll(null, Arrays.asList("a")));
		assertNull(CollectionUtil.get(null, 0));
		assertEquals(-1, CollectionUtil.indexOf(null, "a"));
		assertEquals(0, CollectionUtil.toArray(null).length);
		assertTrue(CollectionUtil.subList(null, 0, 1).isEmpty());
		// A null list hashes to -1, and two nulls compare equal while null and an empty list do
		// not.
		assertEquals(-1, CollectionUtil.hashCode(null));
		assertTrue(CollectionUtil.equals(null, null));
		assertFalse(CollectionUtil.equals(null, new ArrayList<Object>()));
		// Passes as long as clear does not throw on null.
		CollectionUtil.clear(null);
	}
}
