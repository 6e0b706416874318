// Stand-in for an HTML parser's configuration (plain).
package parser;

public class ParserConfig {
}
