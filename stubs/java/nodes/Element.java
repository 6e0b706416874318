// Stand-in for an HTML parser's Element (obfuscated names), wrapping a jsoup Element.
package nodes;

public class Element extends Node {
    /** The tag's flags: d = isBlock, e = formatAsBlock. */
    public static final class Tag {
        public final boolean d;
        public final boolean e;

        Tag(org.jsoup.parser.Tag tag) {
            d = tag.isBlock();
            e = tag.formatAsBlock();
        }
    }

    public final Tag d;

    Element(org.jsoup.nodes.Element jsoup) {
        super(jsoup);
        d = new Tag(jsoup.tag());
    }

    /** Normalised tag name. */
    public String p() {
        return ((org.jsoup.nodes.Element) jsoup).normalName();
    }

    /** True when the node or one of its five nearest ancestors keeps whitespace (pre, textarea...). */
    public static boolean preserveWhitespace(Node node) {
        if (node instanceof Element) {
            org.jsoup.nodes.Element el = (org.jsoup.nodes.Element) node.jsoup;
            for (int i = 0; i < 6 && el != null; i++, el = el.parent()) {
                if (el.tag().preserveWhitespace()) return true;
            }
        }
        return false;
    }
}
