/*
 * Builds one small html page, hands it to the parser the factory supplies, and prints the script
 * list, image set and remaining html of the returned HTMLBlock.
 */
import org.vallerel.parser.HTMLBlock;
import org.vallerel.parser.ResponseParser;
import org.vallerel.parser.ResponseParserFactory;

/**
 * Parses a small page through the parser that ServiceLoader finds, and prints its three parts.
 */
public class Example {

	public static void main(String[] args) {
		// Holds two script elements, one with a type attribute and one without, plus one image, so
		// every part of the result has content.
		String page = "<html><head><script type=\"text/javascript\">var greeting = 'hello';</script></head>"
				+ "<body><h1>Example</h1><img src=\"logo.png\" alt=\"logo\">"
				+ "<script>alert(greeting);</script><p>Bye</p></body></html>";

		ResponseParser parser = ResponseParserFactory.getInstance().getParser();
		HTMLBlock block = parser.parse(page);

		// Prints the list's toString, one entry per script body in page order.
		System.out.println("scripts: " + block.getScriptContents());
		System.out.println("images:  " + block.getImages());
		System.out.println("html:    " + block.getHtmlContent());
	}
}
