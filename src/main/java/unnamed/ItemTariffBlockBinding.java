/*
 * Binds a tariff block's root with its title and description text views. Both are found by id in
 * bind, and the binding keeps the root it was given.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import com.evtevex.rider.R;

/** View binding of layout/item_tariff_block, a tariff block's title and text (TextItemViewHolder). */
public final class ItemTariffBlockBinding {
    public final View rootView;
    public final TextView titleText;
    public final TextView subtitleText;

    private ItemTariffBlockBinding(View rootView, TextView titleText, TextView subtitleText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public View getRoot() {
        return rootView;
    }

    public static ItemTariffBlockBinding bind(View rootView) {
        // The ids title and description feed titleText and subtitleText, so the field names do not
        // match the layout ids.
        return new ItemTariffBlockBinding(rootView, ViewBindings.findChildViewById(rootView, R.id.title),
                ViewBindings.findChildViewById(rootView, R.id.description));
    }
}
