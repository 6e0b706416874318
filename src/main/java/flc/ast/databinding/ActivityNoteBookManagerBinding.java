/*
 * Base binding type for the note-book manager screen. It holds a text field, the top bar include,
 * an add image and a recycler view supplied by a concrete subclass. The 1 passed to the parent
 * reserves one observed local field for the included top bar.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityNoteBookManagerBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final IncludeTopStyle1Binding includeTop;

  @NonNull
  public final ImageView addImage;

  @NonNull
  public final StkRecycleView recycleView;

  /**
   * Each argument goes straight into the same-named field, so the subclass's slot order decides
   * which view lands where.
   */
  public ActivityNoteBookManagerBinding(DataBindingComponent component, View view,
      EditText searchEdit, IncludeTopStyle1Binding includeTop,
      ImageView addImage, StkRecycleView recycleView) {
    super((Object) component, view, 1);
    this.searchEdit = searchEdit;
    this.includeTop = includeTop;
    this.addImage = addImage;
    this.recycleView = recycleView;
  }
}
