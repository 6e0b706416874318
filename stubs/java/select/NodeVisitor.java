// Stand-in for an HTML parser's NodeVisitor: called on entering (head) and leaving (tail) each node.
package select;

import nodes.Node;

public interface NodeVisitor {
    void head(Node node, int depth);
    void tail(Node node, int depth);
}
