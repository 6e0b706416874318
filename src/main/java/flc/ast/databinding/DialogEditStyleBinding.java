/*
 * Holds the three text views of an edit dialog and reserves no observable local fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogEditStyleBinding extends ViewDataBinding {
  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  public DialogEditStyleBinding(DataBindingComponent _bindingComponent, View _root,
      @NonNull TextView textFirst, @NonNull TextView textSecond, @NonNull TextView textThird) {
    // The 0 means no local fields will be observed, which matches a layout without includes or
    // bound expressions.
    super((Object) _bindingComponent, _root, 0);
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
  }
}
