package org.vallerel.parser;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The parts of a parsed html page: script bodies in order, image sources in page order, and the
 * html that remains once the scripts are cut out.
 */
public class HTMLBlock {

	/**
	 * The getters return these live collections, so a parser fills them in place and callers can
	 * change them.
	 */
	private List<String> scriptContents = new ArrayList<String>();
	/**
	 * A LinkedHashSet keeps each source once, in first-seen order.
	 */
	private Set<String> images = new LinkedHashSet<String>();
	/**
	 * Stays null until setHtmlContent is called.
	 */
	private String htmlContent;
	
	public List<String> getScriptContents(){
		return this.scriptContents;
	}
	
	public Set<String> getImages(){
		return this.images;
	}
	
	public String getHtmlContent(){
		return this.htmlContent;
	}
	
	public void setHtmlContent(String htmlContent){
		this.htmlContent = htmlContent;
	}
}
