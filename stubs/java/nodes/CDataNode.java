// Stand-in for an HTML parser's CDataNode, wrapping a jsoup CDataNode.
package nodes;

public class CDataNode extends TextNode {
    CDataNode(org.jsoup.nodes.CDataNode jsoup) {
        super(jsoup);
    }
}
