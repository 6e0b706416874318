/*
 * Concrete binding for the local-file list layout, with no included layouts and no observed
 * fields. It resolves views by index once and keeps a one-bit dirty mask that invalidateAll sets
 * and executeBindings clears. There are no expressions to evaluate, so a rebind only clears that
 * bit.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;

import flc.ast.R;

public class ActivityLocalNovelFileBindingImpl extends ActivityLocalNovelFileBinding {

    /**
     * Id-to-slot table: titleBar 1, rvFile 2, rlFileList 3, tvEmpty 4. Slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 0x1 is set by invalidateAll and cleared by executeBindings. Access is synchronized on
     * this.
     */
    public long mDirtyFlags;

    static {
        // view ids mapped to their binding indexes
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.rvFile, 2);
        sViewsWithIds.put(R.id.rlFileList, 3);
        sViewsWithIds.put(R.id.tvEmpty, 4);
    }

    public ActivityLocalNovelFileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, RecyclerView recycleView, TitleBar titleBar, TextView tvContent) {
        super(bindingComponent, root, recycleView, titleBar, tvContent);
    }

    public ActivityLocalNovelFileBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Passing null for includes means no child bindings are created, and the array holds 5
        // slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityLocalNovelFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (rvFile) becomes recycleView, 1 (titleBar) titleBar and 4 (tvEmpty) tvContent.
        this(bindingComponent, root, (RecyclerView) bindings[2], (TitleBar) bindings[1],
                (TextView) bindings[4]);
        // Swaps the root's layout tag for this binding.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // With no child binding, invalidating only sets the bit and schedules a rebind.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Only this binding's own mask decides the result, as there is no child to ask.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind, because this layout binds no expressions.
            mDirtyFlags = 0;
        }
    }
}
