/*
 * Binds a calendar item layout of two text views. mapBindings finds R.id.tvDayBg and R.id.tvDate
 * at indices 1 and 2 of a three-slot array, and the private constructor passes them to the
 * superclass in reverse order. invalidateAll and executeBindings only raise and clear mDirtyFlags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ItemCalendarBindingImpl extends ItemCalendarBinding {

    // view ids of the layout mapped to their binding index
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDayBg, 1);
        sViewsWithIds.put(R.id.tvDate, 2);
    }

    public long mDirtyFlags;

    public ItemCalendarBindingImpl(DataBindingComponent bindingComponent, View root, TextView textView1,
            TextView textView2) {
        super(bindingComponent, root, textView1, textView2);
    }

    public ItemCalendarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemCalendarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is reversed: bindings[2] (R.id.tvDate) is the first TextView argument and
        // bindings[1] (R.id.tvDayBg) is the second.
        this(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[1]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true only between invalidateAll and the next executeBindings, because no
            // other method here sets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
