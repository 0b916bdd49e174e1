/*
 * Takes a URL and two more strings and returns a string; Bridge.start accepts one.
 */
package sbs.catcher.core.bridge;

public interface PageReader {
	String readPage(String url, String html, String siteHost);
}
