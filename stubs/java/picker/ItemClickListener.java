// Stand-in for the picture picker's ItemClickListener (no member is called).
package picker;

public interface ItemClickListener {
}
