/*
 * Builds the bookshelf binding by finding its three views by id in the inflated root; with no
 * variables, every binding step does nothing.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import flc.ast.R;

/**
 * Built from the inflated fragment_bookshelf layout; it binds no variables.
 */
public class FragmentBookshelfBindingImpl extends FragmentBookshelfBinding {

    public FragmentBookshelfBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.tvRecent), root.findViewById(R.id.tvAdd),
                root.findViewById(R.id.rvClassify));
        // Removes the "layout/fragment_bookshelf_0" tag that the mapper checked; setRootTag then
        // records this binding on the root.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public final void executeBindings() {
    }

    @Override
    public final void invalidateAll() {
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Always false, since executeBindings has nothing to apply.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
