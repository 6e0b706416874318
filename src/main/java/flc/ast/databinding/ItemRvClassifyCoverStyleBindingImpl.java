/*
 * Fills ItemRvClassifyCoverStyleBinding from an inflated item root. mapBindings puts R.id.ivCover
 * and R.id.ivSelect at indices 1 and 2 of a three-slot array, and the private constructor passes
 * them in that order to ivCover and ivSelect. The binding is then attached to the root and marked
 * dirty; executeBindings only resets mDirtyFlags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.RoundImageView;

public class ItemRvClassifyCoverStyleBindingImpl extends ItemRvClassifyCoverStyleBinding {

    // view ids of the layout mapped to their binding index
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCover, 1);
        sViewsWithIds.put(R.id.ivSelect, 2);
    }

    public long mDirtyFlags;

    public ItemRvClassifyCoverStyleBindingImpl(DataBindingComponent bindingComponent, View root,
            RoundImageView roundImageView, ImageView imageView) {
        super(bindingComponent, root, roundImageView, imageView);
    }

    public ItemRvClassifyCoverStyleBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemRvClassifyCoverStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (RoundImageView) bindings[1], (ImageView) bindings[2]);
        // Once the fields are set, the root's plain tag is cleared, setRootTag attaches this
        // binding, and invalidateAll requests the first rebind.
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
        // Reports every id as set without storing the value.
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
            // The flag is nonzero only after invalidateAll and before executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
