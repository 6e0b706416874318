/*
 * Fills ItemRvBookStyleBinding from an inflated book item. mapBindings places the four ids in
 * sViewsWithIds into a five-slot array, and the private constructor casts them into the
 * superclass's order. The binding then tags the root and calls invalidateAll. Its only state is
 * mDirtyFlags, which is 1 while a rebind is pending and 0 after executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.RoundImageView;

public class ItemRvBookStyleBindingImpl extends ItemRvBookStyleBinding {

    // view ids of the layout mapped to their binding index
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Indices 1 to 4, one for each of the four views the constructor takes.
        sViewsWithIds.put(R.id.bookLayout, 1);
        sViewsWithIds.put(R.id.ivCover, 2);
        // R.id.image_add also appears in FragmentNoteBindingImpl, at index 5 there and 3 here.
        sViewsWithIds.put(R.id.image_add, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
    }

    public long mDirtyFlags;

    public ItemRvBookStyleBindingImpl(DataBindingComponent bindingComponent, View root, FrameLayout frameLayout,
            ImageView imageView, RoundImageView roundImageView, TextView textView) {
        super(bindingComponent, root, frameLayout, imageView, roundImageView, textView);
    }

    public ItemRvBookStyleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The five slots cover index 0 and indices 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemRvBookStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] (R.id.bookLayout) fills bookLayout, bindings[3] (R.id.image_add) fills
        // addLayout, bindings[2] (R.id.ivCover) fills ivCover and bindings[4] (R.id.tvTitle) fills
        // tvName.
        this(bindingComponent, root, (FrameLayout) bindings[1], (ImageView) bindings[3],
                (RoundImageView) bindings[2], (TextView) bindings[4]);
        // Clears the root's plain tag before setRootTag attaches this binding to the root.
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
        // Always returns false; nothing here is observed.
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
