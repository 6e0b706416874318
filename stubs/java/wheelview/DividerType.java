// Stand-in for the Android-PickerView WheelView's DividerType: full-width or text-wide divider lines.
package wheelview;

public enum DividerType {
    FILL, WRAP
}
