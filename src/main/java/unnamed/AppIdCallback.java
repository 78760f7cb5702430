package unnamed;

import android.os.Bundle;

/** Receives the bundle a measurement service call answers with (null when none came). */
public interface AppIdCallback {
    void onResult(Bundle result);
}
