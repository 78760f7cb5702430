/*
 * View binding for an item layout with an image, two text views and a ConstraintLayout container.
 * bind looks up each child by id under the given root and builds the binding only when all four
 * are found; otherwise it throws with the resource name of the first missing id.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

public final class ItemViewBinding3 {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final ConstraintLayout containerLayout;

  public ItemViewBinding3(@NonNull View rootView, @NonNull ImageView imageView,
      @NonNull TextView primaryText, @NonNull TextView secondaryText,
      @NonNull ConstraintLayout containerLayout) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.containerLayout = containerLayout;
  }

  @NonNull
  public View getRootView() {
    return rootView;
  }

  @NonNull
  public static ItemViewBinding3 bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to one shared error path, and id always holds
    // the id looked up last, so the message names the view that was missing.
    missingId: {
      id = R.id.image;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.primaryText;
      TextView primaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.secondaryText;
      TextView secondaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout containerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      return new ItemViewBinding3(rootView, imageView, primaryText, secondaryText, containerLayout);
    }
    // For example, if primaryText is absent, the image was already found and id still equals
    // R.id.primaryText, so that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
