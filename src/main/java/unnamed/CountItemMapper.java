/*
 * Maps a fixed order goal into a CountItem of display strings, turning each nullable integer into
 * a presence flag plus its text.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CountItemMapper implements Mapper3<OrderGoal.ForOrderFixed, CountItem> {
    @Override
    public CountItem map(OrderGoal.ForOrderFixed forOrderFixed) {
        OrderGoal.ForOrderFixed forOrderFixed2 = forOrderFixed;
        Intrinsics.checkNotNullParameter(forOrderFixed2, "item");
        String ordersCount = String.valueOf(forOrderFixed2.getOrdersCount());
        boolean hasPayment = forOrderFixed2.getPayment() != null;
        Integer payment = forOrderFixed2.getPayment();
        boolean hasRequiredCount = forOrderFixed2.getRequiredCount() != null;
        Integer requiredCount = forOrderFixed2.getRequiredCount();
        // A null payment or required count gives false and an empty string. For example, payment
        // 150 with a null requiredCount gives true, "150", false, "".
        return new CountItem(ordersCount, hasPayment, payment != null ? payment.toString() : "", hasRequiredCount, requiredCount != null ? requiredCount.toString() : "");
    }
}
