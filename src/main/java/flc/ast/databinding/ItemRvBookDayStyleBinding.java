/*
 * Holds a daily-book item's cover RoundImageView and three TextViews as public final fields, each
 * set once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemRvBookDayStyleBinding extends ViewDataBinding {

    public final RoundImageView ivCover;
    public final TextView tvDesc;
    public final TextView tvName;
    public final TextView tvNum;

    public ItemRvBookDayStyleBinding(DataBindingComponent bindingComponent, View root_
        , RoundImageView roundImageView
        , TextView secondTextView
        , TextView textView
        , TextView thirdTextView
    ) {
        super((Object) bindingComponent, root_, 0);
        this.ivCover = roundImageView;
        // Fields follow parameter position: secondTextView is tvDesc, textView is tvName and
        // thirdTextView is tvNum.
        this.tvDesc = secondTextView;
        this.tvName = textView;
        this.tvNum = thirdTextView;
    }

}
