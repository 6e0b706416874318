/*
 * Binds a classify item layout of a RoundImageView and a TextView. mapBindings places R.id.tvTitle
 * at index 1 and R.id.ivClassifyCover at index 2 of a three-slot array, and the private
 * constructor passes them in reverse. After attaching itself to the root, the binding calls
 * invalidateAll; executeBindings later clears mDirtyFlags without touching the views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.RoundImageView;

public class ItemRvClassifyStyleBindingImpl extends ItemRvClassifyStyleBinding {

    // view ids of the layout mapped to their binding index
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // R.id.tvTitle takes index 1 here. Other classes give the same id other indices, so these
        // tables cannot be shared.
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.ivClassifyCover, 2);
    }

    public long mDirtyFlags;

    public ItemRvClassifyStyleBindingImpl(DataBindingComponent bindingComponent, View root,
            RoundImageView roundImageView, TextView textView) {
        super(bindingComponent, root, roundImageView, textView);
    }

    public ItemRvClassifyStyleBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemRvClassifyStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is reversed: bindings[2] (R.id.ivClassifyCover) is cast to RoundImageView for
        // the first argument, and bindings[1] (R.id.tvTitle) is cast to TextView for the second.
        this(bindingComponent, root, (RoundImageView) bindings[2], (TextView) bindings[1]);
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
        // Returns false for every field id; this binding observes nothing.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Queues a rebind after the flag is set, so hasPendingBindings already returns true when
        // the framework runs it.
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
