package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Builds a sign-in record item binding: the static table maps rvDay, rvWeek and tvMonth to indices
 * 1 to 3, and mapBindings finds them under the root. The private constructor casts each slot to
 * its view type and attaches the binding to the root. With nothing data-bound, executeBindings
 * only clears the pending flag.
 */
public class ItemSignInRecordBindingImpl extends ItemSignInRecordBinding {

    // view ids of the layout mapped to their binding index
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Both lists share the StkRecycleView type, so only these indices decide which field gets
        // which list.
        sViewsWithIds.put(R.id.rvDay, 1);
        sViewsWithIds.put(R.id.rvWeek, 2);
        sViewsWithIds.put(R.id.tvMonth, 3);
    }

    public long mDirtyFlags;

    public ItemSignInRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 is the array length; indices 1 to 3 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemSignInRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (StkRecycleView) bindings[1], (StkRecycleView) bindings[2],
                (TextView) bindings[3]);
        root.setTag(null);
        setRootTag(root);
        // Last constructor step, so the scheduled pass sees every field set.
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
        return true;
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
            // Read under the same lock that invalidateAll and executeBindings use to write the
            // flag.
            return mDirtyFlags != 0;
        }
    }
}
