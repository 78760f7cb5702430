package unnamed;

import androidx.core.content.ContextCompat;

import android.view.View;

import java.util.HashMap;

public final class FlagViewHolder extends BaseViewHolder<CitizenshipModel> {

    public final HashMap<String, Integer> flagsMap;
    public final ContentLayoutBinding binding;

    public FlagViewHolder(View view, BaseViewHolder.ViewHolderListener<CitizenshipModel> viewHolderListener, HashMap<String, Integer> hashMap) {
        super(view, viewHolderListener);
        d53.f(view, "itemView");
        d53.f(viewHolderListener, "listener");
        d53.f(hashMap, "flagsMap");
        this.flagsMap = hashMap;
        ContentLayoutBinding bound = ContentLayoutBinding.bind(view);
        d53.e(bound, "bind(itemView)");
        this.binding = bound;
    }

    @Override
    public void bind(CitizenshipModel passportPhoto, int position) {
        rk8 unit;
        d53.f(passportPhoto, "item");
        super.bind(passportPhoto, position);
        ContentLayoutBinding contentLayoutBinding = this.binding;
        // Looked up by phone type. A type missing from flagsMap, or mapped to null, gives null.
        Integer num = this.flagsMap.get(passportPhoto.getPhoneType());
        if (num == null) {
            unit = null;
        } else {
            contentLayoutBinding.flagImage.setImageResource(num.intValue());
            unit = rk8.a;
        }
        // unit is non-null only when a flag resource was applied, so the placeholder is shown only
        // on a miss.
        if (unit == null) {
            contentLayoutBinding.flagImage.setImageDrawable(ContextCompat.getDrawable(this.itemView.getContext(), CommonDrawables.flagPlaceholder));
        }
        // The phone type text is set whether or not a flag was found.
        contentLayoutBinding.phoneTypeText.setText(passportPhoto.getPhoneType());
    }
}
