package org.vallerel.parser;

/**
 * 
 * Parses the html text, extracts out all js and images
 *
 */
public interface ResponseParser {

	/**
	 * Returns the html split into script contents, image sources and the remaining html.
	 */
	public HTMLBlock parse(String html);
}
