/*
 * Wraps a single TextView weekday label as its only view field; no variables or observed fields
 * are bound.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvWeekStyleBinding extends ViewDataBinding {

    public final TextView textView;

    public ItemRvWeekStyleBinding(DataBindingComponent bindingComponent, View root_,
            TextView textView) {
        super((Object) bindingComponent, root_, 0);
        this.textView = textView;
    }
}
