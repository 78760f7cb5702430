package unnamed;

import com.evtevex.rider.ordersImpl.data.remote.dto.ChoiceResponse;
import com.evtevex.rider.ordersImpl.data.remote.dto.LastTrackingResponse;
import com.evtevex.rider.ordersImpl.data.remote.dto.OrderResponse;
import com.evtevex.rider.ordersImpl.data.remote.dto.PossibleBonusResponse;
import com.evtevex.rider.ordersImpl.data.remote.dto.ProductItemResponse;
import com.evtevex.rider.ordersImpl.data.remote.dto.ToppingResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Преобразует ответ заказа в данные кеша
 */
public final class OrderResponseMapper {
    public final OrderCacheMapper orderCacheMapper; //зависимость
    public final LastTrackingCacheMapper lastTrackingCacheMapper;
    public final ProductCacheMapper productCacheMapper;
    public final ChoiceCacheMapper choiceCacheMapper;
    public final ToppingMapper toppingCacheMapper;
    public final PossibleCacheMapper possibleCacheMapper;

    public OrderResponseMapper(
        OrderCacheMapper orderCacheMapper,
        LastTrackingCacheMapper lastTrackingCacheMapper,
        ProductCacheMapper productCacheMapper,
        ChoiceCacheMapper choiceCacheMapper,
        ToppingMapper toppingCacheMapper,
        PossibleCacheMapper possibleCacheMapper
    ) {
        this.orderCacheMapper = orderCacheMapper;
        this.lastTrackingCacheMapper = lastTrackingCacheMapper;
        this.productCacheMapper = productCacheMapper;
        this.choiceCacheMapper = choiceCacheMapper;
        this.toppingCacheMapper = toppingCacheMapper;
        this.possibleCacheMapper = possibleCacheMapper;
    }

    /**
     * Every child row is keyed by the response's order id. Tracking and bonus lists are iterated
     * without a null check, so they must be non-null. Choices and toppings from all products are
     * flattened into single order-level lists.
     */
    public final OrderFullRoom mapOrder(OrderResponse item) {
        String orderId = item.getId();
        List<ChoiceRoom> orderChoices = new ArrayList<>();
        List<Topping> orderToppings = new ArrayList<>();

        OrderRoom order = orderCacheMapper.map(item);
        List<LastTrackingResponse> lastTracking = item.getLastTracking();
        List<LastTrackingRoom> trackings = new ArrayList<>(lastTracking.size());
        for (LastTrackingResponse lastTrackingResponse : lastTracking) {
            trackings.add(lastTrackingCacheMapper.map(lastTrackingResponse, orderId));
        }

        List<PossibleBonusResponse> possibleResponses = item.getPossibleBonuses();
        List<PossibleBonusRoom> possibleBonuses = new ArrayList<>(possibleResponses.size());
        for (PossibleBonusResponse possibleResponse : possibleResponses) {
            possibleBonuses.add(possibleCacheMapper.map(possibleResponse, orderId));
        }

        List<ProductItemResponse> productResponses = item.getProductItems();
        List<ProductItemRoom> productItems = new ArrayList<>(productResponses.size());
        for (ProductItemResponse productResponse : productResponses) {
            ProductItemRoom itemCache = productCacheMapper.map(productResponse, orderId);

            // The product id comes from the mapped row, so choices and toppings link to the same
            // id that the stored product carries.
            String productId = itemCache.getId();
            List<ChoiceResponse> choiceResponses = productResponse.getChoices();
            // A null choice list is skipped and the product is still added. An empty list adds
            // nothing.
            if (choiceResponses != null) {
                List<ChoiceRoom> choices = new ArrayList<>(choiceResponses.size());
                for (ChoiceResponse choiceResponse : choiceResponses) {
                    choices.add(choiceCacheMapper.map(choiceResponse, orderId, productId));
                }
                orderChoices.addAll(choices);
            }

            // топпинги мапятся внутри мапинга продуктов
            List<ToppingResponse> toppingResponses = productResponse.getToppings();
            // Null toppings are skipped the same way as null choices.
            if (toppingResponses != null) {
                List<Topping> toppings = new ArrayList<>(toppingResponses.size());
                for (ToppingResponse toppingResponse : toppingResponses) {
                    toppings.add(toppingCacheMapper.toModel(toppingResponse, orderId, productId));
                }
                orderToppings.addAll(toppings);
            }

            // возвращаем продукт
            productItems.add(itemCache);
        }

        // The toppings and choices lists hold the rows of every product, in product order and then
        // in response order.
        return new OrderFullRoom(
            order,
            trackings,
            productItems,
            possibleBonuses,
            orderToppings,
            orderChoices
        );
    }
}
