/*
 * Converts a confirmation response into a ConfirmationModel that keeps the response status and the
 * value held inside its data.
 */
package unnamed;

import com.evtevex.rider.common.datalayer.objects.ConfirmationData;
import com.evtevex.rider.confirmationImpl.data.dto.ConfirmationResponse;
import kotlin.coroutines.Continuation;

public final class ConfirmationResponseMapper implements Mapper2<ConfirmationResponse, ConfirmationModel> {
    @Override
    public Object map(ConfirmationResponse confirmationResponse, Continuation<? super ConfirmationModel> continuation) {
        String status = confirmationResponse.getStatus();
        ConfirmationData data = confirmationResponse.getData();
        return new ConfirmationModel(status, data == null ? null : data.getValue());
    }
}
