package unnamed;

import com.google.android.gms.common.api.Status;

public final class StatusCallback3 extends SmsRetrieverResultCallbackStub {
    public final ResultSink resultSink;

    public StatusCallback3(ServiceTask serviceTask, ResultSink resultSink) {
        this.resultSink = resultSink;
    }

    @Override
    public final void onStatus(Status status) {
        TaskResultHelper.a(status, this.resultSink);
    }
}
