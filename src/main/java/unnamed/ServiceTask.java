package unnamed;

import android.content.Context;

import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.tasks.Task;

public final class ServiceTask extends SmsRetrieverApiClient {

    @Override
    public final Task<Void> startSmsRetriever() {
        // Fresh options are built on every call, with this task wrapped in ActionConsumer.
        final var eventOptions = TaskApiCall.builder()
            .run(new ActionConsumer(this))
            .setFeatures(SmsRetrieverFeatures.SMS_RETRIEVE)
            .setMethodKey(1567)
            .build();

        return doWrite(eventOptions);
    }

    public ServiceTask(Context context) {
        super(context);
    }
}
