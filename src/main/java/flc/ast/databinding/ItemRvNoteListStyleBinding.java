/*
 * Holds the title and time texts of one note list row.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvNoteListStyleBinding extends ViewDataBinding {

    public final TextView tvTitle;
    public final TextView tvTime;

    /**
     * Both are TextViews, so only the caller keeps the title-then-time order.
     */
    public ItemRvNoteListStyleBinding(DataBindingComponent bindingComponent, View root_,
            TextView tvTitle, TextView tvTime) {
        super((Object) bindingComponent, root_, 0);
        this.tvTitle = tvTitle;
        this.tvTime = tvTime;
    }
}
