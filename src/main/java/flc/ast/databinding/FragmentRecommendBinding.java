package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class FragmentRecommendBinding extends ViewDataBinding {

    public final ImageView a;
    public final StkRelativeLayout b;
    public final StkRecycleView c;
    public final StkRecycleView d;
    public final TextView e;

    public FragmentRecommendBinding(DataBindingComponent bindingComponent, View root_, ImageView a,
            StkRelativeLayout b, StkRecycleView c, StkRecycleView d, TextView e) {
        super((Object) bindingComponent, root_, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
