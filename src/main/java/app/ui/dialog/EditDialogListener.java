package app.ui.dialog;

import listener.ConfirmListener;

/**
 * A listener that both DeleteDialog (confirm) and EditDialog accept.
 */
public interface EditDialogListener extends ConfirmListener {
}
