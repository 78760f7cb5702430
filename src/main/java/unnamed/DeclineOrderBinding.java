/*
 * View binding that looks up two buttons and an image by id under a DeclineOrderView root and
 * keeps them as final fields. bind checks each child in a fixed order and stops at the first one
 * missing. It then throws with that view's resource name, so a partly matching layout never yields
 * a binding. The root is stored twice, as rootView and as declineOrderView.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.evtevex.rider.orderDetailsImpl.presentation.views.implementations.DeclineOrderView;

public final class DeclineOrderBinding {
    public final DeclineOrderView rootView;
    public final Button firstButton;
    public final Button secondButton;
    public final ImageView imageView;
    public final DeclineOrderView declineOrderView;

    public DeclineOrderBinding(DeclineOrderView rootView, Button firstButton, Button secondButton, ImageView imageView, DeclineOrderView declineOrderView) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.imageView = imageView;
        this.declineOrderView = declineOrderView;
    }

    public static DeclineOrderBinding bind(View rootView) {
        int id;
        Button firstButton = (Button) ViewBindings.findChildViewById(rootView, ResIdsRow.firstButton);
        if (firstButton == null) {
            id = ResIdsRow.firstButton;
        } else {
            Button secondButton = (Button) ViewBindings.findChildViewById(rootView, ResIdsRow.secondButton);
            if (secondButton == null) {
                id = ResIdsRow.secondButton;
            } else {
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, ResIdsRow.imageView);
                if (imageView == null) {
                    id = ResIdsRow.imageView;
                } else {
                    // The root is cast without a check, so bind needs a DeclineOrderView; any
                    // other View fails here with ClassCastException.
                    DeclineOrderView declineOrderView = (DeclineOrderView) rootView;
                    return new DeclineOrderBinding(declineOrderView, firstButton, secondButton, imageView, declineOrderView);
                }
            }
        }
        // Reached only after a lookup returned null; id then holds the first missing view's id,
        // which getResourceName turns into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
