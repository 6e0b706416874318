/*
 * Exposes the views of a top-bar layout as public final fields that the constructor assigns once:
 * a back FrameLayout, a right ImageView and two TextViews.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeTopStyle1Binding extends ViewDataBinding {

    public final FrameLayout ivTitleBack;
    public final TextView rightText;
    public final TextView tvTitle;
    public final ImageView ivTitleRight;

    public IncludeTopStyle1Binding(DataBindingComponent bindingComponent, View root_
        , FrameLayout frameLayout
        , ImageView imageView
        , TextView secondTextView
        , TextView textView
    ) {
        super((Object) bindingComponent, root_, 0);
        this.ivTitleBack = frameLayout;
        // The parameters map to fields by type and position, not by name: imageView goes to
        // ivTitleRight, secondTextView to rightText and textView to tvTitle.
        this.ivTitleRight = imageView;
        this.rightText = secondTextView;
        this.tvTitle = textView;
    }

}
