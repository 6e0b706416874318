package util;

/**
 * Small string helpers for the calendar's date texts.
 */
public class ZeroPadder {

    /** pad(3, "0") gives "03". */
    public static String pad(int value, String padding) {
        return padding + value;
    }

    /** Appends the value, then the separator, and returns the text. */
    public static String appendAndBuild(StringBuilder builder, String separator, int value) {
        return builder.append(value).append(separator).toString();
    }

    public static StringBuilder builderOf(String text) {
        return new StringBuilder(text);
    }
}
