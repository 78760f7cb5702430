package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public final class ListenerUnregisterConverter implements ResultConverter {

    @Override
    public final Object convertResult(Task2 task) throws ApiException {
        boolean booleanValue = ((Boolean) task.getResult()).booleanValue();
        if (!booleanValue) {
            throw new ApiException(new Status(13, "listener already unregistered"));
        }
        return null;
    }
}
