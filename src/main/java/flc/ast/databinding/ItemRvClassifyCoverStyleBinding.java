/*
 * Holds a classify-cover item's cover RoundImageView and selection ImageView as public final
 * fields, each set once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemRvClassifyCoverStyleBinding extends ViewDataBinding {

    public final RoundImageView ivCover;
    public final ImageView ivSelect;

    public ItemRvClassifyCoverStyleBinding(DataBindingComponent bindingComponent, View root_
        , RoundImageView roundImageView
        , ImageView imageView
    ) {
        // The 0 declares no observable local fields, so the binding tracks no field for changes.
        super((Object) bindingComponent, root_, 0);
        this.ivCover = roundImageView;
        this.ivSelect = imageView;
    }

}
