// Stand-in for the picture picker's ItemSelectListener (no member is called).
package picker;

public interface ItemSelectListener {
}
