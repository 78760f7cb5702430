/*
 * Builds a ConfirmationInfoEntity of three Confirmation parts, client, vendor and return, either
 * from a network response or from a stored ConfirmationInfoRoom record. Both paths keep the same
 * order of parts, so code that reads the entity sees the same layout whatever its source.
 */
package unnamed;

import com.evtevex.rider.commonModels.order.entity.Confirmation;
import com.evtevex.rider.commonModels.order.entity.ConfirmationInfoEntity;
import com.evtevex.rider.ordersImpl.data.remote.dto.ConfirmationInfoResponse;

import org.jetbrains.annotations.NotNull;

public final class ConfirmationInfoMapper {

    /**
     * Client, vendor and return info each become a Confirmation of type and confirmed flag, in that order.
     * A null part throws NullPointerException.
     */
    public final ConfirmationInfoEntity map(@NotNull ConfirmationInfoResponse item) {
        return new ConfirmationInfoEntity(
                new Confirmation(
                        item.getClient().getType(),
                        item.getClient().getConfirmed()
                ),
                new Confirmation(
                        item.getVendor().getType(),
                        item.getVendor().getConfirmed()
                ),
                new Confirmation(
                        item.getReturnInfo().getType(),
                        item.getReturnInfo().getConfirmed()
                )
        );
    }

    /**
     * Reads the flat stored fields in pairs, each type with its confirmed flag, in the same
     * client, vendor, return order that map uses; there are no nested parts here that could be
     * null.
     */
    public final ConfirmationInfoEntity toEntity(ConfirmationInfoRoom item) {
        return new ConfirmationInfoEntity(
                new Confirmation(item.getClientInfoType(), item.isClientInfoConfirmed()),
                new Confirmation(item.getVendorInfoType(), item.isVendorInfoConfirmed()),
                new Confirmation(item.getReturnInfoType(), item.isReturnInfoConfirmed())
        );
    }
}
