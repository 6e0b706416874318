package app.ui.dialog;

/**
 * Marks a dialog listener that needs nothing on cancel: the dialog only dismisses.
 */
public interface DialogCancelListener {
}
