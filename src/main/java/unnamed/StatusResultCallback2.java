package unnamed;

import com.google.android.gms.common.api.Status;

public final class StatusResultCallback2 extends nh9 {
    public final di9 resultHolder;

    public StatusResultCallback2(di9 resultHolder) {
        super();
        this.resultHolder = resultHolder;
    }

    @Override
    public final void I0(Status status) {
        this.resultHolder.setResult(status);
    }
}
