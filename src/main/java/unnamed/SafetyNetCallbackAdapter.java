/*
 * The base class for SafetyNet callback binders. It registers under the ISafetyNetCallbacks
 * descriptor and makes each callback below throw UnsupportedOperationException. A subclass
 * overrides only the callbacks it expects. Any other callback that arrives fails with an
 * exception, not silently.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * The SafetyNet callbacks' base: every callback a subclass does not take is unexpected and throws.
 */
public abstract class SafetyNetCallbackAdapter extends SafetyNetCallbacksStub implements StatusCallback2 {
    /**
     * The descriptor passed up names the binder interface these callbacks answer to. It must match
     * the one the service side writes for the transaction to be accepted.
     */
    public SafetyNetCallbackAdapter() {
        super("com.google.android.gms.safetynet.internal.ISafetyNetCallbacks");
    }

    @Override
    public void onNamedIntResult(Status status, String s, int i) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onError(String s) {
        throw new UnsupportedOperationException();
    }

    /**
     * The result types in these signatures are used only as parameters here. The base never reads
     * them, whichever callback arrives.
     */
    @Override
    public void onResult(Status status, q0a result) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onDetailsResult(Status status, et6 details) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onDataResult(Status status, w5a data) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onRecordResult(Status status, rv9 record) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onToggleResult(Status status, boolean b) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onFlagResult(Status status, boolean b) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onListResult(Status status, lj9 list) {
        throw new UnsupportedOperationException();
    }

    /**
     * Even a plain status completion throws unless a subclass overrides it.
     */
    @Override
    public void onCompleted(Status status) {
        throw new UnsupportedOperationException();
    }
}
