/*
 * Binds an edit dialog layout of three text views without includes or bound expressions. The
 * two-argument constructor maps four slots with no include table, and the private one casts slots
 * 1 to 3 into fields and invalidates. A single dirty bit is set by invalidateAll and cleared by
 * executeBindings, which has nothing else to apply.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class DialogEditStyleBindingImpl extends DialogEditStyleBinding {

    /**
     * Assigns textFirst, textSecond and textThird to slots 1, 2 and 3 behind the root in slot 0.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textFirst, 1);
        sViewsWithIds.put(R.id.textSecond, 2);
        sViewsWithIds.put(R.id.textThird, 3);
    }

    public DialogEditStyleBindingImpl(DataBindingComponent bindingComponent, View root,
            TextView firstText, TextView secondText, TextView thirdText) {
        super(bindingComponent, root, firstText, secondText, thirdText);
    }

    public DialogEditStyleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 4 is the root plus three views, and the include table is null because nothing
        // is embedded.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private DialogEditStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast in id order: slot 1 becomes textFirst, slot 2 textSecond and slot 3
        // textThird.
        this(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2],
                (TextView) bindings[3]);
        // The root's tag is replaced with this binding so the root maps back to it.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the only dirty bit and schedules a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Pending only while the single flag is set.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Nothing is observed, so no field change is ever handled.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the flag; no views are updated.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // 0x1L: everything invalidated
    public long mDirtyFlags;
}
