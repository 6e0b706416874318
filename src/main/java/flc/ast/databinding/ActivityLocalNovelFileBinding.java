/*
 * Holds typed references to the local novel file screen's views: a list, a top bar and an
 * empty-state text.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;

public abstract class ActivityLocalNovelFileBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    /**
     * Unlike on the book manager screen, the top bar here is a TitleBar view rather than a nested
     * binding.
     */
    public final TitleBar includeTop;
    public final TextView emptyView;

    public ActivityLocalNovelFileBinding(DataBindingComponent bindingComponent, View root_,
            RecyclerView recyclerView, TitleBar includeTop, TextView emptyView) {
        // No observed local fields.
        super((Object) bindingComponent, root_, 0);
        this.recyclerView = recyclerView;
        this.includeTop = includeTop;
        this.emptyView = emptyView;
    }
}
