/*
 * Turns a stored product row, together with its choice rows and topping rows, into one
 * ProductItemEntity. The product's scalar fields are copied across directly. Each choice row and
 * each topping row becomes its own entity, in input order, inside the result.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import com.evtevex.rider.commonModels.order.entity.ChoiceEntity;
import com.evtevex.rider.commonModels.order.entity.ProductItemEntity;
import com.evtevex.rider.commonModels.order.entity.ToppingEntity;

import java.util.ArrayList;
import java.util.List;

public final class ProductMapper {
    public final ChoiceCacheMapper choiceMapper;

    public final ToppingMapper2 toppingMapper;

    public ProductMapper(ChoiceCacheMapper choiceMapper, ToppingMapper2 toppingMapper) {
        Intrinsics.checkNotNullParameter(choiceMapper, "choiceMapper");
        Intrinsics.checkNotNullParameter(toppingMapper, "toppingMapper");
        this.choiceMapper = choiceMapper;
        this.toppingMapper = toppingMapper;
    }

    /**
     * The caller must pass only the choices and toppings that belong to this product, because
     * nothing here filters them by product identifier. Empty lists produce empty entity lists.
     */
    public final ProductItemEntity toEntity(ProductItemRoom productItemRoom, List<ChoiceRoom> choices, List<ToppingRoom> toppings) {
        Intrinsics.checkNotNullParameter(productItemRoom, "product");
        Intrinsics.checkNotNullParameter(choices, "choices");
        Intrinsics.checkNotNullParameter(toppings, "toppings");
        String identifier = productItemRoom.getIdentifier();
        String name = productItemRoom.getName();
        int quantity = productItemRoom.getQuantity();
        String variationName = productItemRoom.getVariationName();
        Integer vat = productItemRoom.getVat();
        double totalPrice = productItemRoom.getTotalPrice();
        double price = productItemRoom.getPrice();
        // Capacity equals the list size; the default of 10 applies only to iterables that are not
        // collections.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(choices, 10));
        for (ChoiceRoom choiceRoom : choices) {
            // ChoiceEntity takes its arguments in the order name, price, identifier, vat.
            arrayList.add(new ChoiceEntity(choiceRoom.getName(), choiceRoom.getPrice(), choiceRoom.getIdentifier(), choiceRoom.getVat()));
        }
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(toppings, 10));
        for (ToppingRoom topping : toppings) {
            // ToppingEntity takes the identifier first, unlike ChoiceEntity, which takes the name
            // first.
            arrayList2.add(new ToppingEntity(topping.getIdentifier(), topping.getName(), topping.getPrice(), topping.getQuantity(), topping.getVat()));
        }
        // vat is a boxed Integer and may be null; it is passed through unchanged.
        return new ProductItemEntity(identifier, name, quantity, variationName, vat, totalPrice, price, arrayList, arrayList2);
    }
}
