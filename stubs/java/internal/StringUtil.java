// Stand-in for an HTML parser's StringUtil, handing on to jsoup's.
package internal;

public final class StringUtil {
    public static void appendNormalisedWhitespace(StringBuilder accum, String string, boolean stripLeading) {
        org.jsoup.internal.StringUtil.appendNormalisedWhitespace(accum, string, stripLeading);
    }
}
