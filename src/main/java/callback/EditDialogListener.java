package callback;

/**
 * The listener EditDialog keeps; it reads the item back from it.
 */
public interface EditDialogListener {
}
