/*
 * Static wrappers around Collection and List operations that take a possibly null collection and
 * return a neutral value for null instead of throwing: false, 0, -1, null, an empty array or a new
 * empty list, or nothing at all for the void operations. For a non-null collection each call goes
 * straight to the collection's own method, so its index bounds, null-element rules and
 * unsupported-operation behaviour still apply.
 */
package net.sourceforge.syletro.jstl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class CollectionUtil {

	private CollectionUtil() {
	}

	public static boolean contains(Collection<Object> coll, Object obj) {
		if (coll == null) {
			return false;
		}
		return coll.contains(obj);
	}

	public static boolean isEmpty(Collection<Object> coll) {
		return coll == null || coll.isEmpty();
	}

	public static int size(Collection<Object> coll) {
		return coll == null ? 0 : coll.size();
	}

	public static Object[] toArray(Collection<Object> coll) {
		// Null gives a zero-length array, so callers can iterate the result without a null check.
		return coll == null ? new Object[0] : coll.toArray();
	}

	public static boolean add(Collection<Object> coll, Object obj) {
		return coll == null ? false : coll.add(obj);
	}

	public static boolean remove(Collection<Object> coll, Object obj) {
		return coll == null ? false : coll.remove(obj);
	}

	public static boolean containsAll(Collection<Object> coll, Collection<?> c) {
		return coll == null ? false : coll.containsAll(c);
	}

	public static boolean addAll(Collection<Object> coll, Collection<?> c) {
		return coll == null ? false : coll.addAll(c);
	}

	public static boolean removeAll(Collection<Object> coll, Collection<?> c) {
		return coll == null ? false : coll.removeAll(c);
	}

	public static boolean retainAll(Collection<Object> coll, Collection<?> c) {
		return coll == null ? false : coll.retainAll(c);
	}

	public static void clear(Collection<Object> coll) {
		if (coll != null)
			coll.clear();
	}

	public static boolean equals(Collection<Object> coll, Object obj) {
		// A null collection equals only a null object; otherwise the collection's own equals
		// decides.
		return coll == null ? (obj == null) : coll.equals(obj);
	}

	public static int hashCode(Collection<Object> coll) {
		// A null collection hashes to -1, which differs from the hash of an empty List (1) or an
		// empty Set (0).
		return coll == null ? -1 : coll.hashCode();
	}

	public static boolean addAll(List<Object> coll, int index, Collection<?> c) {
		return coll == null ? false : coll.addAll(index, c);
	}

	public static Object get(List<Object> coll, int index) {
		// Only a null list is guarded here; an out-of-range index on a real list still throws
		// IndexOutOfBoundsException, as in set and remove below.
		return coll == null ? null : coll.get(index);
	}

	public static Object set(List<Object> coll, int index, Object element) {
		return coll == null ? null : coll.set(index, element);
	}

	public static void add(List<Object> coll, int index, Object element) {
		if (coll != null)
			coll.add(index, element);
	}

	public static Object remove(List<Object> coll, int index) {
		return coll == null ? null : coll.remove(index);
	}

	public static int indexOf(List<Object> coll, Object o) {
		return coll == null ? -1 : coll.indexOf(o);
	}

	public static int lastIndexOf(List<Object> coll, Object o) {
		return coll == null ? -1 : coll.lastIndexOf(o);
	}

	public static List<Object> subList(List<Object> coll, int fromIndex,
			int toIndex) {
		// For a null list a new, detached ArrayList is returned, whereas a real subList is a view
		// backed by the original list, so writes to it show up in the original.
		return coll == null ? new ArrayList<Object>(1) : coll.subList(
				fromIndex, toIndex);
	}

}
