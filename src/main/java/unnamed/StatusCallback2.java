/*
 * Binder IInterface callback with one method per result kind. All methods except onError take a
 * Status, most of them with a typed payload. onError takes only a string.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;

public interface StatusCallback2 extends IInterface {
    void onNamedIntResult(final Status status, final String s, final int i);

    void onError(final String s);

    void onResult(final Status status, final q0a result);

    void onDetailsResult(Status status, et6 details);

    void onDataResult(Status status, w5a data);

    void onRecordResult(Status status, rv9 record);

    void onToggleResult(Status status, boolean b);

    void onFlagResult(Status status, boolean b);

    void onListResult(Status status, lj9 list);

    void onCompleted(Status status);
}
