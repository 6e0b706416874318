/*
 * Binds a fragment layout of two image views, a StkRelativeLayout, a StkRecycleView and a
 * TextView. mapBindings places each view listed in sViewsWithIds in a six-slot array, the private
 * constructor casts the views into the superclass's parameter order, and invalidateAll marks the
 * binding dirty. executeBindings sets nothing on the views; it only clears mDirtyFlags, which
 * hasPendingBindings reads under the same lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class FragmentNoteBindingImpl extends FragmentNoteBinding {

    // view ids of the layout mapped to their binding index
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAdd, 1);
        sViewsWithIds.put(R.id.event1Container, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.tvEmpty, 4);
        sViewsWithIds.put(R.id.image_add, 5);
    }

    public long mDirtyFlags;

    public FragmentNoteBindingImpl(DataBindingComponent bindingComponent, View root, ImageView imageView1,
            ImageView imageView2, StkRelativeLayout relativeLayout, StkRecycleView recycleView, TextView textView) {
        super(bindingComponent, root, imageView1, imageView2, relativeLayout, recycleView, textView);
    }

    public FragmentNoteBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentNoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from the index order. The second ImageView is bindings[5]
        // (R.id.image_add), not bindings[2]; bindings[2] is the StkRelativeLayout
        // (R.id.event1Container). bindings[3] and bindings[4] follow as the recycle view and the
        // text view.
        this(bindingComponent, root, (ImageView) bindings[1], (ImageView) bindings[5],
                (StkRelativeLayout) bindings[2], (StkRecycleView) bindings[3],
                (TextView) bindings[4]);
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
        // Returns true for any variable id and does not store the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so a field change never triggers a rebind here.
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
