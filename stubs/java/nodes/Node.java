// Stand-in for an HTML parser's Node (obfuscated names), a thin wrapper over a jsoup node.
package nodes;

import select.NodeVisitor;

public class Node {
    public final org.jsoup.nodes.Node jsoup;

    Node(org.jsoup.nodes.Node jsoup) {
        this.jsoup = jsoup;
    }

    public static Node wrap(org.jsoup.nodes.Node node) {
        if (node instanceof org.jsoup.nodes.CDataNode) return new CDataNode((org.jsoup.nodes.CDataNode) node);
        if (node instanceof org.jsoup.nodes.TextNode) return new TextNode((org.jsoup.nodes.TextNode) node);
        if (node instanceof org.jsoup.nodes.Element) return new Element((org.jsoup.nodes.Element) node);
        return node == null ? null : new Node(node);
    }

    /** Next sibling, or null. */
    public Node n() {
        return wrap(jsoup.nextSibling());
    }

    /** Walks this node and its descendants depth-first, calling head and tail. */
    public void traverse(final NodeVisitor visitor) {
        org.jsoup.select.NodeTraversor.traverse(new org.jsoup.select.NodeVisitor() {
            public void head(org.jsoup.nodes.Node node, int depth) {
                visitor.head(wrap(node), depth);
            }

            public void tail(org.jsoup.nodes.Node node, int depth) {
                visitor.tail(wrap(node), depth);
            }
        }, jsoup);
    }
}
