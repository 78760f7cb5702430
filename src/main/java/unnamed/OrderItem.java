/*
 * Models order-history entries as immutable records behind OrderItem, which gives every entry a
 * creation time and three display strings. TimedItem adds a description and a full time string.
 * DeferredItem adds those two plus an order number and an order date. Order implements only the
 * base interface, Bonus and Penalty implement TimedItem, and DeferredBonus and DeferredPenalty
 * implement DeferredItem. Each record rejects null references when it is built and defines equals,
 * hashCode and toString over all of its fields in a fixed order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.time.OffsetDateTime;

/**
 * Base view shared by every record here: a creation time plus three display strings, enough for
 * code that lists entries without knowing their kind.
 */
public interface OrderItem {
    /**
     * The only member typed as a time; the other getters return text.
     */
    OffsetDateTime getDateOfCreation();

    /**
     * Text supplied by whoever builds the record; nothing here parses or checks its format.
     */
    String getHoursAndMinutes();

    String getTitle();

    /**
     * Kept as text, like every value except dateOfCreation and the two penalty fields.
     */
    String getValue();

    /**
     * Declares the TimedItem getters again instead of extending TimedItem. As a result,
     * DeferredBonus and DeferredPenalty fail an instanceof TimedItem check and must be matched
     * through this type.
     */
    public static interface DeferredItem extends OrderItem {
        String getDescription();

        String getFullTimeString();

        String getOrderDate();

        String getOrderNumber();
    }

    /**
     * Plain order entry: the base values plus an orderId, with no description or full time string.
     * It implements only OrderItem, so it matches neither sub-interface.
     */
    public static final class Order implements OrderItem {
        public final OffsetDateTime dateOfCreation;
        public final String orderId;
        public final String hoursAndMinutes;
        public final String title;
        public final String value;

        /**
         * orderId is the last argument, although it is the second declared field.
         */
        public Order(final String hoursAndMinutes, final String title, final String value, final OffsetDateTime dateOfCreation, final String orderId) {
            // Each check throws NullPointerException naming the parameter before any field is
            // assigned, so no Order exists with a null field.
            Intrinsics.checkNotNullParameter(hoursAndMinutes, "hoursAndMinutes");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(value, "value");
            Intrinsics.checkNotNullParameter(dateOfCreation, "dateOfCreation");
            Intrinsics.checkNotNullParameter(orderId, "orderId");
            this.hoursAndMinutes = hoursAndMinutes;
            this.title = title;
            this.value = value;
            this.dateOfCreation = dateOfCreation;
            this.orderId = orderId;
        }

        @Override
        public OffsetDateTime getDateOfCreation() {
            return this.dateOfCreation;
        }

        @Override
        public String getHoursAndMinutes() {
            return this.hoursAndMinutes;
        }

        @Override
        public String getTitle() {
            return this.title;
        }

        @Override
        public String getValue() {
            return this.value;
        }

        /**
         * Not part of OrderItem; a caller holding the interface type must cast to Order to reach
         * it.
         */
        public final String getOrderId() {
            return this.orderId;
        }

        @Override
        public int hashCode() {
            // Base-31 polynomial over hoursAndMinutes, title, value, dateOfCreation and orderId,
            // the same fields equals compares, so equal orders hash alike; int overflow wraps.
            // With field hashes 1, 2, 3, 4 and 5 the result is 986115.
            return (((this.getHoursAndMinutes().hashCode() * 31 + this.getTitle().hashCode()) * 31 + this.getValue().hashCode()) * 31 + this.getDateOfCreation().hashCode()) * 31 + this.orderId.hashCode();
        }

        @Override
        public boolean equals(final Object o) {
            // The same instance is equal without comparing any fields.
            if (this == o) {
                return true;
            }
            // Order is final, so this test admits only Order objects and also rejects null.
            if (!(o instanceof Order)) {
                return false;
            }
            final Order order = (Order) o;
            // areEqual tolerates null. Comparison stops at the first differing field, in the order
            // hashCode uses.
            if (!Intrinsics.areEqual(this.getHoursAndMinutes(), order.getHoursAndMinutes())) {
                return false;
            }
            if (!Intrinsics.areEqual(this.getTitle(), order.getTitle())) {
                return false;
            }
            if (!Intrinsics.areEqual(this.getValue(), order.getValue())) {
                return false;
            }
            // OffsetDateTime equality needs both the same local time and the same offset, so one
            // instant written with two different offsets compares unequal.
            if (!Intrinsics.areEqual(this.getDateOfCreation(), order.getDateOfCreation())) {
                return false;
            }
            // orderId is compared last and is read straight from the field on both sides.
            if (!Intrinsics.areEqual(this.orderId, order.orderId)) {
                return false;
            }
            return true;
        }

        @Override
        public String toString() {
            // Names every field in constructor order; dateOfCreation prints through
            // OffsetDateTime's own toString.
            return "Order(hoursAndMinutes=" + this.getHoursAndMinutes() + ", title=" + this.getTitle() + ", value=" + this.getValue() + ", dateOfCreation=" + this.getDateOfCreation() + ", orderId=" + this.orderId + ')';
        }
    }

    /**
     * Timed entry: the base values plus a description and a full time string, six non-null
     * references in all.
     */
    public static final class Bonus implements TimedItem {
        public final String hoursAndMinutes;
        public final String title;
        public final String value;
        public final OffsetDateTime dateOfCreation;
        public final String fullTimeString;
        public final String description;

        /**
         * The arguments arrive in the same order in which the fields are declared and stored.
         */
        public Bonus(final String hoursAndMinutes, final String title, final String value, final OffsetDateTime dateOfCreation, final String fullTimeString, final String description) {
            Intrinsics.checkNotNullParameter(hoursAndMinutes, "hoursAndMinutes");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(value, "value");
            Intrinsics.checkNotNullParameter(dateOfCreation, "dateOfCreation");
            Intrinsics.checkNotNullParameter(fullTimeString, "fullTimeString");
            Intrinsics.checkNotNullParameter(description, "description");
            this.hoursAndMinutes = hoursAndMinutes;
            this.title = title;
            this.value = value;
            this.dateOfCreation = dateOfCreation;
            this.fullTimeString = fullTimeString;
            this.description = description;
        }

        @Override
        public OffsetDateTime getDateOfCreation() {
            return this.dateOfCreation;
        }

        @Override
        public String getFullTimeString() {
            return this.fullTimeString;
        }

        @Override
        public String getHoursAndMinutes() {
            return this.hoursAndMinutes;
        }

        @Override
        public String getDescription() {
            return this.description;
        }

        @Override
        public String getTitle() {
            return this.title;
        }

        @Override
        public String getValue() {
            return this.value;
        }

        @Override
        public int hashCode() {
            // Same scheme as Order, over six fields; with field hashes 1 to 6 it gives 986115 * 31
            // + 6 = 30569571.
            return (((((this.getHoursAndMinutes().hashCode() * 31 + this.getTitle().hashCode()) * 31 + this.getValue().hashCode()) * 31 + this.getDateOfCreation().hashCode()) * 31 + this.getFullTimeString().hashCode()) * 31 + this.getDescription().hashCode());
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            // A DeferredBonus that shares these values is still unequal, because neither class
            // extends the other.
            if (!(o instanceof Bonus)) {
                return false;
            }
            final Bonus bonus = (Bonus) o;
            // Each getter pair goes through areEqual in the order hashCode mixes them, and the
            // first mismatch returns false.
            if (!Intrinsics.areEqual(this.getHoursAndMinutes(), bonus.getHoursAndMinutes())) {
                return false;
            }
            if (!Intrinsics.areEqual(this.getTitle(), bonus.getTitle())) {
                return false;
            }
            if (!Intrinsics.areEqual(this.getValue(), bonus.getValue())) {
                return false;
            }
            if (!Intrinsics.areEqual(this.getDateOfCreation(), bonus.getDateOfCreation())) {
                return false;
            }
            // The two TimedItem values are compared only after the four base values match.
            if (!Intrinsics.areEqual(this.getFullTimeString(), bonus.getFullTimeString())) {
                return false;
            }
            if (!Intrinsics.areEqual(this.getDescription(), bonus.getDescription())) {
                return false;
            }
            return true;
        }

        @Override
        public String toString() {
            // Lists the six fields in declaration order.
            return "Bonus(hoursAndMinutes=" + this.getHoursAndMinutes() + ", title=" + this.getTitle() + ", value=" + this.getValue() + ", dateOfCreation=" + this.getDateOfCreation() + ", fullTimeString=" + this.getFullTimeString() + ", description=" + this.getDescription() + ')';
        }
    }

    /**
     * Bonus tied to an order: the six Bonus values plus orderNumber and orderDate, both held as
     * strings.
     */
    public static final class DeferredBonus implements DeferredItem {
        public final String hoursAndMinutes;
        public final String title;
        public final String value;
        public final OffsetDateTime dateOfCreation;
        public final String fullTimeString;
        public final String description;
        /**
         * orderDate is separate from dateOfCreation, and nothing here keeps the two consistent.
         */
        public final String orderNumber;
        public final String orderDate;

        /**
         * All eight arguments are required; orderNumber comes before orderDate here and in
         * hashCode, equals and toString.
         */
        public DeferredBonus(final String hoursAndMinutes, final String title, final String value, final OffsetDateTime dateOfCreation, final String fullTimeString, final String description, final String orderNumber, final String orderDate) {
            Intrinsics.checkNotNullParameter(hoursAndMinutes, "hoursAndMinutes");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(value, "value");
            Intrinsics.checkNotNullParameter(dateOfCreation, "dateOfCreation");
            Intrinsics.checkNotNullParameter(fullTimeString, "fullTimeString");
            Intrinsics.checkNotNullParameter(description, "description");
            Intrinsics.checkNotNullParameter(orderNumber, "orderNumber");
            Intrinsics.checkNotNullParameter(orderDate, "orderDate");
            this.hoursAndMinutes = hoursAndMinutes;
            this.title = title;
            this.value = value;
            this.dateOfCreation = dateOfCreation;
            this.fullTimeString = fullTimeString;
            this.description = description;
            this.orderNumber = orderNumber;
            this.orderDate = orderDate;
        }

        @Override
        public OffsetDateTime getDateOfCreation() {
            return this.dateOfCreation;
        }

        @Override
        public String getFullTimeString() {
            return this.fullTimeString;
        }

        @Override
        public String getHoursAndMinutes() {
            return this.hoursAndMinutes;
        }

        @Override
        public String getDescription() {
            return this.description;
        }

        @Override
        public String getTitle() {
            return this.title;
        }

        @Override
        public String getValue() {
            return this.value;
        }

        @Override
        public String getOrderDate() {
            return this.orderDate;
        }

        @Override
        public String getOrderNumber() {
            return this.orderNumber;
        }

        @Override
        public int hashCode() {
            // Extends the Bonus polynomial by two more rounds, for orderNumber and then orderDate.
            // With field hashes 1 to 8: 30569571 * 31 + 7 = 947656708, then 947656708 * 31
            // overflows int and wraps to -687413124, and adding 8 gives -687413116.
            return (((((((this.getHoursAndMinutes().hashCode() * 31 + this.getTitle().hashCode()) * 31 + this.getValue().hashCode()) * 31 + this.getDateOfCreation().hashCode()) * 31 + this.getFullTimeString().hashCode()) * 31 + this.getDescription().hashCode()) * 31 + this.getOrderNumber().hashCode()) * 31 + this.getOrderDate().hashCode());
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            // Only another DeferredBonus can match, since the class is final and unrelated to
            // Bonus.
            if (!(o instanceof DeferredBonus)) {
                return false;
            }
            final DeferredBonus deferredBonus = (DeferredBonus) o;
            if (!Intrinsics.areEqual(this.getHoursAndMinutes(), deferredBonus.getHoursAndMinutes())) {
                return false;
            }
            if (!Intrinsics.areEqual(this.getTitle(), deferredBonus.getTitle())) {
                return false;
            }
            if (!Intrinsics.areEqual(this.getValue(), deferredBonus.getValue())) {
                return false;
            }
            if (!Intrinsics.areEqual(this.getDateOfCreation(), deferredBonus.getDateOfCreation())) {
                return false;
            }
            if (!Intrinsics.areEqual(this.getFullTimeString(), deferredBonus.getFullTimeString())) {
                return false;
            }
            if (!Intrinsics.areEqual(this.getDescription(), deferredBonus.getDescription())) {
                return false;
            }
            // The order fields are checked last, after every value a Bonus would also hold.
            if (!Intrinsics.areEqual(this.getOrderNumber(), deferredBonus.getOrderNumber())) {
                return false;
            }
            if (!Intrinsics.areEqual(this.getOrderDate(), deferredBonus.getOrderDate())) {
                return false;
            }
            return true;
        }

        @Override
        public String toString() {
            // Prints all eight fields in argument order, ending with orderNumber and orderDate.
            return "DeferredBonus(hoursAndMinutes=" + this.getHoursAndMinutes() + ", title=" + this.getTitle() + ", value=" + this.getValue() + ", dateOfCreation=" + this.getDateOfCreation() + ", fullTimeString=" + this.getFullTimeString() + ", description=" + this.getDescription() + ", orderNumber=" + this.getOrderNumber() + ", orderDate=" + this.getOrderDate() + ')';
        }
    }

    /**
     * Timed entry like Bonus, plus an int penaltyId and an appeal flag. The two primitives cannot
     * be null, so only six arguments are checked.
     */
    public static final class Penalty implements TimedItem {
        public final int penaltyId;
        public final boolean appealAvailable;
        public final String hoursAndMinutes;
        public final String title;
        public final String value;
        public final OffsetDateTime dateOfCreation;
        public final String fullTimeString;
        public final String description;

        /**
         * penaltyId and appealAvailable are the last two arguments, though they are declared as
         * the first two fields.
         */
        public Penalty(final String hoursAndMinutes, final String title, final String value, final OffsetDateTime dateOfCreation, final String fullTimeString, final String description, final int penaltyId, final boolean appealAvailable) {
            Intrinsics.checkNotNullParameter(hoursAndMinutes, "hoursAndMinutes");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(value, "value");
            Intrinsics.checkNotNullParameter(dateOfCreation, "dateOfCreation");
            Intrinsics.checkNotNullParameter(fullTimeString, "fullTimeString");
            Intrinsics.checkNotNullParameter(description, "description");
            this.hoursAndMinutes = hoursAndMinutes;
            this.title = title;
            this.value = value;
            this.dateOfCreation = dateOfCreation;
            this.fullTimeString = fullTimeString;
            this.description = description;
            this.penaltyId = penaltyId;
            this.appealAvailable = appealAvailable;
        }

        @Override
        public OffsetDateTime getDateOfCreation() {
            return this.dateOfCreation;
        }

        @Override
        public String getFullTimeString() {
            return this.fullTimeString;
        }

        @Override
        public String getHoursAndMinutes() {
            return this.hoursAndMinutes;
        }

        @Override
        public String getDescription() {
            return this.description;
        }

        /**
         * Not on TimedItem; reachable only through the Penalty type.
         */
        public final int getPenaltyId() {
            return this.penaltyId;
        }

        @Override
        public String getTitle() {
            return this.title;
        }

        @Override
        public String getValue() {
            return this.value;
        }

        /**
         * Also only on Penalty, yet equals and hashCode both include it.
         */
        public final boolean isAppealAvailable() {
            return this.appealAvailable;
        }

        @Override
        public int hashCode() {
            // The six reference hashes are combined as in Bonus, then penaltyId is added as its
            // own hash value.
            final int n = (((((this.getHoursAndMinutes().hashCode() * 31 + this.getTitle().hashCode()) * 31 + this.getValue().hashCode()) * 31 + this.getDateOfCreation().hashCode()) * 31 + this.getFullTimeString().hashCode()) * 31 + this.getDescription().hashCode()) * 31 + this.penaltyId;
            boolean h;
            // The flag adds 1 if true and 0 if false after a final multiply by 31: n = 10 with the
            // flag set gives 311.
            if ((h = this.appealAvailable)) {
                h = true;
            }
            return n * 31 + (h ? 1 : 0);
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Penalty)) {
                return false;
            }
            final Penalty penalty = (Penalty) o;
            // A single short-circuit chain: the six references go through areEqual, then penaltyId
            // and appealAvailable are compared with ==.
            return Intrinsics.areEqual(this.getHoursAndMinutes(), penalty.getHoursAndMinutes()) && Intrinsics.areEqual(this.getTitle(), penalty.getTitle()) && Intrinsics.areEqual(this.getValue(), penalty.getValue()) && Intrinsics.areEqual(this.getDateOfCreation(), penalty.getDateOfCreation()) && Intrinsics.areEqual(this.getFullTimeString(), penalty.getFullTimeString()) && Intrinsics.areEqual(this.getDescription(), penalty.getDescription()) && this.penaltyId == penalty.penaltyId && this.appealAvailable == penalty.appealAvailable;
        }

        @Override
        public String toString() {
            // Labels the flag isAppealAvailable, matching its getter rather than the field name.
            return "Penalty(hoursAndMinutes=" + this.getHoursAndMinutes() + ", title=" + this.getTitle() + ", value=" + this.getValue() + ", dateOfCreation=" + this.getDateOfCreation() + ", fullTimeString=" + this.getFullTimeString() + ", description=" + this.getDescription() + ", penaltyId=" + this.penaltyId + ", isAppealAvailable=" + this.appealAvailable + ')';
        }
    }

    /**
     * Penalty tied to an order: ten fields, the Penalty values plus orderNumber and orderDate.
     */
    public static final class DeferredPenalty implements DeferredItem {
        public final int penaltyId;
        public final boolean appealAvailable;
        public final String hoursAndMinutes;
        public final String title;
        public final String value;
        public final OffsetDateTime dateOfCreation;
        public final String fullTimeString;
        public final String description;
        public final String orderNumber;
        public final String orderDate;

        /**
         * The eight reference arguments are null-checked before any field is set. penaltyId and
         * appealAvailable are primitives, need no check, and again come last.
         */
        public DeferredPenalty(final String hoursAndMinutes, final String title, final String value, final OffsetDateTime dateOfCreation, final String fullTimeString, final String description, final String orderNumber, final String orderDate, final int penaltyId, final boolean appealAvailable) {
            Intrinsics.checkNotNullParameter(hoursAndMinutes, "hoursAndMinutes");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(value, "value");
            Intrinsics.checkNotNullParameter(dateOfCreation, "dateOfCreation");
            Intrinsics.checkNotNullParameter(fullTimeString, "fullTimeString");
            Intrinsics.checkNotNullParameter(description, "description");
            Intrinsics.checkNotNullParameter(orderNumber, "orderNumber");
            Intrinsics.checkNotNullParameter(orderDate, "orderDate");
            this.hoursAndMinutes = hoursAndMinutes;
            this.title = title;
            this.value = value;
            this.dateOfCreation = dateOfCreation;
            this.fullTimeString = fullTimeString;
            this.description = description;
            this.orderNumber = orderNumber;
            this.orderDate = orderDate;
            this.penaltyId = penaltyId;
            this.appealAvailable = appealAvailable;
        }

        @Override
        public OffsetDateTime getDateOfCreation() {
            return this.dateOfCreation;
        }

        @Override
        public String getFullTimeString() {
            return this.fullTimeString;
        }

        @Override
        public String getHoursAndMinutes() {
            return this.hoursAndMinutes;
        }

        @Override
        public String getDescription() {
            return this.description;
        }

        public final int getPenaltyId() {
            return this.penaltyId;
        }

        @Override
        public String getTitle() {
            return this.title;
        }

        @Override
        public String getValue() {
            return this.value;
        }

        @Override
        public String getOrderDate() {
            return this.orderDate;
        }

        @Override
        public String getOrderNumber() {
            return this.orderNumber;
        }

        /**
         * Reachable only through DeferredPenalty, because DeferredItem exposes neither the flag
         * nor penaltyId.
         */
        public final boolean isAppealAvailable() {
            return this.appealAvailable;
        }

        @Override
        public int hashCode() {
            // Mixes the eight references in argument order, then penaltyId, then the flag below,
            // so this order differs from the field declarations.
            final int n = (((((((this.getHoursAndMinutes().hashCode() * 31 + this.getTitle().hashCode()) * 31 + this.getValue().hashCode()) * 31 + this.getDateOfCreation().hashCode()) * 31 + this.getFullTimeString().hashCode()) * 31 + this.getDescription().hashCode()) * 31 + this.getOrderNumber().hashCode()) * 31 + this.getOrderDate().hashCode()) * 31 + this.penaltyId;
            boolean j;
            // The flag contributes 1 or 0, the same as in Penalty.
            if ((j = this.appealAvailable)) {
                j = true;
            }
            return n * 31 + (j ? 1 : 0);
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof DeferredPenalty)) {
                return false;
            }
            final DeferredPenalty deferredPenalty = (DeferredPenalty) o;
            // References first, then the two primitives; any mismatch ends the chain with false.
            return Intrinsics.areEqual(this.getHoursAndMinutes(), deferredPenalty.getHoursAndMinutes()) && Intrinsics.areEqual(this.getTitle(), deferredPenalty.getTitle()) && Intrinsics.areEqual(this.getValue(), deferredPenalty.getValue()) && Intrinsics.areEqual(this.getDateOfCreation(), deferredPenalty.getDateOfCreation()) && Intrinsics.areEqual(this.getFullTimeString(), deferredPenalty.getFullTimeString()) && Intrinsics.areEqual(this.getDescription(), deferredPenalty.getDescription()) && Intrinsics.areEqual(this.getOrderNumber(), deferredPenalty.getOrderNumber()) && Intrinsics.areEqual(this.getOrderDate(), deferredPenalty.getOrderDate()) && this.penaltyId == deferredPenalty.penaltyId && this.appealAvailable == deferredPenalty.appealAvailable;
        }

        @Override
        public String toString() {
            // Prints the order fields before penaltyId and the flag, following argument order.
            return "DeferredPenalty(hoursAndMinutes=" + this.getHoursAndMinutes() + ", title=" + this.getTitle() + ", value=" + this.getValue() + ", dateOfCreation=" + this.getDateOfCreation() + ", fullTimeString=" + this.getFullTimeString() + ", description=" + this.getDescription() + ", orderNumber=" + this.getOrderNumber() + ", orderDate=" + this.getOrderDate() + ", penaltyId=" + this.penaltyId + ", isAppealAvailable=" + this.appealAvailable + ')';
        }
    }

    /**
     * Declared after Bonus and Penalty, which implement it; nested types may be used before their
     * declaration. It groups those two, while the deferred records reach the same getters through
     * DeferredItem.
     */
    public interface TimedItem extends OrderItem {
        String getDescription();

        String getFullTimeString();
    }
}
