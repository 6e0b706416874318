package callback;

/**
 * The listener SelYearDialog keeps; it reads the target back from it.
 */
public interface YearPickListener {
}
