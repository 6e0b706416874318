package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemRecentReadStyleBinding extends ViewDataBinding {

    public final RoundImageView roundImageView;
    public final TextView secondTextView;
    public final TextView textView;

    public ItemRecentReadStyleBinding(DataBindingComponent bindingComponent, View root_
        , RoundImageView roundImageView
        , TextView secondTextView
        , TextView textView
    ) {
        // Passing 0 means the base class tracks no observable fields. The cast picks its
        // Object-typed constructor.
        super((Object) bindingComponent, root_, 0);
        this.roundImageView = roundImageView;
        this.secondTextView = secondTextView;
        this.textView = textView;
    }

}
