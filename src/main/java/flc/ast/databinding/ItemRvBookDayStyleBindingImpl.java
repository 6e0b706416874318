/*
 * Fills ItemRvBookDayStyleBinding from an inflated item root. mapBindings places the five ids in
 * sViewsWithIds at indices 1 to 5 of a six-slot array. The private constructor hands slots 1 to 4
 * to the superclass, then tags the root and marks the binding dirty. executeBindings only clears
 * mDirtyFlags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.RoundImageView;

public class ItemRvBookDayStyleBindingImpl extends ItemRvBookDayStyleBinding {

    // view ids of the layout mapped to their binding index
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCover, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvDesc, 3);
        sViewsWithIds.put(R.id.tvNum, 4);
        sViewsWithIds.put(R.id.tvTime, 5);
    }

    public long mDirtyFlags;

    public ItemRvBookDayStyleBindingImpl(DataBindingComponent bindingComponent, View root,
            RoundImageView roundImageView, TextView secondTextView, TextView textView, TextView thirdTextView) {
        super(bindingComponent, root, roundImageView, secondTextView, textView, thirdTextView);
    }

    public ItemRvBookDayStyleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has six slots because the highest index in the table is 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ItemRvBookDayStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] (R.id.ivCover) becomes ivCover, bindings[3] (R.id.tvDesc) becomes tvDesc,
        // bindings[2] (R.id.tvTitle) becomes tvName and bindings[4] (R.id.tvNum) becomes tvNum.
        this(bindingComponent, root, (RoundImageView) bindings[1], (TextView) bindings[3],
                (TextView) bindings[2], (TextView) bindings[4]);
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
        // With no observed fields, this always reports no change.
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
