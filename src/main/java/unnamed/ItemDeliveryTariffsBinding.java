/*
 * Wraps a tariffs row whose root is itself the custom additional-info view. The binding therefore
 * holds no child views, and getRoot returns that view already typed.
 */
package unnamed;

import android.view.View;
import com.evtevex.rider.ui.view.additionalinfo.UiOrderAdditionalInfoView;

/** View binding of layout/cl_item_delivery_tariffs_mockup_view, the order's earnings (AdditionalInfoViewHolder). */
public final class ItemDeliveryTariffsBinding {
    private final UiOrderAdditionalInfoView rootView;

    private ItemDeliveryTariffsBinding(UiOrderAdditionalInfoView rootView) {
        this.rootView = rootView;
    }

    public UiOrderAdditionalInfoView getRoot() {
        return rootView;
    }

    public static ItemDeliveryTariffsBinding bind(View rootView) {
        // The cast throws ClassCastException unless the root is a UiOrderAdditionalInfoView.
        return new ItemDeliveryTariffsBinding((UiOrderAdditionalInfoView) rootView);
    }
}
