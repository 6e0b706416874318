/*
 * Builds the photo cell binding from an inflated root. The static id table tells mapBindings which
 * views go to indices 1 and 2. The private constructor passes those views to the base fields and
 * attaches the binding to the root. With no variables, the dirty flag only records that a rebind
 * was requested, and executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ItemRvPhotoStyleBindingImpl extends ItemRvPhotoStyleBinding {

    // view ids of the layout mapped to their binding index
    public static final SparseIntArray sViewsWithIds;

    static {
        // Filled once when the class loads, before any constructor can call mapBindings with it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivPhoto, 1);
        sViewsWithIds.put(R.id.ivSelect, 2);
    }

    /**
     * Only 0 (nothing pending) and 1 (invalidated) are ever written; guarded by synchronized on
     * this.
     */
    public long mDirtyFlags;

    public ItemRvPhotoStyleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 is the length of the bindings array, which must exceed the highest index in
        // sViewsWithIds (2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemRvPhotoStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (ImageView) bindings[2]);
        root.setTag(null);
        // Lets the root view be traced back to this binding later.
        setRootTag(root);
        // Runs last, after the fields are set, so the first scheduled pass finds every view in
        // place.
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
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // requestRebind schedules executeBindings, which resets this flag to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
}
