/*
 * Holds the typed views of a recent-items screen: an included top bar, two relative-layout
 * containers, a recycler list and a text view. One observable local field is reserved for the top
 * bar.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityRecentListBinding extends ViewDataBinding {
  @NonNull
  public final IncludeTopStyle1Binding includeTop;

  @NonNull
  public final StkRelativeLayout layoutFirst;

  @NonNull
  public final StkRelativeLayout layoutSecond;

  @NonNull
  public final StkRecycleView recyclerView;

  @NonNull
  public final TextView textView;

  public ActivityRecentListBinding(DataBindingComponent _bindingComponent, View _root,
      @NonNull IncludeTopStyle1Binding includeTop, @NonNull StkRelativeLayout layoutFirst,
      @NonNull StkRelativeLayout layoutSecond, @NonNull StkRecycleView recyclerView,
      @NonNull TextView textView) {
    // The 1 is the number of local fields this binding can observe; the top bar takes id 0.
    super((Object) _bindingComponent, _root, 1);
    this.includeTop = includeTop;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }
}
