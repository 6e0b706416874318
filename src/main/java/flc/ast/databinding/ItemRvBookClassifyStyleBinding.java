/*
 * Holds a book-classify item's ImageView and TextView as public final fields that the constructor
 * fills once; the 0 passed to the superclass declares no observable local fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvBookClassifyStyleBinding extends ViewDataBinding {

    public final ImageView ivCover;
    public final TextView tvName;

    public ItemRvBookClassifyStyleBinding(DataBindingComponent bindingComponent, View root_
        , ImageView imageView
        , TextView textView
    ) {
        super((Object) bindingComponent, root_, 0);
        this.ivCover = imageView;
        this.tvName = textView;
    }

}
