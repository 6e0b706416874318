// Stand-in for an HTML parser's TextNode (obfuscated names), wrapping a jsoup TextNode.
package nodes;

public class TextNode extends Node {
    /** Parent node. */
    public final Node a;

    TextNode(org.jsoup.nodes.TextNode jsoup) {
        super(jsoup);
        a = wrap(jsoup.parentNode());
    }

    /** The whole, unnormalised text. */
    public String z() {
        return ((org.jsoup.nodes.TextNode) jsoup).getWholeText();
    }

    public static boolean lastCharIsWhitespace(StringBuilder sb) {
        return sb.length() != 0 && sb.charAt(sb.length() - 1) == ' ';
    }
}
