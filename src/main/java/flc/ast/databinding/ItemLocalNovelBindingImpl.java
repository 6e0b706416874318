/*
 * Binds a local-novel list item. mapBindings puts the four views listed in sViewsWithIds into a
 * five-slot array, and the private constructor casts indices 2 to 4 to TextView and passes them to
 * the superclass. The binding then attaches itself to the root and calls invalidateAll, so
 * hasPendingBindings is true until the first executeBindings clears mDirtyFlags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ItemLocalNovelBindingImpl extends ItemLocalNovelBinding {

    // view ids of the layout mapped to their binding index
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llNovel, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.tvPath, 3);
        sViewsWithIds.put(R.id.tvSize, 4);
    }

    public long mDirtyFlags;

    public ItemLocalNovelBindingImpl(DataBindingComponent bindingComponent, View root, TextView textView1,
            TextView textView2, TextView textView3) {
        super(bindingComponent, root, textView1, textView2, textView3);
    }

    public ItemLocalNovelBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemLocalNovelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 3 and 4, for R.id.tvName, R.id.tvPath and R.id.tvSize, are passed in that order
        // as the three TextViews.
        this(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Runs under the same lock as invalidateAll, so a clear and a set cannot interleave
        // partway through a write.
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
