// Stand-in for a converter's charset setting.
package converter;

public class CharsetConfig {
    public String charsetName;
}
