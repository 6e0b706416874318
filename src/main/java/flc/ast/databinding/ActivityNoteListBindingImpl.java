/*
 * Binds a note list screen whose layout holds an included top bar, a recycler list, an empty-state
 * container and an add image. The public two-argument constructor walks the view tree once with
 * mapBindings, and the private constructor casts the resulting slots into typed fields.
 * mDirtyFlags tracks pending work: invalidateAll and onFieldChange set bits, hasPendingBindings
 * reads them along with the top bar's state, and executeBindings clears them and runs the top
 * bar's bindings, since this layout has no bound expressions of its own.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import flc.ast.R;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityNoteListBindingImpl extends ActivityNoteListBinding {

    /**
     * Slot layout for mapBindings has 5 slots, with the root in slot 0; the root contains one
     * include_top_style_1 include whose binding is stored in slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"include_top_style_1"},
                new int[]{1},
                new int[]{R.layout.include_top_style_1});
        sViewsWithIds = new SparseIntArray();
        // Puts the id'd views in slots 2 to 4; the private constructor casts exactly these
        // indexes, so the two places must change together.
        sViewsWithIds.put(R.id.rvList, 2);
        sViewsWithIds.put(R.id.llEmpty, 3);
        sViewsWithIds.put(R.id.image_add, 4);
    }

    // 0x1L: the included top bar changed, 0x2L: everything invalidated
    public long mDirtyFlags;

    public ActivityNoteListBindingImpl(DataBindingComponent bindingComponent, View root,
            IncludeTopStyle1Binding topBinding, ImageView imageView, LinearLayout linearLayout,
            StkRecycleView recyclerView) {
        super(bindingComponent, root, topBinding, imageView, linearLayout, recyclerView);
    }

    /**
     * Inflation entry point, where mapBindings returns a 5-element array ordered by the two static
     * tables.
     */
    public ActivityNoteListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityNoteListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is not argument order: the image is slot 4, the empty container slot 3 and
        // the list slot 2.
        this(bindingComponent, root, (IncludeTopStyle1Binding) bindings[1], (ImageView) bindings[4],
                (LinearLayout) bindings[3], (StkRecycleView) bindings[2]);
        // Attaches the top bar as a child of this binding, so its rebind requests go through this
        // binding.
        setContainedBinding(includeTop);
        // Clears the layout tag that mapBindings read, then setRootTag records this binding on the
        // root view.
        root.setTag(null);
        setRootTag(root);
        // Starts fully dirty so the first frame runs executeBindings.
        invalidateAll();
    }

    /**
     * Replaces any earlier bits with 0x2L, cascades the invalidation to the top bar and schedules
     * a rebind.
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
     * Reports pending work if any own bit is set or if the top bar has work, so a clean parent
     * still surfaces a dirty include.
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
     * Passes the same owner to the top bar so both observe with one lifecycle.
     */
    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTop.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the top bar; only its fieldId 0 sets bit 0x1 and counts as handled, and
     * every other combination returns false.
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
     * Flags are reset before delegating, so a change that arrives while the top bar executes marks
     * this binding dirty again instead of being lost.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        flc.ast.databinding.IncludeTopStyle1Binding.executeBindingsOn(includeTop);
    }
}
