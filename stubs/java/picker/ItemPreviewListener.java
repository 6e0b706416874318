// Stand-in for the picture picker's ItemPreviewListener (no member is called).
package picker;

public interface ItemPreviewListener {
}
