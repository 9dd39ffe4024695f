/*
 * One shared factory loads ResponseParser providers through ServiceLoader when it is created;
 * getParser returns the chosen one, or null if none is registered.
 */
package org.vallerel.parser;

import java.util.Iterator;
import java.util.ServiceLoader;

public class ResponseParserFactory {

	private static ResponseParserFactory singleton = new ResponseParserFactory();
	private ResponseParser parser;
	
	public static ResponseParserFactory getInstance(){
		return singleton;
	}
	
	private ResponseParserFactory(){
		ServiceLoader<ResponseParser> loader = ServiceLoader.load(ResponseParser.class);
		
		// Each provider overwrites the previous one, so the last one the loader yields is kept.
		for (Iterator<ResponseParser> it = loader.iterator(); it.hasNext();){
			this.parser = it.next();
		}
		
		loader = null;
	}
	
	public ResponseParser getParser(){
		return this.parser;
	}
}
