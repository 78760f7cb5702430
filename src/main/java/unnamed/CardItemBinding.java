/*
 * Binds a card layout's inflated views into typed fields so callers skip repeated lookups. bind
 * casts the root to MaterialCardView, then looks up the left icon, right icon, title and subtitle
 * by id in that order. The first one not found aborts with a NullPointerException naming its
 * resource id. On success the root card fills both rootView and innerCard.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

public final class CardItemBinding {
  public final MaterialCardView rootView;

  public final MaterialCardView innerCard;

  public final ImageView leftIcon;

  public final ImageView rightIcon;

  public final TextView subtitleView;

  public final TextView titleView;

  public CardItemBinding(MaterialCardView rootView, MaterialCardView innerCard,
      ImageView leftIcon, ImageView rightIcon, TextView titleView,
      TextView subtitleView) {
    this.rootView = rootView;
    this.innerCard = innerCard;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public MaterialCardView getRoot() {
    return rootView;
  }

  public static CardItemBinding bind(View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    missingId: {
      // The root must be a MaterialCardView; otherwise the cast fails before any missing view is reported.
      MaterialCardView rootCard = (MaterialCardView) rootView;
      id = R.id.leftIcon;
      ImageView leftIcon = (ImageView) ViewBindingUtils.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.rightIcon;
      ImageView rightIcon = (ImageView) ViewBindingUtils.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleView = (TextView) ViewBindingUtils.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitleView = (TextView) ViewBindingUtils.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      // The root card is passed twice: the inner card is the root itself, so rootView and
      // innerCard are one object.
      return new CardItemBinding(rootCard, rootCard, leftIcon, rightIcon, titleView, subtitleView);
    }
    // Reached only through a break. id still holds the last lookup tried, for example R.id.title
    // when the title is absent, and getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
