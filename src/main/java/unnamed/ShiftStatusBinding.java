/*
 * Holds typed references to the views of a shift status layout whose root is a ConstraintLayout.
 * bind looks up each child by id and either returns a complete binding or throws.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ShiftStatusBinding {
  public final ConstraintLayout rootView;

  public final Button actionButton;

  public final ConstraintLayout contentLayout;

  public final TextView descriptionView;

  public final TextView subtitleView;

  public final TextView titleView;

  public ShiftStatusBinding(ConstraintLayout rootView, TextView titleView,
      ConstraintLayout contentLayout, TextView subtitleView, TextView descriptionView,
      Button actionButton) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.contentLayout = contentLayout;
    this.subtitleView = subtitleView;
    this.descriptionView = descriptionView;
    this.actionButton = actionButton;
  }

  public static ShiftStatusBinding bind(View rootView) {
    int id;
    // Each failed lookup stores its id and breaks out of this block to the one shared throw.
    // Lookups run in the order title, subtitle, description, button, so only the first missing
    // view is reported.
    missingId: {
      TextView titleView = ViewBindings.findChildViewById(rootView, R.id.title_view);
      if (titleView != null) {
        // The root itself serves as both contentLayout and rootView, and a root that is not a
        // ConstraintLayout fails here with ClassCastException.
        ConstraintLayout contentLayout = (ConstraintLayout) rootView;
        TextView subtitleView = ViewBindings.findChildViewById(rootView, R.id.subtitle_view);
        if (subtitleView != null) {
          TextView descriptionView = ViewBindings.findChildViewById(rootView, R.id.description_view);
          if (descriptionView != null) {
            Button actionButton = ViewBindings.findChildViewById(rootView, R.id.action_button);
            if (actionButton != null) {
              return new ShiftStatusBinding((ConstraintLayout) rootView, titleView, contentLayout,
                  subtitleView, descriptionView, actionButton);
            }
            id = R.id.action_button;
            break missingId;
          }
          id = R.id.description_view;
          break missingId;
        }
        id = R.id.subtitle_view;
        break missingId;
      }
      id = R.id.title_view;
    }
    // The resource name, not the bare integer id, goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
