/*
 * Holds typed references to a dialog's cancel and confirm texts and its two WheelView pickers, one
 * for year and one for month.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;

public abstract class DialogTimeBinding extends ViewDataBinding {

    public final TextView tvCancel;
    public final TextView tvConfirm;
    public final WheelView wheelYear;
    public final WheelView wheelMonth;

    public DialogTimeBinding(DataBindingComponent bindingComponent, View root_, TextView tvCancel,
            TextView tvConfirm, WheelView wheelYear, WheelView wheelMonth) {
        // No observed local fields; the constructor stores each view once, and the fields never
        // change afterwards.
        super((Object) bindingComponent, root_, 0);
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.wheelYear = wheelYear;
        this.wheelMonth = wheelMonth;
    }
}
