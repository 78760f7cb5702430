package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.evtevex.rider.commonModels.order.entity.ProductItemEntity;
import com.evtevex.rider.ordersImpl.data.remote.dto.ChoiceResponse;
import com.evtevex.rider.ordersImpl.data.remote.dto.ProductItemResponse;
import com.evtevex.rider.ordersImpl.data.remote.dto.ToppingResponse;

import java.util.ArrayList;

/**
 * Maps a product item response to its entity. The choice and topping lists in the result are never
 * null.
 */
public final class ProductItemMapper {

    public final ChoiceMapper choiceMapper;
    public final ToppingMapper toppingMapper;

    public ProductItemMapper(
            ChoiceMapper choiceMapper,
            ToppingMapper toppingMapper) {
        Intrinsics.checkNotNullParameter(choiceMapper, "choiceMapper");
        Intrinsics.checkNotNullParameter(toppingMapper, "toppingMapper");
        this.choiceMapper = choiceMapper;
        this.toppingMapper = toppingMapper;
    }

    public final ProductItemEntity toEntity(ProductItemResponse item) {
        Intrinsics.checkNotNullParameter(item, "item");
        String name = item.getName();
        String variationName = item.getVariationName();
        int quantity = item.getQuantity();
        String vat = item.getVat();
        Integer identifier = item.getIdentifier();
        double price = item.getPrice();
        double totalPrice = item.getTotalPrice();

        Iterable<ChoiceResponse> choices = item.getChoices();
        ArrayList choiceEntities = null;
        if (choices != null) {
            // Each choice is mapped in the order the response lists it.
            choiceEntities = new ArrayList<>(to0.u(choices, 10));
            for (ChoiceResponse choice : choices) {
                choiceEntities.add(choiceMapper.map(choice));
            }
        }
        // A null choices list from the response becomes an empty list, so the entity always gets a
        // list.
        if (choiceEntities == null) {
            choiceEntities = new ArrayList<>();
        }
        Iterable<ToppingResponse> toppings = item.getToppings();
        ArrayList toppingEntities = null;
        if (toppings != null) {
            toppingEntities = new ArrayList<>(to0.u(toppings, 10));
            for (ToppingResponse topping : toppings) {
                toppingEntities.add(toppingMapper.map(topping));
            }
        }
        // A null toppings list becomes an empty list for the same reason.
        if (toppingEntities == null) {
            toppingEntities = new ArrayList<>();
        }

        return new ProductItemEntity(name, variationName, quantity, vat, identifier, price, totalPrice, choiceEntities,
                toppingEntities);
    }
}
