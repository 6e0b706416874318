/*
 * Concrete binding for the book-manager layout. It maps ten inflated slots onto the parent's view
 * fields and treats the included top bar as its only observed child. A bit mask records pending
 * work: invalidateAll and top-bar changes set it, and executeBindings clears it and forwards to
 * the child. No binding expressions are evaluated for this layout's own views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import flc.ast.R;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityBookManagerBindingImpl extends ActivityBookManagerBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Ten slots: 0 is the root, 1 the included top bar, and 2 to 9 the views listed below.
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(0,
                new String[]{"include_top_style_1"},
                new int[]{1},
                new int[]{R.layout.include_top_style_1});
        // view ids mapped to their binding indexes
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.event1Container, 2);
        sViewsWithIds.put(R.id.ivCover, 3);
        sViewsWithIds.put(R.id.ivFile, 4);
        sViewsWithIds.put(R.id.tvFileName, 5);
        sViewsWithIds.put(R.id.editTitle, 6);
        sViewsWithIds.put(R.id.ivClassify, 7);
        sViewsWithIds.put(R.id.tvClassify, 8);
        sViewsWithIds.put(R.id.confirmImage, 9);
    }

    /**
     * 0x1 marks a top-bar change and 0x2 a full invalidation. The mask is read and written only
     * under the lock on this.
     */
    public long mDirtyFlags;

    public ActivityBookManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, EditText etImport, FrameLayout flImport, FrameLayout coverLayout, IncludeTopStyle1Binding includeTop, ImageView ivAdd, RoundImageView coverImage, StkRelativeLayout layoutAdd, TextView textView, TextView tvBookName) {
        super(bindingComponent, root, etImport, flImport, coverLayout, includeTop, ivAdd, coverImage, layoutAdd, textView, tvBookName);
    }

    public ActivityBookManagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has 10 entries, so every index used below must stay under 10 and match the
        // table in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityBookManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are matched by index, not by name. Slot 6 (editTitle) becomes etImport, 4 (ivFile)
        // flImport, 7 (ivClassify) coverLayout, 9 (confirmImage) ivAdd, 3 (ivCover) coverImage, 2
        // (event1Container) layoutAdd, 8 (tvClassify) textView and 5 (tvFileName) tvBookName. A
        // cast fails if the view in a slot has another type.
        this(bindingComponent, root, (EditText) bindings[6], (FrameLayout) bindings[4],
                (FrameLayout) bindings[7], (IncludeTopStyle1Binding) bindings[1],
                (ImageView) bindings[9], (RoundImageView) bindings[3],
                (StkRelativeLayout) bindings[2], (TextView) bindings[8], (TextView) bindings[5]);
        // The child must be linked before invalidateAll, which invalidates includeTop.
        setContainedBinding(includeTop);
        // Replaces the root's layout tag with this binding so the root view leads back to it.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the top bar, is the only observed field; other ids report no change.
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
        // A full invalidation covers the top bar too, and requestRebind then schedules
        // executeBindings.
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
        // Pending top-bar work makes this binding pending too.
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
        // The included top bar gets the same lifecycle owner as this binding.
        includeTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing first, under the lock, means a top-bar change that arrives while the child
            // rebinds is recorded again and not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTop);
    }
    /* flag mapping
        flag 0 (0x1L): includeTop
        flag 1 (0x2L): null
    flag mapping end*/
}
