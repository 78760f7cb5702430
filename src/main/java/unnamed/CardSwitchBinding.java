/*
 * View binding for a card layout. bind looks up the switch child by id and pairs it with the root,
 * which must itself be a MaterialCardView.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.card.MaterialCardView;

public final class CardSwitchBinding {

    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final SwitchCompat switchView;

    public CardSwitchBinding(@NonNull final MaterialCardView rootView,
                             @NonNull final SwitchCompat switchView) {
        this.rootView = rootView;
        this.switchView = switchView;
    }

    @NonNull
    public static CardSwitchBinding bind(@NonNull final View rootView) {
        final SwitchCompat switchView = (SwitchCompat) ViewBindings.findChildViewById(rootView, R.id.switchView);
        // A missing switch throws with the id's resource name, so the broken layout can be
        // identified. Casting a root that is not a MaterialCardView throws ClassCastException.
        if (switchView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(R.id.switchView)));
        }

        return new CardSwitchBinding((MaterialCardView) rootView, switchView);
    }

    @NonNull
    public MaterialCardView getCardView() {
        return rootView;
    }
}
