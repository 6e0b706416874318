/*
 * Holds the views of a year-picker dialog layout, two text views and one wheel view, as public
 * final fields that the constructor sets once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;

public abstract class DialogYearTimeBinding extends ViewDataBinding {

    public final TextView tvCancel;
    public final TextView tvConfirm;
    public final WheelView wheelView;

    public DialogYearTimeBinding(DataBindingComponent bindingComponent, View root_
        , TextView tvCancel
        , TextView tvConfirm
        , WheelView wheelView
    ) {
        // The trailing 0 tells ViewDataBinding that there are no observable local fields to track.
        super((Object) bindingComponent, root_, 0);
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.wheelView = wheelView;
    }

}
