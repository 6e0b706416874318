package text;

/**
 * Same helpers as util.ZeroPadder.
 */
public class ZeroPadder extends util.ZeroPadder {
}
