/*
 * Models an order's status as one interface with five final implementations, all exposing orderId,
 * value, restaurantName and isBatch. NotAcceptedOrderStatus and UnknownOrderStatus are plain value
 * objects. DeliveredOrderStatus, CancelledWithoutAcceptanceStatus and CancelledOrderStatus go
 * through OrderStatusWithPayment to add a payment list and Parcelable support. Each Parcelable
 * type has a CREATOR whose createFromParcel reads fields in exactly the order its writeToParcel
 * writes them. Every type builds equals, hashCode and toString from all its fields, in the style
 * of a Kotlin data class.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Common view of any status, so callers can read these four fields without knowing which
 * implementation they hold.
 */
public interface OrderStatus {

    String getOrderId();

    String getValue();

    String getRestaurantName();

    boolean isBatch();

    /**
     * Status that carries an assignedAt string besides the shared fields; it has no payment
     * details and is not Parcelable.
     */
    final class NotAcceptedOrderStatus implements OrderStatus {

        public final String orderId;
        public final String value;
        public final String restaurantName;
        public final boolean isBatch;
        /**
         * Stored as given; nothing here parses it as a time.
         */
        public final String assignedAt;

        public NotAcceptedOrderStatus(
                String orderId,
                String value,
                String restaurantName,
                boolean isBatch,
                String assignedAt
        ) {
            // Each check throws before any field is set, so a built instance never holds a null
            // string; isBatch is a primitive and needs no check.
            Intrinsics.checkNotNullParameter(orderId, "orderId");
            Intrinsics.checkNotNullParameter(value, "value");
            Intrinsics.checkNotNullParameter(restaurantName, "restaurantName");
            Intrinsics.checkNotNullParameter(assignedAt, "assignedAt");
            this.orderId = orderId;
            this.value = value;
            this.restaurantName = restaurantName;
            this.isBatch = isBatch;
            this.assignedAt = assignedAt;
        }

        @Override
        public String getOrderId() {
            return this.orderId;
        }

        @Override
        public String getValue() {
            return this.value;
        }

        @Override
        public String getRestaurantName() {
            return this.restaurantName;
        }

        @Override
        public boolean isBatch() {
            return this.isBatch;
        }

        public final String getAssignedAt() {
            return this.assignedAt;
        }

        /**
         * The class is final and tested with instanceof, so this type never equals another status
         * type, even when the four shared fields match. Fields are compared in declaration order,
         * and the first mismatch returns false.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NotAcceptedOrderStatus)) {
                return false;
            }
            NotAcceptedOrderStatus otherStatus = (NotAcceptedOrderStatus) other;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, which here
            // is plain String comparison.
            if (!Intrinsics.areEqual(this.getOrderId(), otherStatus.getOrderId())) {
                return false;
            }
            if (!Intrinsics.areEqual(this.getValue(), otherStatus.getValue())) {
                return false;
            }
            if (!Intrinsics.areEqual(this.getRestaurantName(), otherStatus.getRestaurantName())) {
                return false;
            }
            if (this.isBatch() != otherStatus.isBatch()) {
                return false;
            }
            return Intrinsics.areEqual(this.assignedAt, otherStatus.assignedAt);
        }

        /**
         * Folds the field hashes left to right with multiplier 31 in int arithmetic, wrapping on
         * overflow. For example, if orderId hashed to 2, the other strings to 0, and isBatch were
         * true, the steps give 62, 1922, 59583 and finally 1847073.
         */
        @Override
        public int hashCode() {
            int result = this.getOrderId().hashCode();
            result = result * 31 + this.getValue().hashCode();
            result = result * 31 + this.getRestaurantName().hashCode();
            // The flag counts as 1 or 0, not the 1231 or 1237 of Boolean.hashCode, so these hashes
            // differ from ones built with Objects.hash over the same values.
            boolean batchFlag = this.isBatch();
            int batchValue = (batchFlag ? 1 : 0) ;
            if (batchValue != 0) {
                batchValue = 1;
            }
            result = result * 31 + batchValue;
            result = result * 31 + this.assignedAt.hashCode();
            return result;
        }

        /**
         * Produces text such as NotAccepted(orderId=..., value=..., restaurantName=...,
         * isBatch=true, assignedAt=...), labelled with a short name, not the Java class name.
         */
        @Override
        public String toString() {
            return "NotAccepted(orderId=" + this.getOrderId() + ", value=" + this.getValue() + ", restaurantName=" + this.getRestaurantName() + ", isBatch=" + this.isBatch() + ", assignedAt=" + this.assignedAt + ")";
        }
    }

    /**
     * Adds the payment list to the shared fields and requires Parcelable, so each status
     * implementing it can be written to and read from a Parcel.
     */
    interface OrderStatusWithPayment extends OrderStatus, Parcelable {

        List<PaymentDetail> getPaymentDetails();
    }

    /**
     * Status with only the four shared fields and no extra data; it is not Parcelable.
     */
    final class UnknownOrderStatus implements OrderStatus {

        public final String orderId;
        public final String value;
        public final String restaurantName;
        public final boolean isBatch;

        public UnknownOrderStatus(
                String orderId,
                String value,
                String restaurantName,
                boolean isBatch
        ) {
            Intrinsics.checkNotNullParameter(orderId, "orderId");
            Intrinsics.checkNotNullParameter(value, "value");
            Intrinsics.checkNotNullParameter(restaurantName, "restaurantName");
            this.orderId = orderId;
            this.value = value;
            this.restaurantName = restaurantName;
            this.isBatch = isBatch;
        }

        @Override
        public String getOrderId() {
            return this.orderId;
        }

        @Override
        public String getValue() {
            return this.value;
        }

        @Override
        public String getRestaurantName() {
            return this.restaurantName;
        }

        @Override
        public boolean isBatch() {
            return this.isBatch;
        }

        /**
         * Compares the four shared fields and returns false at the first difference, so two
         * separately built instances with matching fields are equal.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UnknownOrderStatus)) {
                return false;
            }
            UnknownOrderStatus otherStatus = (UnknownOrderStatus) other;
            if (!Intrinsics.areEqual(this.getOrderId(), otherStatus.getOrderId())) {
                return false;
            }
            if (!Intrinsics.areEqual(this.getValue(), otherStatus.getValue())) {
                return false;
            }
            if (!Intrinsics.areEqual(this.getRestaurantName(), otherStatus.getRestaurantName())) {
                return false;
            }
            return this.isBatch() == otherStatus.isBatch();
        }

        /**
         * Uses the same 31-fold as the other types but stops after the flag. With orderId hashing
         * to 2, the other strings to 0 and isBatch false, the steps give 62, 1922 and then 59582.
         */
        @Override
        public int hashCode() {
            int result = this.getOrderId().hashCode();
            result = result * 31 + this.getValue().hashCode();
            result = result * 31 + this.getRestaurantName().hashCode();
            boolean batchFlag = this.isBatch();
            int batchValue = (batchFlag ? 1 : 0) ;
            if (batchValue != 0) {
                batchValue = 1;
            }
            return result * 31 + batchValue;
        }

        @Override
        public String toString() {
            return "Unknown(orderId=" + this.getOrderId() + ", value=" + this.getValue() + ", restaurantName=" + this.getRestaurantName() + ", isBatch=" + this.isBatch() + ")";
        }
    }

    /**
     * Delivered status holding acceptedAt, deliveredAt and the payment list; writeToParcel and
     * CREATOR carry it through a Parcel.
     */
    final class DeliveredOrderStatus implements OrderStatusWithPayment {

        public final String orderId;
        public final String value;
        public final String restaurantName;
        public final boolean isBatch;
        public final String acceptedAt;
        public final String deliveredAt;
        public final List<PaymentDetail> paymentDetails;

        /**
         * Android looks up this public static field by the name CREATOR when reading the object
         * back, so its name and type must stay as they are.
         */
        public static final Parcelable.Creator<DeliveredOrderStatus> CREATOR = new DeliveredCreator();

        public final static class DeliveredCreator implements Parcelable.Creator<DeliveredOrderStatus> {

            /**
             * Reads orderId, value, restaurantName, the batch int, acceptedAt, deliveredAt, then a
             * count followed by that many payment details, the exact order writeToParcel uses.
             * Changing the order on one side only would shift every later read.
             */
            @Override
            public final DeliveredOrderStatus createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // readString returns null where a null was written; such a value reaches the
                // constructor, whose checks then throw.
                String orderId = parcel.readString();
                String value = parcel.readString();
                String restaurantName = parcel.readString();
                // Any nonzero int reads as true, matching the 1 or 0 that writeToParcel writes.
                boolean isBatch = parcel.readInt() != 0;
                String acceptedAt = parcel.readString();
                String deliveredAt = parcel.readString();
                int size = parcel.readInt();
                ArrayList<PaymentDetail> paymentDetails = new ArrayList<>(size);
                // A count of 2, for example, reads exactly two Parcelables; the loop stops when
                // the index reaches the count that was written.
                for (int i = 0; i != size; ++i) {
                    // The class loader of DeliveredOrderStatus is used to resolve the class name
                    // that writeParcelable stored for each PaymentDetail.
                    paymentDetails.add(parcel.readParcelable(DeliveredOrderStatus.class.getClassLoader()));
                }
                return new DeliveredOrderStatus(orderId, value, restaurantName, isBatch, acceptedAt, deliveredAt, paymentDetails);
            }

            @Override
            public final DeliveredOrderStatus[] newArray(int size) {
                return new DeliveredOrderStatus[size];
            }
        }

        public DeliveredOrderStatus(
                String orderId,
                String value,
                String restaurantName,
                boolean isBatch,
                String acceptedAt,
                String deliveredAt,
                List<? extends PaymentDetail> paymentDetails
        ) {
            // All six reference arguments are checked, so a Parcel holding a null string or list
            // fails here, not later.
            Intrinsics.checkNotNullParameter(orderId, "orderId");
            Intrinsics.checkNotNullParameter(value, "value");
            Intrinsics.checkNotNullParameter(restaurantName, "restaurantName");
            Intrinsics.checkNotNullParameter(acceptedAt, "acceptedAt");
            Intrinsics.checkNotNullParameter(deliveredAt, "deliveredAt");
            Intrinsics.checkNotNullParameter(paymentDetails, "paymentDetails");
            this.orderId = orderId;
            this.value = value;
            this.restaurantName = restaurantName;
            this.isBatch = isBatch;
            this.acceptedAt = acceptedAt;
            this.deliveredAt = deliveredAt;
            // Keeps the caller's list object itself, cast to the invariant type, so later changes
            // to that list show up in getPaymentDetails, equals, hashCode and writeToParcel.
            this.paymentDetails = (List<PaymentDetail>) paymentDetails;
        }

        @Override
        public String getOrderId() {
            return this.orderId;
        }

        @Override
        public String getValue() {
            return this.value;
        }

        @Override
        public String getRestaurantName() {
            return this.restaurantName;
        }

        @Override
        public boolean isBatch() {
            return this.isBatch;
        }

        public final String getAcceptedAt() {
            return this.acceptedAt;
        }

        public final String getDeliveredAt() {
            return this.deliveredAt;
        }

        @Override
        public List<PaymentDetail> getPaymentDetails() {
            return this.paymentDetails;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DeliveredOrderStatus)) {
                return false;
            }
            DeliveredOrderStatus otherStatus = (DeliveredOrderStatus) other;
            if (!Intrinsics.areEqual(this.getOrderId(), otherStatus.getOrderId())) {
                return false;
            }
            if (!Intrinsics.areEqual(this.getValue(), otherStatus.getValue())) {
                return false;
            }
            if (!Intrinsics.areEqual(this.getRestaurantName(), otherStatus.getRestaurantName())) {
                return false;
            }
            if (this.isBatch() != otherStatus.isBatch()) {
                return false;
            }
            if (!Intrinsics.areEqual(this.acceptedAt, otherStatus.acceptedAt)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.deliveredAt, otherStatus.deliveredAt)) {
                return false;
            }
            // List equality compares elements pairwise in order, so the same payment details in a
            // different order are not equal.
            return Intrinsics.areEqual(this.getPaymentDetails(), otherStatus.getPaymentDetails());
        }

        /**
         * Continues the 31-fold over acceptedAt, deliveredAt and finally the list's own hashCode,
         * which depends on element order.
         */
        @Override
        public int hashCode() {
            int result = this.getOrderId().hashCode();
            result = result * 31 + this.getValue().hashCode();
            result = result * 31 + this.getRestaurantName().hashCode();
            boolean batchFlag = this.isBatch();
            int batchValue = (batchFlag ? 1 : 0) ;
            if (batchValue != 0) {
                batchValue = 1;
            }
            result = result * 31 + batchValue;
            result = result * 31 + this.acceptedAt.hashCode();
            result = result * 31 + this.deliveredAt.hashCode();
            return result * 31 + this.getPaymentDetails().hashCode();
        }

        @Override
        public String toString() {
            return "Delivered(orderId=" + this.getOrderId() + ", value=" + this.getValue() + ", restaurantName=" + this.getRestaurantName() + ", isBatch=" + this.isBatch() + ", acceptedAt=" + this.acceptedAt + ", deliveredAt=" + this.deliveredAt + ", paymentDetails=" + this.getPaymentDetails() + ")";
        }

        /**
         * Zero declares that the written form holds no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the fields in the order createFromParcel reads them. The list goes out as its
         * size and then each detail, so two details produce the int 2 followed by two parcelables.
         */
        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            // The check reports the name "out", not "parcel", when the Parcel is null.
            Intrinsics.checkNotNullParameter(parcel, "out");
            parcel.writeString(this.orderId);
            parcel.writeString(this.value);
            parcel.writeString(this.restaurantName);
            // The flag is written as an int, 1 or 0, because the creator reads it back with
            // readInt.
            parcel.writeInt(this.isBatch ? 1 : 0);
            parcel.writeString(this.acceptedAt);
            parcel.writeString(this.deliveredAt);
            List<PaymentDetail> paymentDetails = this.paymentDetails;
            // The size prefix tells the creator how many details to read before the object ends.
            parcel.writeInt(paymentDetails.size());
            Iterator<PaymentDetail> iterator = paymentDetails.iterator();
            while (iterator.hasNext()) {
                // The caller's flags are passed on to each nested detail.
                parcel.writeParcelable(iterator.next(), flags);
            }
        }
    }

    /**
     * Status for an order cancelled with a cancelledAt time and a payment list but no acceptedAt.
     * Its Parcel layout matches DeliveredOrderStatus up to the batch int, then has a single time
     * string before the count.
     */
    final class CancelledWithoutAcceptanceStatus implements OrderStatusWithPayment {

        public final String orderId;
        public final String value;
        public final String restaurantName;
        public final boolean isBatch;
        public final String cancelledAt;
        public final List<PaymentDetail> paymentDetails;

        @Override
        public List<PaymentDetail> getPaymentDetails() {
            return this.paymentDetails;
        }

        @Override
        public String getOrderId() {
            return this.orderId;
        }

        @Override
        public String getValue() {
            return this.value;
        }

        @Override
        public String getRestaurantName() {
            return this.restaurantName;
        }

        @Override
        public boolean isBatch() {
            return this.isBatch;
        }

        public final String getCancelledAt() {
            return this.cancelledAt;
        }

        /**
         * Android finds this public static field by the name CREATOR when reading the object back.
         */
        public static final Parcelable.Creator<CancelledWithoutAcceptanceStatus> CREATOR = new CancelledWithoutAcceptanceCreator();

        public final static class CancelledWithoutAcceptanceCreator implements Parcelable.Creator<CancelledWithoutAcceptanceStatus> {

            /**
             * Reads one time string fewer than the other two paid statuses, so a Parcel written by
             * one status type cannot be read by another type's creator.
             */
            @Override
            public final CancelledWithoutAcceptanceStatus createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String orderId = parcel.readString();
                String value = parcel.readString();
                String restaurantName = parcel.readString();
                boolean isBatch = parcel.readInt() != 0;
                String cancelledAt = parcel.readString();
                int size = parcel.readInt();
                ArrayList<PaymentDetail> paymentDetails = new ArrayList<>(size);
                for (int i = 0; i != size; ++i) {
                    // Details are resolved with this class's loader, as in the other creators.
                    paymentDetails.add(parcel.readParcelable(CancelledWithoutAcceptanceStatus.class.getClassLoader()));
                }
                return new CancelledWithoutAcceptanceStatus(orderId, value, restaurantName, isBatch, cancelledAt, paymentDetails);
            }

            @Override
            public final CancelledWithoutAcceptanceStatus[] newArray(int size) {
                return new CancelledWithoutAcceptanceStatus[size];
            }
        }

        public CancelledWithoutAcceptanceStatus(
                String orderId,
                String value,
                String restaurantName,
                boolean isBatch,
                String cancelledAt,
                List<? extends PaymentDetail> paymentDetails
        ) {
            Intrinsics.checkNotNullParameter(orderId, "orderId");
            Intrinsics.checkNotNullParameter(value, "value");
            Intrinsics.checkNotNullParameter(restaurantName, "restaurantName");
            Intrinsics.checkNotNullParameter(cancelledAt, "cancelledAt");
            // As in the other paid statuses, a null list or string from a Parcel makes
            // construction throw here.
            Intrinsics.checkNotNullParameter(paymentDetails, "paymentDetails");
            this.orderId = orderId;
            this.value = value;
            this.restaurantName = restaurantName;
            this.isBatch = isBatch;
            this.cancelledAt = cancelledAt;
            // The list is kept by reference, so later changes by the caller stay visible through
            // this object.
            this.paymentDetails = (List<PaymentDetail>) paymentDetails;
        }

        /**
         * A CancelledOrderStatus is never equal to this type, whatever its fields, because
         * instanceof checks this exact final class.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CancelledWithoutAcceptanceStatus)) {
                return false;
            }
            CancelledWithoutAcceptanceStatus otherStatus = (CancelledWithoutAcceptanceStatus) other;
            if (!Intrinsics.areEqual(this.getOrderId(), otherStatus.getOrderId())) {
                return false;
            }
            if (!Intrinsics.areEqual(this.getValue(), otherStatus.getValue())) {
                return false;
            }
            if (!Intrinsics.areEqual(this.getRestaurantName(), otherStatus.getRestaurantName())) {
                return false;
            }
            if (this.isBatch() != otherStatus.isBatch()) {
                return false;
            }
            if (!Intrinsics.areEqual(this.cancelledAt, otherStatus.cancelledAt)) {
                return false;
            }
            return Intrinsics.areEqual(this.getPaymentDetails(), otherStatus.getPaymentDetails());
        }

        /**
         * Folds cancelledAt after the flag, then the list's hash. An empty payment list
         * contributes 1, the hashCode of an empty List.
         */
        @Override
        public int hashCode() {
            int result = this.getOrderId().hashCode();
            result = result * 31 + this.getValue().hashCode();
            result = result * 31 + this.getRestaurantName().hashCode();
            boolean batchFlag = this.isBatch();
            int batchValue = (batchFlag ? 1 : 0) ;
            if (batchValue != 0) {
                batchValue = 1;
            }
            result = result * 31 + batchValue;
            result = result * 31 + this.cancelledAt.hashCode();
            return result * 31 + this.getPaymentDetails().hashCode();
        }

        @Override
        public String toString() {
            return "CancelledWithoutAcceptance(orderId=" + this.getOrderId() + ", value=" + this.getValue() + ", restaurantName=" + this.getRestaurantName() + ", isBatch=" + this.isBatch() + ", cancelledAt=" + this.cancelledAt + ", paymentDetails=" + this.getPaymentDetails() + ")";
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the single time string between the batch int and the count, matching the
         * creator's read order.
         */
        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            parcel.writeString(this.orderId);
            parcel.writeString(this.value);
            parcel.writeString(this.restaurantName);
            parcel.writeInt(this.isBatch ? 1 : 0);
            parcel.writeString(this.cancelledAt);
            List<PaymentDetail> paymentDetails = this.paymentDetails;
            parcel.writeInt(paymentDetails.size());
            Iterator<PaymentDetail> iterator = paymentDetails.iterator();
            while (iterator.hasNext()) {
                parcel.writeParcelable(iterator.next(), flags);
            }
        }
    }

    /**
     * Status for an order cancelled after acceptance, holding both acceptedAt and cancelledAt. Its
     * fields and Parcel layout mirror DeliveredOrderStatus, with cancelledAt in place of
     * deliveredAt.
     */
    final class CancelledOrderStatus implements OrderStatusWithPayment {

        public final String orderId;
        public final String value;
        public final String restaurantName;
        public final boolean isBatch;
        public final String acceptedAt;
        public final String cancelledAt;
        public final List<PaymentDetail> paymentDetails;

        @Override
        public List<PaymentDetail> getPaymentDetails() {
            return this.paymentDetails;
        }

        @Override
        public String getOrderId() {
            return this.orderId;
        }

        @Override
        public String getValue() {
            return this.value;
        }

        @Override
        public String getRestaurantName() {
            return this.restaurantName;
        }

        @Override
        public boolean isBatch() {
            return this.isBatch;
        }

        public final String getAcceptedAt() {
            return this.acceptedAt;
        }

        public final String getCancelledAt() {
            return this.cancelledAt;
        }

        /**
         * Found by Android under the name CREATOR, like the other paid statuses.
         */
        public static final Parcelable.Creator<CancelledOrderStatus> CREATOR = new CancelledCreator();

        public final static class CancelledCreator implements Parcelable.Creator<CancelledOrderStatus> {

            /**
             * Reads acceptedAt before cancelledAt; writeToParcel must keep the same order or the
             * two times come back swapped.
             */
            @Override
            public final CancelledOrderStatus createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String orderId = parcel.readString();
                String value = parcel.readString();
                String restaurantName = parcel.readString();
                boolean isBatch = parcel.readInt() != 0;
                String acceptedAt = parcel.readString();
                String cancelledAt = parcel.readString();
                int size = parcel.readInt();
                ArrayList<PaymentDetail> paymentDetails = new ArrayList<>(size);
                for (int i = 0; i != size; ++i) {
                    paymentDetails.add(parcel.readParcelable(CancelledOrderStatus.class.getClassLoader()));
                }
                return new CancelledOrderStatus(orderId, value, restaurantName, isBatch, acceptedAt, cancelledAt, paymentDetails);
            }

            @Override
            public final CancelledOrderStatus[] newArray(int size) {
                return new CancelledOrderStatus[size];
            }
        }

        public CancelledOrderStatus(
                String orderId,
                String value,
                String restaurantName,
                boolean isBatch,
                String acceptedAt,
                String cancelledAt,
                List<? extends PaymentDetail> paymentDetails
        ) {
            Intrinsics.checkNotNullParameter(orderId, "orderId");
            Intrinsics.checkNotNullParameter(value, "value");
            Intrinsics.checkNotNullParameter(restaurantName, "restaurantName");
            Intrinsics.checkNotNullParameter(acceptedAt, "acceptedAt");
            Intrinsics.checkNotNullParameter(cancelledAt, "cancelledAt");
            Intrinsics.checkNotNullParameter(paymentDetails, "paymentDetails");
            this.orderId = orderId;
            this.value = value;
            this.restaurantName = restaurantName;
            this.isBatch = isBatch;
            this.acceptedAt = acceptedAt;
            this.cancelledAt = cancelledAt;
            // The caller's list is stored without a copy, as in the other paid statuses.
            this.paymentDetails = (List<PaymentDetail>) paymentDetails;
        }

        /**
         * Compares the shared fields, then acceptedAt, cancelledAt and the payment list, returning
         * false at the first mismatch.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CancelledOrderStatus)) {
                return false;
            }
            CancelledOrderStatus otherStatus = (CancelledOrderStatus) other;
            if (!Intrinsics.areEqual(this.getOrderId(), otherStatus.getOrderId())) {
                return false;
            }
            if (!Intrinsics.areEqual(this.getValue(), otherStatus.getValue())) {
                return false;
            }
            if (!Intrinsics.areEqual(this.getRestaurantName(), otherStatus.getRestaurantName())) {
                return false;
            }
            if (this.isBatch() != otherStatus.isBatch()) {
                return false;
            }
            if (!Intrinsics.areEqual(this.acceptedAt, otherStatus.acceptedAt)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.cancelledAt, otherStatus.cancelledAt)) {
                return false;
            }
            return Intrinsics.areEqual(this.getPaymentDetails(), otherStatus.getPaymentDetails());
        }

        /**
         * With an empty payment list the last step multiplies by 31 and adds 1.
         */
        @Override
        public int hashCode() {
            int result = this.getOrderId().hashCode();
            result = result * 31 + this.getValue().hashCode();
            result = result * 31 + this.getRestaurantName().hashCode();
            boolean batchFlag = this.isBatch();
            int batchValue = (batchFlag ? 1 : 0) ;
            if (batchValue != 0) {
                batchValue = 1;
            }
            result = result * 31 + batchValue;
            result = result * 31 + this.acceptedAt.hashCode();
            result = result * 31 + this.cancelledAt.hashCode();
            return result * 31 + this.getPaymentDetails().hashCode();
        }

        @Override
        public String toString() {
            return "Cancelled(orderId=" + this.getOrderId() + ", value=" + this.getValue() + ", restaurantName=" + this.getRestaurantName() + ", isBatch=" + this.isBatch() + ", acceptedAt=" + this.acceptedAt + ", cancelledAt=" + this.cancelledAt + ", paymentDetails=" + this.getPaymentDetails() + ")";
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes acceptedAt then cancelledAt, then the size and each detail, mirroring
         * createFromParcel.
         */
        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            parcel.writeString(this.orderId);
            parcel.writeString(this.value);
            parcel.writeString(this.restaurantName);
            parcel.writeInt(this.isBatch ? 1 : 0);
            parcel.writeString(this.acceptedAt);
            parcel.writeString(this.cancelledAt);
            List<PaymentDetail> paymentDetails = this.paymentDetails;
            parcel.writeInt(paymentDetails.size());
            Iterator<PaymentDetail> iterator = paymentDetails.iterator();
            while (iterator.hasNext()) {
                parcel.writeParcelable(iterator.next(), flags);
            }
        }
    }
}
