/*
 * Binds a fragment layout of an image view, a StkRelativeLayout, two StkRecycleViews and a text
 * view. mapBindings collects them into a six-slot array, and the private constructor passes them
 * to the superclass. After construction the root carries this binding and mDirtyFlags is 1.
 * executeBindings, reached through requestRebind, clears the flag and sets nothing on the views.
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

public class FragmentRecommendBindingImpl extends FragmentRecommendBinding {

    // view ids of the layout mapped to their binding index
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Indices 1 to 5, one for each of the five views the constructor passes to the superclass.
        sViewsWithIds.put(R.id.ivHot, 1);
        sViewsWithIds.put(R.id.rvTag, 2);
        // R.id.event1Container also appears in FragmentNoteBindingImpl and FragmentPunchBindingImpl, where
        // each table gives it its own index: 3 here, 2 and 6 there.
        sViewsWithIds.put(R.id.event1Container, 3);
        sViewsWithIds.put(R.id.tvMore, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }

    public long mDirtyFlags;

    public FragmentRecommendBindingImpl(DataBindingComponent bindingComponent, View root, ImageView imageView,
            StkRelativeLayout relativeLayout, StkRecycleView recycleView1, StkRecycleView recycleView2,
            TextView textView) {
        super(bindingComponent, root, imageView, relativeLayout, recycleView1, recycleView2, textView);
    }

    public FragmentRecommendBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 6 leaves room for slot 0 plus the five mapped indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentRecommendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are read out of table order. bindings[5] (R.id.recyclerView) is passed before
        // bindings[2] (R.id.rvTag), so the first recycle-view argument is recyclerView.
        // bindings[3] (R.id.event1Container) is passed second, as the layout.
        this(bindingComponent, root, (ImageView) bindings[1], (StkRelativeLayout) bindings[3],
                (StkRecycleView) bindings[5], (StkRecycleView) bindings[2], (TextView) bindings[4]);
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
        // Always returns false; with no observed fields, no change notification marks this binding
        // dirty.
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
