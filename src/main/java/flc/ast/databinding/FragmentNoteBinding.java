/*
 * Holds typed references to the note page's views: two add images, a container, the note book list
 * and an empty-state text.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class FragmentNoteBinding extends ViewDataBinding {

    public final ImageView ivAdd;
    public final ImageView ivEmptyAdd;
    public final StkRelativeLayout event1Container;
    public final StkRecycleView rvNoteBook;
    public final TextView emptyView;

    /**
     * ivAdd and ivEmptyAdd are both ImageViews, so the compiler does not check their order; each
     * view is stored once.
     */
    public FragmentNoteBinding(DataBindingComponent bindingComponent, View root_, ImageView ivAdd,
            ImageView ivEmptyAdd, StkRelativeLayout event1Container, StkRecycleView rvNoteBook,
            TextView emptyView) {
        super((Object) bindingComponent, root_, 0);
        this.ivAdd = ivAdd;
        this.ivEmptyAdd = ivEmptyAdd;
        this.event1Container = event1Container;
        this.rvNoteBook = rvNoteBook;
        this.emptyView = emptyView;
    }
}
