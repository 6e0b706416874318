package callback;

/**
 * The listener SelTimeDialog keeps; it reads the target back from it.
 */
public interface TimePickListener {
}
