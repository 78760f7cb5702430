/*
 * List row holder that shows a city's name. The item view must itself be a TextView, because bind
 * casts it directly.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.TextView;

public final class CityViewHolder extends BaseViewHolder<CityModel> {
    @Override // unnamed.BaseViewHolder
    public void bind(CityModel item, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The base class binds first, then the row text is set from the item.
        super.bind(item, position);
        ((TextView) this.itemView).setText(item.getCityName());
    }

    public CityViewHolder(View itemView, BaseViewHolder.ViewHolderListener<CityModel> listener) {
        super(itemView, listener);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        Intrinsics.checkNotNullParameter(listener, "listener");
    }
}
