/*
 * Binds a fragment layout of ten views: two image views, a StkRelativeLayout, two StkRecycleViews
 * and five text views. The public constructor sizes the mapBindings array at 11, covering indices
 * 0 to 10. The private constructor reorders those slots into the superclass's parameter order,
 * then sets the root tag and marks the binding dirty. executeBindings only resets mDirtyFlags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class FragmentPunchBindingImpl extends FragmentPunchBinding {

    // view ids of the layout mapped to their binding index
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAdd, 1);
        sViewsWithIds.put(R.id.tvThousands, 2);
        sViewsWithIds.put(R.id.tvOnes, 3);
        sViewsWithIds.put(R.id.tvHundreds, 4);
        sViewsWithIds.put(R.id.tvTens, 5);
        sViewsWithIds.put(R.id.event1Container, 6);
        sViewsWithIds.put(R.id.ivSelDay, 7);
        sViewsWithIds.put(R.id.rvCalendar, 8);
        sViewsWithIds.put(R.id.rvWeek, 9);
        sViewsWithIds.put(R.id.ivRecord, 10);
    }

    public long mDirtyFlags;

    public FragmentPunchBindingImpl(DataBindingComponent bindingComponent, View root, ImageView imageView1,
            ImageView imageView2, StkRelativeLayout relativeLayout, StkRecycleView recycleView1,
            StkRecycleView recycleView2, TextView textView1, TextView textView2, TextView textView3,
            TextView textView4, TextView textView5) {
        super(bindingComponent, root, imageView1, imageView2, relativeLayout, recycleView1, recycleView2, textView1,
                textView2, textView3, textView4, textView5);
    }

    public FragmentPunchBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private FragmentPunchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered as follows. The image views are bindings[1] (R.id.ivAdd) and
        // bindings[10] (R.id.ivRecord), and the layout is bindings[6]. The recycle views are
        // bindings[8] (R.id.rvCalendar), then bindings[9] (R.id.rvWeek). The first text view is
        // bindings[7] (R.id.ivSelDay), followed by indices 2 to 5 in table order.
        this(bindingComponent, root, (ImageView) bindings[1], (ImageView) bindings[10],
                (StkRelativeLayout) bindings[6], (StkRecycleView) bindings[8],
                (StkRecycleView) bindings[9], (TextView) bindings[7], (TextView) bindings[2],
                (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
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
        // Accepts every id and returns true without keeping the value.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is used. Any nonzero value makes hasPendingBindings return true until
            // executeBindings resets the flag to 0.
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
