/*
 * Holds typed references to the book manager screen's views, filled once by a subclass through the
 * constructor and then read directly. One of them, includeTop, is itself a binding for the
 * include_top_style_1 layout, and the top bar's views are reached through its fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityBookManagerBinding extends ViewDataBinding {

    public final EditText etBookName;
    public final FrameLayout ivFile;
    public final FrameLayout ivClassify;
    public final IncludeTopStyle1Binding includeTop;
    public final ImageView confirmImage;
    public final RoundImageView ivCover;
    public final StkRelativeLayout container;
    public final TextView tvClassify;
    public final TextView tvFileName;

    /**
     * Arguments must come in this order, each matching the field of the same name; the last
     * argument of the super call is the number of observed local fields.
     */
    public ActivityBookManagerBinding(DataBindingComponent bindingComponent, View root_,
            EditText etBookName, FrameLayout ivFile, FrameLayout ivClassify,
            IncludeTopStyle1Binding includeTop, ImageView confirmImage, RoundImageView ivCover,
            StkRelativeLayout container, TextView tvClassify, TextView tvFileName) {
        // includeTop is watched as local field 0.
        super((Object) bindingComponent, root_, 1);
        this.etBookName = etBookName;
        this.ivFile = ivFile;
        this.ivClassify = ivClassify;
        this.includeTop = includeTop;
        this.confirmImage = confirmImage;
        this.ivCover = ivCover;
        this.container = container;
        this.tvClassify = tvClassify;
        this.tvFileName = tvFileName;
    }
}
