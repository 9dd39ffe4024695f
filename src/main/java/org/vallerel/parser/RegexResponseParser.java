package org.vallerel.parser;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegexResponseParser implements ResponseParser {

	private Pattern imgTag = Pattern.compile("<img\\s", Pattern.CASE_INSENSITIVE);
	private Pattern srcAttr = Pattern.compile("src=(\"[^\"]*\"|'[^']*'|\\S+)", Pattern.CASE_INSENSITIVE);
	private Pattern scriptTag = Pattern.compile("<script(\\s|>)", Pattern.CASE_INSENSITIVE);
	
	/**
	 * Collects image src values and script bodies from html, then returns the html with the script
	 * ranges cut out. Prints the elapsed milliseconds to standard output on every call.
	 */
	public HTMLBlock parse(String html){
		long tstart = System.currentTimeMillis();
		
		HTMLBlock ret = new HTMLBlock();
		
		List<String> scripts = ret.getScriptContents();
		Set<String> images = ret.getImages();
		
		Matcher matcher = imgTag.matcher(html);
		while (matcher.find()){
			int start = matcher.start();
			StringBuilder imgHtml = new StringBuilder(256);
			// Scanning starts 5 characters past the match, which skips "<img" and the one
			// whitespace character the pattern requires. The text stops before the first '>' or at
			// the end of html.
			for (int i = start + 5; i < html.length(); i++){
				if (html.charAt(i) == '>'){
					break;
				}else{
					imgHtml.append(html.charAt(i));
				}
			}
			
			if (imgHtml.length() == 0){
				continue;
			}
			
			// Tags without a usable src attribute are skipped and add nothing to images.
			String src = abstractImageSrcAttribute(imgHtml);
			if (src == null){
				continue;
			}
			
			images.add(src);
			imgHtml = null;
		}
		
		
		List<Marker> markers = new ArrayList<Marker>();
		//basic tags: <script> </script> <!-- -->
		StringMatcher endOfScript = new StringMatcher("</script>");
		StringMatcher startOfCmm = new StringMatcher("<!--");
		StringMatcher endOfCmm = new StringMatcher("-->");
		matcher = scriptTag.matcher(html);
		while (matcher.find()){
			String g = matcher.group();
			// The match ends either in whitespace, so attributes follow, or in '>', so the body
			// starts straight away.
			int start = matcher.start() + g.length();
			
			// The marker begins at "<script" and ends just after "</script>", so each script
			// element is known when the output html is rebuilt.
			int markStart = matcher.start();
			if (!g.endsWith(">")){
				// Moves past any attributes to the character after the closing '>'. If html ends
				// first, the body loop below does not run.
				while (start < html.length()){
					if (html.charAt(start) != '>'){
						start++;
					}else{
						start++;
						break;
					}
				}
			}
			
			StringBuilder scriptContent = new StringBuilder(100);
			boolean notComments = true;//indicates whether current js text is comments, if not, added to scriptContent
			// All three matchers see every character, including commented ones. This is how "-->"
			// and "</script>" are still found inside a comment.
			while (start < html.length()){
				char cat = html.charAt(start);
				endOfScript.push(cat);
				startOfCmm.push(cat);
				endOfCmm.push(cat);
				
				// The checks run in order, so a completed "<!--" or "-->" is handled before
				// "</script>" for the same character.
				if (startOfCmm.isTarget()){
					// strip the already collected "<!-" (a "<!--" inside a comment was not collected)
					if (notComments){
						scriptContent.delete(scriptContent.length() - startOfCmm.length() + 1, scriptContent.length());
					}
					notComments = false;
				}else if (endOfCmm.isTarget()){
					notComments = true;
				}else if (endOfScript.isTarget()){
					start++;
					markers.add(new Marker(markStart, start));

					// strip the already collected "</script" (closing '>' was not appended)
					if (scriptContent.length() >= endOfScript.length() - 1){
						scriptContent.delete(scriptContent.length() - endOfScript.length() + 1, scriptContent.length());
					}
					break;
				}else if (notComments){
					// Leading whitespace is dropped only while nothing has been collected yet.
					if (scriptContent.length() == 0 && (cat == ' ' || cat == '\t' || cat == '\r' || cat == '\n')){
						//skip leading spaces and line breaks
					}else{
						scriptContent.append(cat);
					}
				}
				
				start++;
			}
			
			clearupSpace(scriptContent);
		
			// A script whose body is empty or only whitespace adds no entry to scripts.
			if (scriptContent.length() > 0){
				clearupCDATA(scriptContent);
				scripts.add(scriptContent.toString());
			}
			
			scriptContent = null;
		}
		
		
		// With no markers, html is returned unchanged.
		if (markers.isEmpty()){
			ret.setHtmlContent(html);
		}else if (markers.size() == 1){
			StringBuilder htmlSource = new StringBuilder(html.length());
			for (Iterator<Marker> iterator = markers.iterator(); iterator.hasNext();) {
				Marker m = iterator.next();
				
				for (int i = 0; i < m.start; i++){
					htmlSource.append(html.charAt(i));
				}
				
				for (int i = m.end; i < html.length(); i++){
					htmlSource.append(html.charAt(i));
				}
			}
			
			ret.setHtmlContent(htmlSource.toString());
			htmlSource = null;
		}else{
			StringBuilder htmlSource = new StringBuilder(html.length());
			
			Iterator<Marker> it = markers.iterator();
			
			// Here there are at least two markers. p is the previous marker and c the current one.
			// The text before the first marker is copied, then the loop copies the gap between p
			// and c, and the text after the last marker is copied at the end.
			Marker p = it.next();
			int start = 0;
			int end = p.start;
			Marker c;
			for (int i = start; i < end; i++){
				htmlSource.append(html.charAt(i));
			}
			while (it.hasNext()){
				c = it.next();
				
				start = p.end;
				end = c.start;
				
				for (int i = start; i < end; i++){
					htmlSource.append(html.charAt(i));
				}
				
				p = c;
			}
			
			for (int i = p.end; i < html.length(); i++){
				htmlSource.append(html.charAt(i));
			}
			
			ret.setHtmlContent(htmlSource.toString());
			htmlSource = null;
		}
		
		long tend = System.currentTimeMillis();
		System.out.println("Time costs for parsing html: " + (tend - tstart));
		return ret;
	}
	
	private String abstractImageSrcAttribute(StringBuilder imgHtml){
		Matcher m = srcAttr.matcher(imgHtml);
		if (m.find()){
			// Removes the leading "src=", 4 characters. The pattern needs at least one non-space
			// character after it.
			String src = m.group().substring(4);
			
			if (src.length() == 0){
				return null;
			}
			
			// Strips one optional quote of either kind from each end. For example, src="a.png"
			// gives a.png.
			if (src.startsWith("'")) src = src.substring(1);
			if (src.startsWith("\"")) src = src.substring(1);
			if (src.endsWith("'")) src = src.substring(0, src.length() - 1);
			if (src.endsWith("\"")) src = src.substring(0, src.length() - 1);
			
			return src;
		}
		
		return null;
	}
	
	//remove the trailing whitespace
	private void clearupSpace(StringBuilder build){
		// Only trailing whitespace is removed. Leading whitespace was already skipped while
		// collecting.
		while (build.length() != 0){
			char cat = build.charAt(build.length() - 1);
			if (cat == ' ' || cat == '\t' || cat == '\r' || cat == '\n'){
				build.deleteCharAt(build.length() - 1);
			}else{
				break;
			}
		}
	}
	
	//remove CDATA section surrounding
	private void clearupCDATA(StringBuilder build){
		if (build.length() > 0){
			// The CDATA opening is removed only at the very start, and "]]>" only when it is the
			// last three characters.
			if (build.indexOf("<![CDATA[") == 0){
				build.delete(0, 9);
			}
			
			int cdataEnd = build.indexOf("]]>");
			if (cdataEnd >= 0 && cdataEnd == build.length() - 3){
				build.delete(build.length() - 3, build.length());
			}
		}
	}
	
	private class Marker{
		int start;
		int end;
		
		public Marker(int start, int end){
			this.start = start;
			this.end = end;
		}
	}
}
