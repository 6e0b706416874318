/*
 * Holds the views of one note book cell: a cover image, two plain Views, a frame layout and a name
 * text.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvNoteBookStyleBinding extends ViewDataBinding {

    public final ImageView ivCover;
    public final View noteBg;
    public final View noteFrame;
    public final FrameLayout selectedLayout;
    public final TextView tvName;

    /**
     * noteBg and noteFrame are both plain Views, so swapping them still compiles and stores each
     * under the other's name.
     */
    public ItemRvNoteBookStyleBinding(DataBindingComponent bindingComponent, View root_,
            ImageView ivCover, View noteBg, View noteFrame, FrameLayout selectedLayout,
            TextView tvName) {
        // No observed local fields.
        super((Object) bindingComponent, root_, 0);
        this.ivCover = ivCover;
        this.noteBg = noteBg;
        this.noteFrame = noteFrame;
        this.selectedLayout = selectedLayout;
        this.tvName = tvName;
    }
}
