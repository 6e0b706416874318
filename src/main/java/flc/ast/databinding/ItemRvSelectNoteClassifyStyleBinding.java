/*
 * Exposes a selectable note classify cell's cover, selection mark and name label as final view
 * fields. Callers set these views directly; the binding watches no fields, as the 0 given to the
 * base shows.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemRvSelectNoteClassifyStyleBinding extends ViewDataBinding {

    public final RoundImageView ivCover;
    public final ImageView ivSelect;
    public final TextView tvName;

    public ItemRvSelectNoteClassifyStyleBinding(DataBindingComponent bindingComponent, View root_,
            RoundImageView ivCover, ImageView ivSelect, TextView tvName) {
        super((Object) bindingComponent, root_, 0);
        this.ivCover = ivCover;
        this.ivSelect = ivSelect;
        this.tvName = tvName;
    }
}
