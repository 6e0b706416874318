// Stand-in for the maker's dialog confirm callback.
package listener;

public interface ConfirmListener {
    void onConfirm();
}
