/*
 * Fills IncludeTopStyle1Binding from an inflated top-bar root. mapBindings gathers the four views
 * listed in sViewsWithIds into a five-slot array, and the private constructor casts them into the
 * superclass's parameter order. The binding then tags itself on the root and marks itself dirty.
 * Its only state is mDirtyFlags, which invalidateAll sets and executeBindings clears, both under
 * the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class IncludeTopStyle1BindingImpl extends IncludeTopStyle1Binding {

    // view ids of the layout mapped to their binding index
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivTitleBack, 1);
        // R.id.tvTitle maps to 2 here, but to 4 in ItemRvBookStyleBindingImpl and 1 in
        // ItemRvClassifyStyleBindingImpl, so indices are per class.
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.ivTitleRight, 3);
        sViewsWithIds.put(R.id.rightText, 4);
    }

    public long mDirtyFlags;

    public IncludeTopStyle1BindingImpl(DataBindingComponent bindingComponent, View root, FrameLayout frameLayout,
            ImageView imageView, TextView secondTextView, TextView textView) {
        super(bindingComponent, root, frameLayout, imageView, secondTextView, textView);
    }

    public IncludeTopStyle1BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private IncludeTopStyle1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (R.id.ivTitleRight) becomes the ImageView, slot 4 (R.id.rightText) the second
        // TextView and slot 2 (R.id.tvTitle) the last argument. This matches how the superclass
        // assigns ivTitleRight, rightText and tvTitle.
        this(bindingComponent, root, (FrameLayout) bindings[1], (ImageView) bindings[3],
                (TextView) bindings[4], (TextView) bindings[2]);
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
        // Requesting a rebind after raising the flag lets the framework call executeBindings
        // later, and that call clears the flag.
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
