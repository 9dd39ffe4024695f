package net.sourceforge.syletro.util;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Turns an exception into text, so it can be written to a log.
 */
public class ExceptionBuilder {

	/**
	 * No instances are made; only the static method is used.
	 */
	private ExceptionBuilder(){}

	/**
	 * Returns the whole stack trace of e as printed by printStackTrace: its class, message, every
	 * frame and its causes.
	 */
	public static String buildStack(Throwable e){
		StringWriter writer = new StringWriter();
		e.printStackTrace(new PrintWriter(writer, true));
		return writer.toString();
	}
}
