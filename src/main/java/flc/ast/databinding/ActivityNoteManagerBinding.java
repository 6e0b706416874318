/*
 * Declares the typed views of a note editing screen: title and content edit texts, an included top
 * bar binding, an image and a text view. The constructor gives the base class a count of one
 * observable local field, which the implementation uses for the top bar.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityNoteManagerBinding extends ViewDataBinding {
  @NonNull
  public final EditText editContent;

  @NonNull
  public final EditText editTitle;

  @NonNull
  public final IncludeTopStyle1Binding includeTop;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  public ActivityNoteManagerBinding(DataBindingComponent _bindingComponent, View _root,
      @NonNull EditText editContent, @NonNull EditText editTitle,
      @NonNull IncludeTopStyle1Binding includeTop, @NonNull ImageView imageView,
      @NonNull TextView textView) {
    // The 1 reserves local field id 0, the id that onFieldChange in the implementation checks for
    // the top bar.
    super((Object) _bindingComponent, _root, 1);
    this.editContent = editContent;
    this.editTitle = editTitle;
    this.includeTop = includeTop;
    this.imageView = imageView;
    this.textView = textView;
  }
}
