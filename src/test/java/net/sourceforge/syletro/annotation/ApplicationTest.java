/*
 * Reads the ApplicationGroup and Application annotations back by reflection from a nested class
 * and its public method, checking both the values set there and the defaults of the members left
 * out.
 */
package net.sourceforge.syletro.annotation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class ApplicationTest {

	@ApplicationGroup(id = 1, name = "Files")
	static class FileMenu {
		@Application(id = 2, key = "open", name = "Open")
		public void open() {
		}
	}

	@Test
	public void readsMenuEntriesByReflection() throws Exception {
		ApplicationGroup group = FileMenu.class.getAnnotation(ApplicationGroup.class);
		assertEquals(1, group.id());
		assertEquals("Files", group.name());
		// key is not set on the group, so this checks that its default is the empty string.
		assertEquals("", group.key());

		Application entry = FileMenu.class.getMethod("open").getAnnotation(Application.class);
		assertEquals(2, entry.id());
		assertEquals("open", entry.key());
		assertEquals("Open", entry.name());
		// parentId, sort, ignored, desc and icon are left out above, so these lines pin their
		// defaults.
		assertEquals(-1, entry.parentId());
		assertEquals(0, entry.sort());
		assertFalse(entry.ignored());
		assertEquals("", entry.desc());
		assertEquals("", entry.icon());
	}
}
