// Stand-in for the Android-PickerView ArrayWheelAdapter: the items a WheelView shows.
package com.contrarywind.adapter;

import java.util.List;

public class ArrayWheelAdapter<T> {
    private final List<T> items;

    /** length: the longest item's length in the original library; unused here. */
    public ArrayWheelAdapter(List<T> items, int length) {
        this.items = items;
    }

    public int getItemsCount() {
        return items.size();
    }

    public T getItem(int index) {
        return items.get(index);
    }
}
