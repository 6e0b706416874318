/*
 * Holds a recent-read item's cover RoundImageView and two TextViews as public final fields. The
 * constructor sets them once and, by passing 0 to ViewDataBinding, declares no observable fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemRecentReadStyleBinding extends ViewDataBinding {

    public final RoundImageView ivCover;
    public final TextView tvTime;
    public final TextView tvName;

    public ItemRecentReadStyleBinding(DataBindingComponent bindingComponent, View root_
        , RoundImageView roundImageView
        , TextView secondTextView
        , TextView textView
    ) {
        super((Object) bindingComponent, root_, 0);
        this.ivCover = roundImageView;
        // By position, secondTextView becomes tvTime and textView becomes tvName.
        this.tvTime = secondTextView;
        this.tvName = textView;
    }

}
