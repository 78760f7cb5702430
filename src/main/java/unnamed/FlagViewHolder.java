/*
 * Binds a citizenship item into a row. It shows the flag drawable found in a name-keyed map, or a
 * placeholder when none is found, and always shows the name. The caller supplies the map, which is
 * only read here. The view binding is resolved once in the constructor and reused on every bind.
 */
package unnamed;

import androidx.core.content.ContextCompat;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import java.util.HashMap;

public final class FlagViewHolder extends BaseViewHolder<CitizenshipModel> {

    public final HashMap<String, Integer> flagsMap;
    public final ContentLayoutBinding binding;

    public FlagViewHolder(View view, BaseViewHolder.ViewHolderListener<CitizenshipModel> viewHolderListener, HashMap<String, Integer> hashMap) {
        super(view, viewHolderListener);
        Intrinsics.checkNotNullParameter(view, "itemView");
        Intrinsics.checkNotNullParameter(viewHolderListener, "listener");
        Intrinsics.checkNotNullParameter(hashMap, "flagsMap");
        this.flagsMap = hashMap;
        ContentLayoutBinding bound = ContentLayoutBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bound, "bind(itemView)");
        this.binding = bound;
    }

    @Override
    public void bind(CitizenshipModel passportPhoto, int position) {
        Unit unit;
        Intrinsics.checkNotNullParameter(passportPhoto, "item");
        // The base bind receives the item and position before this row's views are filled.
        super.bind(passportPhoto, position);
        ContentLayoutBinding contentLayoutBinding = this.binding;
        // Looked up by the citizenship's name. A type missing from flagsMap, or mapped to null, gives null.
        Integer num = this.flagsMap.get(passportPhoto.getName());
        // unit records whether a resource id was applied; it stays null only when the lookup gave
        // nothing, which leads to the placeholder below.
        if (num == null) {
            unit = null;
        } else {
            contentLayoutBinding.imageView.setImageResource(num.intValue());
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            // The placeholder is set on every miss, so a recycled row does not keep the previous
            // item's flag.
            contentLayoutBinding.imageView.setImageDrawable(ContextCompat.getDrawable(this.itemView.getContext(), R.drawable.flag_placeholder));
        }
        // The name is set whether or not a flag was found.
        contentLayoutBinding.textView.setText(passportPhoto.getName());
    }
}
