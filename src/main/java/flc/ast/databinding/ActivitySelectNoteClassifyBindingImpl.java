/*
 * Binds the note classify picker, whose layout holds a top bar include, a list and a confirm
 * image. The two-argument constructor maps four slots, and the private constructor casts slot 3 to
 * ivSelectOk and slot 2 to rvClassify, attaches the top bar and marks everything dirty.
 * mDirtyFlags carries 0x2L after invalidateAll and gains 0x1L when the top bar reports field 0.
 * executeBindings clears it and runs the top bar's bindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import flc.ast.R;

import stark.common.basic.view.container.StkRecycleView;

public class ActivitySelectNoteClassifyBindingImpl extends ActivitySelectNoteClassifyBinding {

    /**
     * Four slots, with the include_top_style_1 binding in slot 1 beneath the root in slot 0.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"include_top_style_1"},
                new int[]{1},
                new int[]{R.layout.include_top_style_1});
        // R.id.recyclerView goes to slot 2 and R.id.confirmImage to slot 3, and these feed
        // rvClassify and ivSelectOk.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.confirmImage, 3);
    }

    // 0x1L: the included top bar changed, 0x2L: everything invalidated
    public long mDirtyFlags;

    public ActivitySelectNoteClassifyBindingImpl(DataBindingComponent bindingComponent, View root,
            IncludeTopStyle1Binding topBinding, ImageView image, StkRecycleView recycleView) {
        super(bindingComponent, root, topBinding, image, recycleView);
    }

    public ActivitySelectNoteClassifyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings is called with a slot count of 4, the same size as sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivitySelectNoteClassifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is passed as the image and slot 2 as the list, so editing the id table also
        // changes which view each field gets.
        this(bindingComponent, root, (IncludeTopStyle1Binding) bindings[1], (ImageView) bindings[3],
                (StkRecycleView) bindings[2]);
        // The top bar is registered as a contained child binding.
        setContainedBinding(includeTop);
        // The layout tag on the root is replaced by this binding.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Resets the flags to 0x2L, invalidates the top bar and requests a rebind.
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
     * Returns true if either this binding or the top bar has unapplied work.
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
     * The same lifecycle owner is shared with the top bar.
     */
    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTop.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Non-zero local fields and non-zero fieldIds are ignored and return false.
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
     * This binding's flags are cleared before the top bar's bindings are executed.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        flc.ast.databinding.IncludeTopStyle1Binding.executeBindingsOn(includeTop);
    }
}
