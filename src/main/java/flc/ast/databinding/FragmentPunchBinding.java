package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class FragmentPunchBinding extends ViewDataBinding {

    public final ImageView a;
    public final ImageView b;
    public final StkRelativeLayout c;
    public final StkRecycleView d;
    public final StkRecycleView e;
    public final TextView f;
    public final TextView g;
    public final TextView h;
    public final TextView i;
    public final TextView j;

    public FragmentPunchBinding(DataBindingComponent bindingComponent, View root_, ImageView a,
            ImageView b, StkRelativeLayout c, StkRecycleView d, StkRecycleView e, TextView f,
            TextView g, TextView h, TextView i, TextView j) {
        super((Object) bindingComponent, root_, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
    }
}
