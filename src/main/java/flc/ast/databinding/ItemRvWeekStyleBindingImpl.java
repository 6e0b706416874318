/*
 * Binds a weekday label whose root view is the TextView itself, so no id table or mapBindings
 * lookup is needed. The dirty flag follows the same pattern as the other bindings: invalidateAll
 * sets it, and executeBindings clears it.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class ItemRvWeekStyleBindingImpl extends ItemRvWeekStyleBinding {

    public long mDirtyFlags;

    public ItemRvWeekStyleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The root is the only view: the label itself.
        super(bindingComponent, root, (TextView) root);
        // Clears the layout tag, then setRootTag attaches this binding to the same view.
        root.setTag(null);
        setRootTag(root);
        // Schedules the first pass; with nothing bound, that pass only resets mDirtyFlags.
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
            return mDirtyFlags != 0;
        }
    }
}
