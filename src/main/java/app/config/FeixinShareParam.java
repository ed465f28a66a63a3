/*
 * Adds to ShareContent an access token with its secret, and the id and URL of a target page.
 */
package app.config;

/** Share content that carries a token and a page (Feixin share). */
public interface FeixinShareParam extends ShareContent {

	String getAccessToken();

	String getTokenSecret();

	String getPageId();

	String getPageUrl();
}
