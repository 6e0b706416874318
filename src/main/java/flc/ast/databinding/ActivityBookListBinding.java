/*
 * Base binding type for a list screen made of the shared top bar include and one recycler view. A
 * concrete subclass supplies both from the inflated tree. The 1 given to the parent reserves one
 * observed local field, which the subclass uses for includeTop.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityBookListBinding extends ViewDataBinding {
  @NonNull
  public final IncludeTopStyle1Binding includeTop;

  @NonNull
  public final StkRecycleView recycleView;

  public ActivityBookListBinding(DataBindingComponent component, View view,
      IncludeTopStyle1Binding includeTop, StkRecycleView recycleView) {
    super((Object) component, view, 1);
    this.includeTop = includeTop;
    this.recycleView = recycleView;
  }
}
