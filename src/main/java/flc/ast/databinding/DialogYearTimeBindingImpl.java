/*
 * Fills DialogYearTimeBinding from an inflated root. mapBindings collects the views listed in
 * sViewsWithIds into an array. The private constructor casts indices 1 to 3 to two TextViews and a
 * WheelView, then marks the binding dirty. executeBindings only resets mDirtyFlags, and
 * hasPendingBindings stays true from invalidateAll until that reset.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.contrarywind.view.WheelView;

import flc.ast.R;

public class DialogYearTimeBindingImpl extends DialogYearTimeBinding {

    // view ids of the layout mapped to their binding index
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvCancel, 1);
        sViewsWithIds.put(R.id.tvConfirm, 2);
        sViewsWithIds.put(R.id.wheelYear, 3);
    }

    public long mDirtyFlags;

    public DialogYearTimeBindingImpl(DataBindingComponent bindingComponent, View root, TextView tvCancel,
            TextView tvConfirm, WheelView wheelView) {
        super(bindingComponent, root, tvCancel, tvConfirm, wheelView);
    }

    public DialogYearTimeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // An array of 4 gives slots 0 to 3; the private constructor never reads slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private DialogYearTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2],
                (WheelView) bindings[3]);
        // Clears the root's plain tag; setRootTag then attaches this binding to the root.
        // invalidateAll sets the dirty flag and asks for a rebind, so executeBindings runs on a
        // later pass.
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
