/*
 * Base binding type for the note-list screen. It holds the top bar include, an add image, a linear
 * layout and a recycler view, all provided by a concrete subclass. The 1 passed to the parent
 * reserves one observed local field for the included top bar.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityNoteListBinding extends ViewDataBinding {
  @NonNull
  public final IncludeTopStyle1Binding includeTop;

  @NonNull
  public final ImageView imageAdd;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final StkRecycleView recycleView;

  /**
   * The imageView argument is stored in imageAdd, so callers must pass the add image in that
   * position.
   */
  public ActivityNoteListBinding(DataBindingComponent component, View view,
      IncludeTopStyle1Binding includeTop, ImageView imageView, LinearLayout linearLayout,
      StkRecycleView recycleView) {
    super((Object) component, view, 1);
    this.includeTop = includeTop;
    this.imageAdd = imageView;
    this.linearLayout = linearLayout;
    this.recycleView = recycleView;
  }
}
