/*
 * Builds the note book cell binding by walking the inflated root once and collecting its views by
 * id. Each view id maps to an array index, and the private constructor casts each slot to its
 * field type. mDirtyFlags tracks whether a rebind is pending: invalidateAll sets it and schedules
 * a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ItemRvNoteBookStyleBindingImpl extends ItemRvNoteBookStyleBinding {

    // view ids of the layout mapped to their binding index
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCover, 1);
        sViewsWithIds.put(R.id.noteBg, 2);
        sViewsWithIds.put(R.id.noteFrame, 3);
        sViewsWithIds.put(R.id.selectedLayout, 4);
        sViewsWithIds.put(R.id.tvName, 5);
    }

    public long mDirtyFlags;

    public ItemRvNoteBookStyleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has 6 slots so that indexes 1 to 5 fit; slot 0 is not read here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ItemRvNoteBookStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (View) bindings[2],
                (View) bindings[3], (FrameLayout) bindings[4], (TextView) bindings[5]);
        root.setTag(null);
        setRootTag(root);
        // Right after construction mDirtyFlags is 0x1, so hasPendingBindings returns true; once
        // executeBindings runs, it is 0 and the result is false.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Every read and write of mDirtyFlags locks on this binding.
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
