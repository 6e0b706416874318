/*
 * Holds typed references to the recommend page's views: an image, a container, two StkRecycleView
 * lists and a "more" text.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class FragmentRecommendBinding extends ViewDataBinding {

    public final ImageView ivHot;
    public final StkRelativeLayout event1Container;
    public final StkRecycleView recyclerView;
    public final StkRecycleView rvTag;
    public final TextView tvMore;

    /**
     * recyclerView comes before rvTag; both have the same type, so passing them swapped stores
     * each under the other's name without error.
     */
    public FragmentRecommendBinding(DataBindingComponent bindingComponent, View root_, ImageView ivHot,
            StkRelativeLayout event1Container, StkRecycleView recyclerView, StkRecycleView rvTag, TextView tvMore) {
        super((Object) bindingComponent, root_, 0);
        this.ivHot = ivHot;
        this.event1Container = event1Container;
        this.recyclerView = recyclerView;
        this.rvTag = rvTag;
        this.tvMore = tvMore;
    }
}
