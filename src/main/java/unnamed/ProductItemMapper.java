/*
 * Builds product item entities from two sources. The response form hands each choice and topping
 * to the injected mappers and turns absent lists into empty ones. The stored form filters the
 * order-wide choice and topping rows by product id and builds their entities inline. Both pass the
 * same fields to the entity constructor in the same order.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.evtevex.rider.commonModels.order.entity.ChoiceEntity;
import com.evtevex.rider.commonModels.order.entity.ProductItemEntity;
import com.evtevex.rider.commonModels.order.entity.ToppingEntity;
import com.evtevex.rider.ordersImpl.data.remote.dto.ChoiceResponse;
import com.evtevex.rider.ordersImpl.data.remote.dto.ProductItemResponse;
import com.evtevex.rider.ordersImpl.data.remote.dto.ToppingResponse;

import java.util.ArrayList;
import java.util.List;

public final class ProductItemMapper {

    public final ChoiceMapper choiceMapper;
    public final ToppingMapper2 toppingMapper;

    public ProductItemMapper(
            ChoiceMapper choiceMapper,
            ToppingMapper2 toppingMapper) {
        Intrinsics.checkNotNullParameter(choiceMapper, "choiceMapper");
        Intrinsics.checkNotNullParameter(toppingMapper, "toppingMapper");
        this.choiceMapper = choiceMapper;
        this.toppingMapper = toppingMapper;
    }

    public final ProductItemEntity toEntity(ProductItemResponse item) {
        Intrinsics.checkNotNullParameter(item, "item");
        String name = item.getName();
        String variationName = item.getValiationName();
        int quantity = item.getQuantity();
        Integer vat = item.getVat();
        String identifier = item.getIdentifier();
        double price = item.getPrice();
        double totalPrice = item.getTotalPrice();

        Iterable<ChoiceResponse> choices = item.getChoices();
        ArrayList choiceEntities = null;
        if (choices != null) {
            // Presizes the list to the source size, or to 10 when the iterable is not a
            // collection.
            choiceEntities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(choices, 10));
            for (ChoiceResponse choice : choices) {
                choiceEntities.add(choiceMapper.map(choice));
            }
        }
        // A null choices list yields an empty list, so the entity never receives null here.
        if (choiceEntities == null) {
            choiceEntities = new ArrayList<>();
        }
        Iterable<ToppingResponse> toppings = item.getToppings();
        ArrayList toppingEntities = null;
        if (toppings != null) {
            toppingEntities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(toppings, 10));
            for (ToppingResponse topping : toppings) {
                toppingEntities.add(toppingMapper.map(topping));
            }
        }
        // Toppings follow the same rule: no list gives an empty list.
        if (toppingEntities == null) {
            toppingEntities = new ArrayList<>();
        }

        // Argument order: identifier first, then name, quantity, variation, vat, and the total
        // price before the unit price.
        return new ProductItemEntity(identifier, name, quantity, variationName, vat, totalPrice, price, choiceEntities,
                toppingEntities);
    }

    /**
     * Builds the product from its stored row, taking from the order's choices and toppings those
     * stored under this product's id.
     */
    public final ProductItemEntity toEntity(ProductItemRoom item, List<ChoiceRoom> choices, List<ToppingRoom> toppings) {
        // Both full row lists are scanned once per product, so the cost grows with products times
        // rows.
        ArrayList<ChoiceEntity> choiceEntities = new ArrayList<>();
        for (ChoiceRoom choice : choices) {
            // Rows must carry a product id because equals is called on it; with two products, each
            // keeps only the rows whose id equals its own.
            if (choice.getProductId().equals(item.getId())) {
                choiceEntities.add(new ChoiceEntity(choice.getName(), choice.getPrice(), choice.getIdentifier(), choice.getVat()));
            }
        }
        ArrayList<ToppingEntity> toppingEntities = new ArrayList<>();
        for (ToppingRoom topping : toppings) {
            if (topping.getProductId().equals(item.getId())) {
                // ToppingEntity takes the identifier before the name, while ChoiceEntity takes the
                // name first; keep each constructor's order.
                toppingEntities.add(new ToppingEntity(topping.getIdentifier(), topping.getName(), topping.getPrice(), topping.getQuantity(), topping.getVat()));
            }
        }
        return new ProductItemEntity(item.getIdentifier(), item.getName(), item.getQuantity(), item.getVariationName(), item.getVat(),
                item.getTotalPrice(), item.getPrice(), choiceEntities, toppingEntities);
    }
}
