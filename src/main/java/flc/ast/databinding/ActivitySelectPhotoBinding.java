/*
 * Holds the typed views of a photo picker screen: an included top bar, a confirm image
 * (ivSelectOk), a photo list (rvPhoto) and a StkTextView, and reserves one observable local field
 * for the top bar.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivitySelectPhotoBinding extends ViewDataBinding {
  @NonNull
  public final IncludeTopStyle1Binding includeTop;

  @NonNull
  public final ImageView ivSelectOk;

  @NonNull
  public final StkRecycleView rvPhoto;

  @NonNull
  public final StkTextView textView;

  public ActivitySelectPhotoBinding(DataBindingComponent _bindingComponent, View _root,
      @NonNull IncludeTopStyle1Binding includeTop, @NonNull ImageView imageView,
      @NonNull StkRecycleView recyclerView, @NonNull StkTextView textView) {
    // The top bar uses local field id 0.
    super((Object) _bindingComponent, _root, 1);
    this.includeTop = includeTop;
    this.ivSelectOk = imageView;
    this.rvPhoto = recyclerView;
    this.textView = textView;
  }
}
