/*
 * Gives HomeActivity typed, non-null access to its page container and its four tab views, all set
 * once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the home screen's views: the page container and the four bottom bar tabs.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  /**
   * HomeActivity adds its pages into this container through its id, R.id.flContainer.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TextView tvBookshelf;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvPunch;

  @NonNull
  public final TextView tvNote;

  public ActivityHomeBinding(DataBindingComponent _bindingComponent, View _root,
      @NonNull FrameLayout flContainer, @NonNull TextView tvBookshelf,
      @NonNull TextView tvRecommend, @NonNull TextView tvPunch, @NonNull TextView tvNote) {
    // Zero observed local fields, so nothing on this screen is watched for changes.
    super((Object) _bindingComponent, _root, 0);
    this.flContainer = flContainer;
    this.tvBookshelf = tvBookshelf;
    this.tvRecommend = tvRecommend;
    this.tvPunch = tvPunch;
    this.tvNote = tvNote;
  }
}
