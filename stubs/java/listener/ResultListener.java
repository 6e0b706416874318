// Stand-in for the result callback of the maker's resource API client (StkResApi): a request's outcome.
package listener;

public interface ResultListener {
    void onResult(boolean success, String message, Object result);
}
