/*
 * Android logger bound to one tag that prefixes each message with an optional bracketed list of
 * labels. The constructor works out once the lowest priority that is loggable for the tag. debug
 * checks that cached level, while error always logs.
 */
package unnamed;

import android.util.Log;
import com.google.android.gms.common.internal.GmsLogger;

import java.util.Locale;

public class TaggedLogger {

    public final GmsLogger logger;
    public final String prefix;
    public final String tag;
    public final int level;

    public TaggedLogger(String str, String... strArr) {
        int length = strArr.length;
        String prefix;
        // No labels give an empty prefix; the labels "a" and "b" give "[a,b] ".
        if (length == 0) {
            prefix = "";
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append('[');
            for (int i = 0; i < length; i++) {
                String part = strArr[i];
                // A length above 1 means a label already follows the opening bracket, so commas go
                // only between labels.
                if (sb.length() > 1) {
                    sb.append(",");
                }
                sb.append(part);
            }
            sb.append("] ");
            prefix = sb.toString();
        }
        this.prefix = prefix;
        this.tag = str;
        this.logger = new GmsLogger(str);
        // lowest priority from VERBOSE (2) to ASSERT (7) that is loggable for this tag
        int nextLoggableLevel = 2;
        // If no level up to 7 is loggable, the loop stops at 8, and isLoggable then returns false
        // for every standard priority.
        while (nextLoggableLevel <= 7 && !Log.isLoggable(this.tag, nextLoggableLevel)) {
            nextLoggableLevel++;
        }
        this.level = nextLoggableLevel;
    }

    public void debug(String message, Object... objArr) {
        if (isLoggable(3)) {
            Log.d(this.tag, format(message, objArr));
        }
    }

    public String format(String str, Object... objArr) {
        String str2;
        // Arguments are formatted with Locale.US only when some are given, so a message containing
        // a literal % and no arguments passes through unchanged.
        if (objArr == null || objArr.length <= 0) {
            str2 = str;
        } else {
            str2 = String.format(Locale.US, str, objArr);
        }
        return this.prefix.concat(str2);
    }

    public void error(String str, Object... objArr) {
        Log.e(this.tag, format(str, objArr));
    }

    public boolean isLoggable(int i) {
        // For example, a cached level of 4 makes debug, at priority 3, skip logging.
        return this.level <= i;
    }

}
