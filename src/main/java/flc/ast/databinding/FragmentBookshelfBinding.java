/*
 * Gives the bookshelf page typed, non-null access to its two buttons and its classify list, all
 * set once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the bookshelf page's views: the recent and add buttons and the classify grid.
 */
public abstract class FragmentBookshelfBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvRecent;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final RecyclerView rvClassify;

  /**
   * Views come in the order recent, add, list; tvRecent and tvAdd are both TextViews, so swapping
   * them would store the wrong view with no error.
   */
  public FragmentBookshelfBinding(DataBindingComponent _bindingComponent, View _root,
      @NonNull TextView tvRecent, @NonNull TextView tvAdd, @NonNull RecyclerView rvClassify) {
    super((Object) _bindingComponent, _root, 0);
    this.tvRecent = tvRecent;
    this.tvAdd = tvAdd;
    this.rvClassify = rvClassify;
  }
}
