/*
 * A plain holder that pairs a piece of consent text with its URL.
 */
package app.ads;

public final class ConsentText {
    public String text;
    public String url;
}
