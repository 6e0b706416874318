/*
 * Binds the recent-items screen, mapping its view tree into six slots: the root, the top bar
 * include, two containers, a list and a text view. The private constructor casts those slots to
 * fields, attaches the top bar and marks everything dirty. Change tracking works through
 * mDirtyFlags, where invalidateAll writes 0x2L and onFieldChange ORs 0x1L for the top bar.
 * executeBindings zeroes the flags and hands control to the top bar, since nothing else in this
 * layout is bound.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import flc.ast.R;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityRecentListBindingImpl extends ActivityRecentListBinding {

    /**
     * Six slots, with the top bar include stored in slot 1 under the root in slot 0.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"include_top_style_1"},
                new int[]{1},
                new int[]{R.layout.include_top_style_1});
        // Four id'd views fill slots 2 to 5, and the private constructor depends on this exact
        // numbering.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.event1Container, 2);
        sViewsWithIds.put(R.id.rvRecent, 3);
        sViewsWithIds.put(R.id.tvEmpty, 4);
        sViewsWithIds.put(R.id.event5Container, 5);
    }

    // 0x1L: the included top bar changed, 0x2L: everything invalidated
    public long mDirtyFlags;

    public ActivityRecentListBindingImpl(DataBindingComponent bindingComponent, View root,
            IncludeTopStyle1Binding topBinding, StkRelativeLayout firstLayout,
            StkRelativeLayout secondLayout, StkRecycleView recycleView, TextView text) {
        super(bindingComponent, root, topBinding, firstLayout, secondLayout, recycleView, text);
    }

    public ActivityRecentListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings is called with the count 6, matching the size of sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityRecentListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced mapping: layoutFirst is slot 2 (event1Container), layoutSecond slot 5
        // (event5Container), recyclerView slot 3 (rvRecent) and textView slot 4 (tvEmpty).
        this(bindingComponent, root, (IncludeTopStyle1Binding) bindings[1],
                (StkRelativeLayout) bindings[2], (StkRelativeLayout) bindings[5],
                (StkRecycleView) bindings[3], (TextView) bindings[4]);
        // The top bar becomes a child binding, so its rebind requests pass through here.
        setContainedBinding(includeTop);
        // The root's tag changes from the layout tag to this binding.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Writes 0x2L over any bits already set, invalidates the top bar and requests a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        includeTop.invalidateAll();
        requestRebind();
    }

    /**
     * Checks own flags under the lock, then asks the top bar.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Passes the owner down so the included top bar shares it.
     */
    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTop.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Marks bit 0x1L only for fieldId 0 on local field 0, the top bar.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        IncludeTopStyle1Binding changedBinding = (IncludeTopStyle1Binding) object;
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Zeroes the flags first so that later notifications re-mark the binding, then runs the top
     * bar.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        flc.ast.databinding.IncludeTopStyle1Binding.executeBindingsOn(includeTop);
    }
}
