/*
 * List view holder whose binding is made once in the constructor, so the view lookups happen only
 * once; bind then only sets the title and description text of each TariffBlockModel.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

public final class TextItemViewHolder extends BaseViewHolder<TariffBlockModel> {

    public final ItemTariffBlockBinding binding;

    public TextItemViewHolder(@NonNull View itemView) {
        super(itemView, null, 2, null);
        ItemTariffBlockBinding binding = ItemTariffBlockBinding.bind(itemView);
        this.binding = binding;
    }

    @Override
    public void bind(@NonNull TariffBlockModel item, int position) {
        ItemTariffBlockBinding binding = this.binding;
        binding.titleText.setText(item.getTitle());
        binding.subtitleText.setText(item.getDescription());
    }

}
