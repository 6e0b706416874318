/*
 * Binds a delete dialog layout of two texts and two images that has no includes and no bound
 * expressions. The public constructor maps five slots with no include table, and the private one
 * casts slots 1 to 4 into fields and marks the binding dirty. Dirty state is a single bit in
 * mDirtyFlags, and executeBindings only clears it because there are no values to push into the
 * views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class DialogDeleteStyleBindingImpl extends DialogDeleteStyleBinding {

    /**
     * Maps the four id'd views to slots 1 to 4; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvDesc, 2);
        sViewsWithIds.put(R.id.ivCancel, 3);
        sViewsWithIds.put(R.id.confirmImage, 4);
    }

    public DialogDeleteStyleBindingImpl(DataBindingComponent bindingComponent, View root,
            ImageView firstImage, ImageView secondImage, TextView firstText, TextView secondText) {
        super(bindingComponent, root, firstImage, secondImage, firstText, secondText);
    }

    public DialogDeleteStyleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Passing null for the includes is valid because this layout embeds no other binding, and
        // the count 5 covers the root plus four views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DialogDeleteStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced mapping: imageFirst is slot 3 (ivCancel), imageSecond slot 4 (confirmImage),
        // textFirst slot 1 (tvTitle) and textSecond slot 2 (tvDesc).
        this(bindingComponent, root, (ImageView) bindings[3], (ImageView) bindings[4],
                (TextView) bindings[1], (TextView) bindings[2]);
        // The root's layout tag is swapped for this binding.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single dirty bit and requests a rebind; there is no child binding to cascade to.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Only this binding's own flag is checked, since there is no include.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false for every input because the binding registers no observable fields.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flag is the whole pass, and no view properties are set.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // 0x1L: everything invalidated
    public long mDirtyFlags;
}
