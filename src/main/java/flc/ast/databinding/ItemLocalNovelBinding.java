/*
 * Holds the name, path and size texts of one local novel row.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLocalNovelBinding extends ViewDataBinding {

    public final TextView tvName;
    public final TextView tvPath;
    public final TextView tvSize;

    /**
     * All three are TextViews; only the caller keeps the order name, path, size.
     */
    public ItemLocalNovelBinding(DataBindingComponent bindingComponent, View root_, TextView tvName,
            TextView tvPath, TextView tvSize) {
        super((Object) bindingComponent, root_, 0);
        this.tvName = tvName;
        this.tvPath = tvPath;
        this.tvSize = tvSize;
    }
}
