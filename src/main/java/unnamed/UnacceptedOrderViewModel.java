/*
 * Immutable value holder for an order offer: restaurant and client addresses as text and as route
 * Address objects, timing values, weight, bonuses, and decline and close options. Instances are
 * compared by value over all nineteen fields, so two models built from the same data are equal and
 * hash alike. Only orderWeight, restaurantComment, acceptTillDateTime and orderBonusViewModel may
 * be null; the constructor rejects null in every other reference argument.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.evtevex.rider.commonModels.order.entity.Address;
import com.evtevex.rider.commonModels.order.entity.PossibleBonusEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.time.OffsetDateTime;
import java.util.List;

public final class UnacceptedOrderViewModel {

    /**
     * Null when no accept deadline is given; equality uses OffsetDateTime.equals, so the same
     * instant with a different offset makes the models unequal.
     */
    public final OffsetDateTime acceptTillDateTime;
    /**
     * Compared with == in equals and hashed with Long.hashCode, which folds the high and low 32
     * bits together; warningTime and restaurantTimerMinutes are handled the same way.
     */
    public final long assignTime;
    /**
     * Stored as passed, without a copy; equality is element by element in list order, so the same
     * bonuses in another order make models unequal, and later changes to the list change equals
     * and hashCode.
     */
    public final List<PossibleBonusEntity> bonusList;
    public final boolean canSelfDecline;
    /**
     * Display text; clientRouteAddress carries the Address object, and both are required and take
     * part in equality.
     */
    public final String clientAddress;
    public final Address clientRouteAddress;
    /**
     * These flags sit beside the values they refer to, but nothing here links them: orderWeight
     * may be null while isOrderWeightShown is true.
     */
    public final boolean isClientAddressShown;
    public final boolean isClosable;
    public final boolean isOrderWeightShown;
    public final boolean isSelfDeclined;
    public final IncomeProgress orderBonusViewModel;
    public final String orderId;
    /**
     * Boxed so it can be null; equals compares it with areEqual and hashCode uses 0 for null.
     */
    public final Integer orderWeight;
    public final String restaurantAddress;
    public final Address restaurantRouteAddress;
    /**
     * May be null; the class has no getter for it, so it is read through the public field, and it
     * still counts in equals, hashCode and toString.
     */
    public final String restaurantComment;
    public final String restaurantTitle;
    /**
     * Also has no getter; read from the public field.
     */
    public final long restaurantTimerMinutes;
    public final long warningTime;

    /**
     * The argument order differs from the field declarations; equals, hashCode and toString follow
     * the argument order.
     */
    public UnacceptedOrderViewModel(@NotNull String restaurantTitle,
                                    long restaurantTimerMinutes,
                                    @NotNull String restaurantAddress,
                                    boolean isClientAddressShown,
                                    boolean isOrderWeightShown,
                                    @Nullable Integer orderWeight,
                                    @NotNull String clientAddress,
                                    @Nullable String restaurantComment,
                                    boolean canSelfDecline,
                                    boolean isSelfDeclined,
                                    @NotNull List<PossibleBonusEntity> bonusList,
                                    @Nullable OffsetDateTime acceptTillDateTime,
                                    long warningTime,
                                    @NotNull String orderId,
                                    boolean isClosable,
                                    long assignTime,
                                    @Nullable IncomeProgress orderBonusViewModel,
                                    @NotNull Address restaurantRouteAddress,
                                    @NotNull Address clientRouteAddress) {
        // All seven checks run before any field is assigned, so a null required argument throws
        // with no partly built object.
        Intrinsics.checkNotNullParameter(restaurantTitle, "restaurantTitle");
        Intrinsics.checkNotNullParameter(restaurantAddress, "restaurantAddress");
        Intrinsics.checkNotNullParameter(clientAddress, "clientAddress");
        Intrinsics.checkNotNullParameter(bonusList, "bonusList");
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        Intrinsics.checkNotNullParameter(restaurantRouteAddress, "restaurantRouteAddress");
        Intrinsics.checkNotNullParameter(clientRouteAddress, "clientRouteAddress");
        this.restaurantTitle = restaurantTitle;
        this.restaurantTimerMinutes = restaurantTimerMinutes;
        this.restaurantAddress = restaurantAddress;
        this.isClientAddressShown = isClientAddressShown;
        this.isOrderWeightShown = isOrderWeightShown;
        this.orderWeight = orderWeight;
        this.clientAddress = clientAddress;
        this.restaurantComment = restaurantComment;
        this.canSelfDecline = canSelfDecline;
        this.isSelfDeclined = isSelfDeclined;
        this.bonusList = bonusList;
        this.acceptTillDateTime = acceptTillDateTime;
        this.warningTime = warningTime;
        this.orderId = orderId;
        this.isClosable = isClosable;
        this.assignTime = assignTime;
        this.orderBonusViewModel = orderBonusViewModel;
        this.restaurantRouteAddress = restaurantRouteAddress;
        this.clientRouteAddress = clientRouteAddress;
    }

    @Nullable
    public final OffsetDateTime getAcceptTillDateTime() {
        return this.acceptTillDateTime;
    }

    public final long getAssignTime() {
        return this.assignTime;
    }

    @NotNull
    public final List<PossibleBonusEntity> getBonusList() {
        return this.bonusList;
    }

    public final boolean getCanSelfDecline() {
        return this.canSelfDecline;
    }

    @NotNull
    public final String getClientAddress() {
        return this.clientAddress;
    }

    @NotNull
    public final Address getClientRouteAddress() {
        return this.clientRouteAddress;
    }

    /**
     * Checks fields in constructor order and stops at the first difference; reference fields go
     * through Intrinsics.areEqual, which treats two nulls as equal.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UnacceptedOrderViewModel)) return false;
        UnacceptedOrderViewModel that = (UnacceptedOrderViewModel) other;
        if (!Intrinsics.areEqual(this.restaurantTitle, that.restaurantTitle)) {
            return false;
        }
        if (this.restaurantTimerMinutes != that.restaurantTimerMinutes) {
            return false;
        }
        if (!Intrinsics.areEqual(this.restaurantAddress, that.restaurantAddress)) {
            return false;
        }
        if (this.isClientAddressShown != that.isClientAddressShown) {
            return false;
        }
        if (this.isOrderWeightShown != that.isOrderWeightShown) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orderWeight, that.orderWeight)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clientAddress, that.clientAddress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.restaurantComment, that.restaurantComment)) {
            return false;
        }
        if (this.canSelfDecline != that.canSelfDecline) {
            return false;
        }
        if (this.isSelfDeclined != that.isSelfDeclined) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bonusList, that.bonusList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.acceptTillDateTime, that.acceptTillDateTime)) {
            return false;
        }
        if (this.warningTime != that.warningTime) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orderId, that.orderId)) {
            return false;
        }
        if (this.isClosable != that.isClosable) {
            return false;
        }
        if (this.assignTime != that.assignTime) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orderBonusViewModel, that.orderBonusViewModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.restaurantRouteAddress, that.restaurantRouteAddress)) {
            return false;
        }
        return Intrinsics.areEqual(this.clientRouteAddress, that.clientRouteAddress);
    }

    @Nullable
    public final IncomeProgress getOrderBonusViewModel() {
        return this.orderBonusViewModel;
    }

    @NotNull
    public final String getOrderId() {
        return this.orderId;
    }

    @Nullable
    public final Integer getOrderWeight() {
        return this.orderWeight;
    }

    /**
     * Returns restaurantAddress, the text form; the route Address comes from
     * getRestaurantRouteAddress.
     */
    @NotNull
    public final String getRestaurantAddressText() {
        return this.restaurantAddress;
    }

    @NotNull
    public final Address getRestaurantRouteAddress() {
        return this.restaurantRouteAddress;
    }

    @NotNull
    public final String getRestaurantTitle() {
        return this.restaurantTitle;
    }

    public final long getWarningTime() {
        return this.warningTime;
    }

    public final boolean isClientAddressShown() {
        return this.isClientAddressShown;
    }

    public final boolean isClosable() {
        return this.isClosable;
    }

    public final boolean isOrderWeightShown() {
        return this.isOrderWeightShown;
    }

    public final boolean isSelfDeclined() {
        return this.isSelfDeclined;
    }

    /**
     * Folds the fields in the same order as equals with multiplier 31; booleans add 1 or 0, null
     * fields add 0, and int overflow wraps. With restaurantTitle "a" (97) and
     * restaurantTimerMinutes 2, the first step gives 97 * 31 + 2 = 3009 before the address is
     * folded in.
     */
    public int hashCode() {
        int h = this.restaurantTitle.hashCode();
        h = (((h * 31) + Long.hashCode(this.restaurantTimerMinutes)) * 31) + this.restaurantAddress.hashCode();
        h = (h * 31) + (this.isClientAddressShown ? 1 : 0);
        h = (h * 31) + (this.isOrderWeightShown ? 1 : 0);
        h = (h * 31) + (this.orderWeight == null ? 0 : this.orderWeight.hashCode());
        h = (((h * 31) + this.clientAddress.hashCode()) * 31) + (this.restaurantComment == null ? 0 : this.restaurantComment.hashCode());
        h = (h * 31) + (this.canSelfDecline ? 1 : 0);
        h = (h * 31) + (this.isSelfDeclined ? 1 : 0);
        h = (((h * 31) + this.bonusList.hashCode()) * 31) + (this.acceptTillDateTime == null ? 0 : this.acceptTillDateTime.hashCode());
        h = (h * 31) + Long.hashCode(this.warningTime);
        h = (h * 31) + this.orderId.hashCode();
        h = (h * 31) + (this.isClosable ? 1 : 0);
        h = (h * 31) + Long.hashCode(this.assignTime);
        h = (h * 31) + (this.orderBonusViewModel == null ? 0 : this.orderBonusViewModel.hashCode());
        return (((h * 31) + this.restaurantRouteAddress.hashCode()) * 31) + this.clientRouteAddress.hashCode();
    }

    /**
     * Prints every field, nulls as "null", so the output includes addresses, comments and the
     * order id.
     */
    public String toString() {
        return "UnacceptedOrderViewModel(restaurantTitle=" + this.restaurantTitle + ", restaurantTimerMinutes=" + this.restaurantTimerMinutes + ", restaurantAddress=" + this.restaurantAddress + ", isClientAddressShown=" + this.isClientAddressShown + ", isOrderWeightShown=" + this.isOrderWeightShown + ", orderWeight=" + this.orderWeight + ", clientAddress=" + this.clientAddress + ", restaurantComment=" + this.restaurantComment + ", canSelfDecline=" + this.canSelfDecline + ", isSelfDeclined=" + this.isSelfDeclined + ", bonusList=" + this.bonusList + ", acceptTillDateTime=" + this.acceptTillDateTime + ", warningTime=" + this.warningTime + ", orderId=" + this.orderId + ", isClosable=" + this.isClosable + ", assignTime=" + this.assignTime + ", orderBonusViewModel=" + this.orderBonusViewModel + ", restaurantRouteAddress=" + this.restaurantRouteAddress + ", clientRouteAddress=" + this.clientRouteAddress + ')';
    }
}
