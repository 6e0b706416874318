/*
 * Holds a book item's views as public final fields set once in the constructor: a FrameLayout, an
 * add ImageView, a cover RoundImageView and a name TextView.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemRvBookStyleBinding extends ViewDataBinding {

    public final FrameLayout bookLayout;
    public final RoundImageView ivCover;
    public final TextView tvName;
    public final ImageView addLayout;

    public ItemRvBookStyleBinding(DataBindingComponent bindingComponent, View root_
        , FrameLayout frameLayout
        , ImageView imageView
        , RoundImageView roundImageView
        , TextView textView
    ) {
        super((Object) bindingComponent, root_, 0);
        this.bookLayout = frameLayout;
        // The second parameter, imageView, fills addLayout, and the third, roundImageView, fills
        // ivCover, so the argument order differs from the field order.
        this.addLayout = imageView;
        this.ivCover = roundImageView;
        this.tvName = textView;
    }

}
