/*
 * Fills ItemRecentReadStyleBinding from an inflated item root. mapBindings gathers the three ids
 * in sViewsWithIds into a four-slot array. The private constructor casts them into the
 * superclass's order, then tags the root and marks the binding dirty. executeBindings sets nothing
 * on the views and only clears mDirtyFlags, which hasPendingBindings checks under the same lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.RoundImageView;

public class ItemRecentReadStyleBindingImpl extends ItemRecentReadStyleBinding {

    // view ids of the layout mapped to their binding index
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // R.id.ivCover and R.id.tvTitle also open ItemRvBookDayStyleBindingImpl's table, with the same
        // indices 1 and 2.
        sViewsWithIds.put(R.id.ivCover, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvTime, 3);
    }

    public long mDirtyFlags;

    public ItemRecentReadStyleBindingImpl(DataBindingComponent bindingComponent, View root,
            RoundImageView roundImageView, TextView secondTextView, TextView textView) {
        super(bindingComponent, root, roundImageView, secondTextView, textView);
    }

    public ItemRecentReadStyleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The four slots hold index 0 and the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemRecentReadStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] (R.id.ivCover) becomes ivCover. bindings[3] (R.id.tvTime) is the second
        // argument and lands in tvTime. bindings[2] (R.id.tvTitle) lands in tvName.
        this(bindingComponent, root, (RoundImageView) bindings[1], (TextView) bindings[3],
                (TextView) bindings[2]);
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
        // Returns false for every change; this binding observes no fields.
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
