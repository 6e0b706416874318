/*
 * Base binding type for the classify-list screen. It holds the top bar include, an add image, a
 * linear layout, two relative layouts and a recycler view, all supplied by a concrete subclass.
 * The 1 passed to the parent reserves one observed local field for the included top bar.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityClassifyListBinding extends ViewDataBinding {
  @NonNull
  public final IncludeTopStyle1Binding includeTop;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final StkRelativeLayout bottomLayout;

  @NonNull
  public final StkRelativeLayout classifyLayout;

  @NonNull
  public final StkRecycleView recycleView;

  /**
   * The layout argument is stored in classifyLayout, so the parameter name and the field name
   * differ.
   */
  public ActivityClassifyListBinding(DataBindingComponent component, View view,
      IncludeTopStyle1Binding includeTop, ImageView imageView, LinearLayout linearLayout,
      StkRelativeLayout bottomLayout, StkRelativeLayout layout, StkRecycleView recycleView) {
    super((Object) component, view, 1);
    this.includeTop = includeTop;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.bottomLayout = bottomLayout;
    this.classifyLayout = layout;
    this.recycleView = recycleView;
  }
}
