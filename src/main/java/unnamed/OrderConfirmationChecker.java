/*
 * Answers whether an order still waits on one of three confirmations in its
 * ConfirmationInfoEntity: the return info, the vendor or the client. Each check reads that
 * confirmation's type and counts a null order, info, confirmation or type as no requirement. It
 * returns true only when the type is present, differs from CodeType.NONE's value, and the
 * confirmation is not yet confirmed. The return check also requires the order's last tracking code
 * to be 7.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.evtevex.rider.commonModels.order.entity.Confirmation;
import com.evtevex.rider.commonModels.order.entity.ConfirmationInfoEntity;
import com.evtevex.rider.commonModels.order.entity.OrderEntity;

public final class OrderConfirmationChecker {

    public static final boolean isConfirmationRequiredForSeven(OrderEntity orderEntity) {
        // A null order, or any tracking code other than 7, yields false without reading the
        // confirmation.
        if (orderEntity != null && orderEntity.getLastTrackingCode() == 7) {
            ConfirmationInfoEntity info = orderEntity.getConfirmation();
            String code;
            Confirmation confirmation;
            if (info != null && (confirmation = info.getReturnInfo()) != null) {
                code = confirmation.getType();
            } else {
                code = null;
            }
            // A code equal to NONE counts as no code
            if ((!Intrinsics.areEqual(code, CodeType.NONE.getValue()) ? code : null) != null) {
                ConfirmationInfoEntity currentInfo = orderEntity.getConfirmation();
                Confirmation currentConfirmation;
                if (currentInfo != null && (currentConfirmation = currentInfo.getReturnInfo()) != null
                        && !currentConfirmation.getConfirmed()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Example: a vendor type "X" that is not confirmed gives true. The same type once confirmed,
     * or a type equal to NONE's value, gives false.
     */
    public static final boolean isSecondaryConfirmationPending(OrderEntity orderEntity) {
        String code;
        ConfirmationInfoEntity info;
        Confirmation confirmation;
        if (orderEntity != null && (info = orderEntity.getConfirmation()) != null
                && (confirmation = info.getVendor()) != null) {
            code = confirmation.getType();
        } else {
            code = null;
        }
        // Intrinsics.areEqual accepts a null code, so a missing type reaches the null test below
        // instead of throwing.
        boolean isNone = Intrinsics.areEqual(code, CodeType.NONE.getValue());
        if ((!isNone ? code : null) != null) {
            ConfirmationInfoEntity currentInfo;
            Confirmation currentConfirmation;
            if (orderEntity != null && (currentInfo = orderEntity.getConfirmation()) != null
                    && (currentConfirmation = currentInfo.getVendor()) != null
                    && !currentConfirmation.getConfirmed()) {
                return true;
            }
        }
        return false;
    }

    /**
     * The same test as the vendor check, applied to the client confirmation.
     */
    public static final boolean isConfirmationPending(OrderEntity orderEntity) {
        String code;
        ConfirmationInfoEntity info;
        Confirmation confirmation;
        if (orderEntity != null && (info = orderEntity.getConfirmation()) != null
                && (confirmation = info.getClient()) != null) {
            code = confirmation.getType();
        } else {
            code = null;
        }
        boolean isNone = Intrinsics.areEqual(code, CodeType.NONE.getValue());
        if ((!isNone ? code : null) != null) {
            ConfirmationInfoEntity currentInfo;
            Confirmation currentConfirmation;
            if (orderEntity != null && (currentInfo = orderEntity.getConfirmation()) != null
                    && (currentConfirmation = currentInfo.getClient()) != null
                    && !currentConfirmation.getConfirmed()) {
                return true;
            }
        }
        return false;
    }
}
