/*
 * Binds a dialog layout that holds two text views and two wheel views. The public constructor
 * walks the root view with mapBindings, and the private constructor casts the views it finds by
 * index and hands them to the superclass. The binding's only state is mDirtyFlags: invalidateAll
 * sets it to 1 and executeBindings clears it to 0, both under the instance lock.
 * hasPendingBindings reports that flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.contrarywind.view.WheelView;

import flc.ast.R;

public class DialogTimeBindingImpl extends DialogTimeBinding {

    // view ids of the layout mapped to their binding index
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvCancel, 1);
        sViewsWithIds.put(R.id.tvConfirm, 2);
        sViewsWithIds.put(R.id.wheelYear, 3);
        sViewsWithIds.put(R.id.wheelMonth, 4);
    }

    /**
     * Holds 1 from invalidateAll until executeBindings runs, and 0 otherwise; each method that
     * reads or writes it takes the lock on this.
     */
    public long mDirtyFlags;

    public DialogTimeBindingImpl(DataBindingComponent bindingComponent, View root, TextView textView1,
            TextView textView2, WheelView wheelView1, WheelView wheelView2) {
        super(bindingComponent, root, textView1, textView2, wheelView1, wheelView2);
    }

    public DialogTimeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // An array of size 5 covers indices 0 to 4, so every index in sViewsWithIds has a slot;
        // the highest of them is 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DialogTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2],
                (WheelView) bindings[3], (WheelView) bindings[4]);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
