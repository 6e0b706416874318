/*
 * Concrete binding for the classify-list layout. It picks seven inflated slots apart into the
 * parent's fields and links the included top bar as a child binding. A dirty mask set by
 * invalidateAll or by top-bar changes is reported by hasPendingBindings and cleared by
 * executeBindings, whose only work is to rebind the child.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import flc.ast.R;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityClassifyListBindingImpl extends ActivityClassifyListBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots: 0 is the root, 1 the included top bar, and 2 to 6 views found by id. For
        // example, R.id.image_add is stored in slot 5.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0,
                new String[]{"include_top_style_1"},
                new int[]{1},
                new int[]{R.layout.include_top_style_1});
        // view ids mapped to their binding indexes
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.event1Container, 2);
        sViewsWithIds.put(R.id.rvList, 3);
        sViewsWithIds.put(R.id.llEmpty, 4);
        sViewsWithIds.put(R.id.image_add, 5);
        sViewsWithIds.put(R.id.event5Container, 6);
    }

    /**
     * 0x1 marks a top-bar change and 0x2 a full invalidation. Every access is guarded by the lock
     * on this.
     */
    public long mDirtyFlags;

    public ActivityClassifyListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, IncludeTopStyle1Binding includeTop, ImageView imageView, LinearLayout linearLayout, StkRelativeLayout bottomLayout, StkRelativeLayout layout, StkRecycleView recycleView) {
        super(bindingComponent, root, includeTop, imageView, linearLayout, bottomLayout, layout, recycleView);
    }

    public ActivityClassifyListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns 7 entries ordered by the indexes in sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityClassifyListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 (image_add) becomes imageView and 4 (llEmpty) linearLayout. Slot 6
        // (event5Container) becomes bottomLayout, slot 2 (event1Container) becomes the layout
        // argument stored as classifyLayout, and slot 3 (rvList) becomes recycleView.
        this(bindingComponent, root, (IncludeTopStyle1Binding) bindings[1], (ImageView) bindings[5],
                (LinearLayout) bindings[4], (StkRelativeLayout) bindings[6],
                (StkRelativeLayout) bindings[2], (StkRecycleView) bindings[3]);
        // Linked before invalidateAll, because invalidateAll calls into includeTop.
        setContainedBinding(includeTop);
        // The root's tag is swapped for this binding so lookups on the root view return it.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the top bar, is watched.
        if (localFieldId != 0) {
            return false;
        }
        // a change of the whole included top bar marks flag 0 dirty
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, and requestRebind schedules executeBindings for both.
        includeTop.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A top bar still waiting to rebind makes this binding report pending work.
        if (includeTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    @UiThread
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The top bar shares this binding's lifecycle owner.
        includeTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Cleared before the child runs, so a change that arrives during that pass sets its
            // bit again for the next rebind.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTop);
    }
    /* flag mapping
        flag 0 (0x1L): includeTop
        flag 1 (0x2L): null
    flag mapping end*/
}
