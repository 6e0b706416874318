/*
 * Holds the typed views of a delete dialog, two images and two texts, and reserves no observable
 * local fields, because the layout has no include or bound expressions.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogDeleteStyleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  public DialogDeleteStyleBinding(DataBindingComponent _bindingComponent, View _root,
      @NonNull ImageView imageFirst, @NonNull ImageView imageSecond, @NonNull TextView textFirst,
      @NonNull TextView textSecond) {
    // The count 0 means there are no local fields, which is why the implementation's onFieldChange
    // has nothing to handle.
    super((Object) _bindingComponent, _root, 0);
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
  }
}
