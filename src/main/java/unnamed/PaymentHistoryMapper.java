/*
 * Flattens one payment-history response into a single list. It reads five collections from the
 * response's payments object: orders, surcharges, deferred surcharges, penalties and deferred
 * penalties. Each element goes to the matching injected mapper, and the results are appended in
 * that fixed order. The mappers are supplied once through the constructor and shared by every
 * call; the class keeps no other state, so map can be called repeatedly with different responses.
 */
package unnamed;

import com.evtevex.rider.reportsNewImpl.data.dto.ReportsHistoryDeferredPenaltyResponse;
import com.evtevex.rider.reportsNewImpl.data.dto.ReportsHistoryDeferredSurchargeResponse;
import com.evtevex.rider.reportsNewImpl.data.dto.ReportsHistoryOrderResponse;
import com.evtevex.rider.reportsNewImpl.data.dto.ReportsHistoryPenaltyResponse;
import com.evtevex.rider.reportsNewImpl.data.dto.ReportsHistoryResponse;
import com.evtevex.rider.reportsNewImpl.data.dto.ReportsHistorySurchargeResponse;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentHistoryMapper implements Mapper3<ReportsHistoryResponse, List<OrderItem>> {
    /**
     * Each field holds one element mapper, and map uses them in the same order as they are
     * declared here, which fixes the group order in the output.
     */
    public final OrderMapper orderMapper;
    public final BonusMapper bonusMapper;
    public final DeferredBonusMapper deferredBonusMapper;
    public final PenaltyMapper penaltyMapper;
    public final DeferredPenaltyMapper deferredPenaltyMapper;

    public PaymentHistoryMapper(OrderMapper orderMapper, BonusMapper bonusMapper, DeferredBonusMapper deferredBonusMapper, PenaltyMapper penaltyMapper, DeferredPenaltyMapper deferredPenaltyMapper) {
        // All five mappers are required; a null one fails here with Kotlin's null-parameter
        // exception rather than later inside map.
        Intrinsics.checkNotNullParameter(orderMapper, "orderMapper");
        Intrinsics.checkNotNullParameter(bonusMapper, "bonusMapper");
        Intrinsics.checkNotNullParameter(deferredBonusMapper, "deferredBonusMapper");
        Intrinsics.checkNotNullParameter(penaltyMapper, "penaltyMapper");
        Intrinsics.checkNotNullParameter(deferredPenaltyMapper, "deferredPenaltyMapper");
        this.orderMapper = orderMapper;
        this.bonusMapper = bonusMapper;
        this.deferredBonusMapper = deferredBonusMapper;
        this.penaltyMapper = penaltyMapper;
        this.deferredPenaltyMapper = deferredPenaltyMapper;
    }

    @Override
    public List<OrderItem> map(ReportsHistoryResponse item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Groups are appended whole, so all orders come before all surcharges, and so on, while
        // source order is kept inside each group. Example: 2 orders, 0 surcharges, 1 deferred
        // surcharge, 3 penalties and 0 deferred penalties give 6 items: order, order, deferred
        // surcharge, penalty, penalty, penalty.
        ArrayList list = new ArrayList();
        OrderMapper orderMapper = this.orderMapper;
        // The getter results are iterated directly, so an empty collection simply adds nothing to
        // the output.
        Iterable<ReportsHistoryOrderResponse> orders = item.getPayments().getOrders();
        // collectionSizeOrDefault presizes the buffer to the collection's size, or to 10 when the
        // Iterable is not a Collection. This affects only capacity, not the result.
        ArrayList mappedOrders = new ArrayList(CollectionsKt.collectionSizeOrDefault(orders, 10));
        for (final ReportsHistoryOrderResponse order : orders) {
            mappedOrders.add(orderMapper.map(order));
        }
        // Each group is mapped into its own list first and then added in one step; the four groups
        // below repeat the same pattern.
        list.addAll(mappedOrders);
        BonusMapper bonusMapper = this.bonusMapper;
        Iterable<ReportsHistorySurchargeResponse> surcharges = item.getPayments().getSurcharges();
        ArrayList mappedSurcharges = new ArrayList(CollectionsKt.collectionSizeOrDefault(surcharges, 10));
        for (final ReportsHistorySurchargeResponse surcharge : surcharges) {
            mappedSurcharges.add(bonusMapper.map(surcharge));
        }
        list.addAll(mappedSurcharges);
        DeferredBonusMapper deferredBonusMapper = this.deferredBonusMapper;
        Iterable<ReportsHistoryDeferredSurchargeResponse> deferredSurcharges = item.getPayments().getDeferredSurcharges();
        ArrayList mappedDeferredSurcharges = new ArrayList(CollectionsKt.collectionSizeOrDefault(deferredSurcharges, 10));
        for (final ReportsHistoryDeferredSurchargeResponse deferredSurcharge : deferredSurcharges) {
            mappedDeferredSurcharges.add(deferredBonusMapper.map(deferredSurcharge));
        }
        list.addAll(mappedDeferredSurcharges);
        PenaltyMapper penaltyMapper = this.penaltyMapper;
        Iterable<ReportsHistoryPenaltyResponse> penalties = item.getPayments().getPenalties();
        ArrayList mappedPenalties = new ArrayList(CollectionsKt.collectionSizeOrDefault(penalties, 10));
        for (final ReportsHistoryPenaltyResponse penalty : penalties) {
            mappedPenalties.add(penaltyMapper.map(penalty));
        }
        list.addAll(mappedPenalties);
        DeferredPenaltyMapper deferredPenaltyMapper = this.deferredPenaltyMapper;
        Iterable<ReportsHistoryDeferredPenaltyResponse> deferredPenalties = item.getPayments().getDeferredPenalties();
        ArrayList mappedDeferredPenalties = new ArrayList(CollectionsKt.collectionSizeOrDefault(deferredPenalties, 10));
        for (final ReportsHistoryDeferredPenaltyResponse deferredPenalty : deferredPenalties) {
            mappedDeferredPenalties.add(deferredPenaltyMapper.map(deferredPenalty));
        }
        list.addAll(mappedDeferredPenalties);
        // A new mutable list is returned on every call; a response whose five collections are all
        // empty gives an empty list.
        return list;
    }
}
