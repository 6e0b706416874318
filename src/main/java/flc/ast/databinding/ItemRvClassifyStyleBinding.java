/*
 * Holds the cover image and name text of one classify cell; BookshelfAdapter.convert loads the
 * cover into ivCover and writes the name into tvName.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemRvClassifyStyleBinding extends ViewDataBinding {

    public final RoundImageView ivCover;
    public final TextView tvName;

    public ItemRvClassifyStyleBinding(DataBindingComponent bindingComponent, View root_,
            RoundImageView ivCover, TextView tvName) {
        // No observed local fields.
        super((Object) bindingComponent, root_, 0);
        this.ivCover = ivCover;
        this.tvName = tvName;
    }
}
