// Stand-in for an HTML parser's parse state (plain).
package parser;

public class ParseState {
    public final int state;

    public ParseState(int state) {
        this.state = state;
    }
}
