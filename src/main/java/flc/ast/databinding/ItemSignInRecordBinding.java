/*
 * Holds one month block of a sign-in record: two StkRecycleView lists, rvDay and rvWeek, and a
 * month TextView, stored as final fields that the subclass constructor sets.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ItemSignInRecordBinding extends ViewDataBinding {

    public final StkRecycleView rvDay;
    public final StkRecycleView rvWeek;
    public final TextView tvMonth;

    public ItemSignInRecordBinding(DataBindingComponent bindingComponent, View root_,
            StkRecycleView rvDay, StkRecycleView rvWeek, TextView tvMonth) {
        super((Object) bindingComponent, root_, 0);
        this.rvDay = rvDay;
        this.rvWeek = rvWeek;
        this.tvMonth = tvMonth;
    }
}
