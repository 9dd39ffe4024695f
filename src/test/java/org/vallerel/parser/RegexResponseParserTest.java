/*
 * Runs pages through the factory's parser and checks the three parts of the HTMLBlock: script
 * bodies in order, image sources, and the html with every script element cut out. Script bodies
 * lose html comments, CDATA wrappers and surrounding whitespace, and blank bodies are dropped.
 */
package org.vallerel.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class RegexResponseParserTest {

	private static HTMLBlock parse(String html) {
		return ResponseParserFactory.getInstance().getParser().parse(html);
	}

	@Test
	public void splitsAPageThroughTheFactory() {
		// The img element stays in the html while its source is also collected.
		HTMLBlock block = parse("<p>a</p><script type=\"text/javascript\">x=1;</script><img src=\"a.png\"><script>y=2;</script><p>b</p>");
		assertEquals(Arrays.asList("x=1;", "y=2;"), block.getScriptContents());
		assertEquals(Collections.singleton("a.png"), block.getImages());
		assertEquals("<p>a</p><img src=\"a.png\"><p>b</p>", block.getHtmlContent());
	}

	@Test
	public void cutsWholeScriptElements() {
		assertEquals("ab", parse("a<script>x</script>b").getHtmlContent());
		// A single-quoted attribute on the opening tag is cut along with the element.
		assertEquals("ab", parse("a<script type='t'>x</script>b").getHtmlContent());
		assertEquals("<p>1</p><p>2</p><p>3</p><p>4</p>", parse(
				"<p>1</p><script>x=1;</script><p>2</p><script>y=2;</script><p>3</p><script>z=3;</script><p>4</p>").getHtmlContent());
		String page = "<p>no script</p><img alt=\"none\">";
		assertEquals(page, parse(page).getHtmlContent());
	}

	@Test
	public void cleansScriptBodies() {
		assertEquals(Arrays.asList("var a;var b;"), parse("<script>var a;<!-- c -->var b;</script>").getScriptContents());
		// A comment ends at the first -->, so the inner <!-- d goes with it.
		assertEquals(Arrays.asList("a;b;"), parse("<script>a;<!-- c <!-- d -->b;</script>").getScriptContents());
		assertEquals(Arrays.asList("x<1"), parse("<script><![CDATA[x<1]]></script>").getScriptContents());
		assertEquals(Arrays.asList("x();"), parse("<script>\n  x();\n</script>").getScriptContents());
		// A body of only whitespace adds no entry.
		assertTrue(parse("<script> \n</script>").getScriptContents().isEmpty());
	}

	@Test
	public void readsImageSources() {
		// Single, double and unquoted sources are read; the img without src is skipped and the
		// repeated a.png is kept once, in first-seen order.
		HTMLBlock block = parse("<img src='a.png'><img src=\"b.png\" alt=\"b\"><img src=c.png><img alt=\"no source\"><img src='a.png'>");
		assertEquals(Arrays.asList("a.png", "b.png", "c.png"), Arrays.asList(block.getImages().toArray()));
		// Only d.png is asserted: the self-closing slash must not end up in the source.
		assertTrue(parse("<img src=''><img src=\"d.png\"/>").getImages().contains("d.png"));
	}
}
