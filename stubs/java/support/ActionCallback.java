// Stand-in for an outside action callback type (no member is called).
package support;

public interface ActionCallback {
}
