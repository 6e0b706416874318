/*
 * Holds the two TextViews of one calendar cell, tvDate and viewDayBg.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCalendarBinding extends ViewDataBinding {

    public final TextView tvDate;
    public final TextView viewDayBg;

    /**
     * Both arguments are TextViews, so their order is not type-checked.
     */
    public ItemCalendarBinding(DataBindingComponent bindingComponent, View root_, TextView tvDate,
            TextView viewDayBg) {
        super((Object) bindingComponent, root_, 0);
        this.tvDate = tvDate;
        this.viewDayBg = viewDayBg;
    }
}
