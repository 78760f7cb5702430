package unnamed;

import android.util.Log;

/**
 * A logger under one tag (SplitInfoProvider's and VersionCodeProvider's): warnings go to the
 * platform log.
 */
public final class TagLogger {
    public final String tag;

    public TagLogger(String tag) {
        this.tag = tag;
    }

    public final void warn(String message) {
        Log.w(tag, message);
    }
}
