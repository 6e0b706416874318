/*
 * Holds typed references to the sign-in page's views: two images, a container, a calendar list, a
 * week list, a day text, and four digit texts named for thousands, hundreds, tens and ones.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class FragmentPunchBinding extends ViewDataBinding {

    public final ImageView ivAdd;
    public final ImageView ivRecord;
    public final StkRelativeLayout event1Container;
    public final StkRecycleView rvCalendar;
    public final StkRecycleView rvWeek;
    public final TextView ivSelDay;
    public final TextView tvThousands;
    public final TextView tvOnes;
    public final TextView tvHundreds;
    public final TextView tvTens;

    /**
     * The digit texts arrive in the order thousands, ones, hundreds, tens, not in place order; all
     * four are TextViews, so a caller that breaks this order stores the wrong view with no error.
     */
    public FragmentPunchBinding(DataBindingComponent bindingComponent, View root_, ImageView ivAdd,
            ImageView ivRecord, StkRelativeLayout event1Container, StkRecycleView rvCalendar,
            StkRecycleView rvWeek, TextView ivSelDay, TextView tvThousands, TextView tvOnes,
            TextView tvHundreds, TextView tvTens) {
        // No observed local fields.
        super((Object) bindingComponent, root_, 0);
        this.ivAdd = ivAdd;
        this.ivRecord = ivRecord;
        this.event1Container = event1Container;
        this.rvCalendar = rvCalendar;
        this.rvWeek = rvWeek;
        this.ivSelDay = ivSelDay;
        this.tvThousands = tvThousands;
        this.tvOnes = tvOnes;
        this.tvHundreds = tvHundreds;
        this.tvTens = tvTens;
    }
}
