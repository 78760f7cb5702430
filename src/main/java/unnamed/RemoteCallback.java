/*
 * Android IInterface callback that reports a StatusResult and signals when it is finished.
 */
package unnamed;

import android.os.IInterface;

public interface RemoteCallback extends IInterface {

    public void onFinished();

    public void onResult(StatusResult result);
}
