/*
 * Holds the two image views of a photo grid cell as final fields that the subclass constructor
 * sets once; the layout binds no variables, so these views are all it offers.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvPhotoStyleBinding extends ViewDataBinding {

    public final ImageView ivPhoto;
    public final ImageView ivSelect;

    public ItemRvPhotoStyleBinding(DataBindingComponent bindingComponent, View root_,
            ImageView ivPhoto, ImageView ivSelect) {
        super((Object) bindingComponent, root_, 0);
        this.ivPhoto = ivPhoto;
        this.ivSelect = ivSelect;
    }
}
