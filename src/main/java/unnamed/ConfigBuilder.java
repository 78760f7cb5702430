/*
 * Immutable description of a config source, built around a Uri, that hands out typed flags; each
 * flag gets this builder as owner, along with its name and default value.
 */
package unnamed;

import android.net.Uri;

public final class ConfigBuilder {
    public final String name = null;
    public final Uri uri;
    public final String gservicesPrefix;
    public final String secondaryPrefix;
    public final boolean skipGservices;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final ValueMapper valueMapper;

    public ConfigBuilder(Uri uri) {
        this(null, uri, "", "", false, false, false, false, null);
    }

    public final ConfigBuilder skipGservicesMode() {
        // Skipping GServices and setting a GServices prefix exclude each other: a builder from the
        // one-Uri constructor has an empty prefix and passes, while any non-empty prefix throws
        // IllegalStateException.
        if (!this.gservicesPrefix.isEmpty()) {
            throw new IllegalStateException("Cannot set GServices prefix and skip GServices");
        }
        // Returns a new builder and leaves this one unchanged: Uri and both prefixes carry over,
        // skipGservices becomes true, the three boolean fields become false and the mapper null.
        return new ConfigBuilder(null, this.uri, this.gservicesPrefix, this.secondaryPrefix, true, false, false, false, null);
    }

    public final ConfigFlag longFlag(String str, long j) {
        return new LongFlag(this, str, Long.valueOf(j), true);
    }

    public final ConfigFlag stringFlag(String str, String str2) {
        return new PassThroughField(this, str, str2, true);
    }

    public final ConfigFlag booleanFlag(String str, boolean z) {
        return new BooleanConfigFlag(this, str, Boolean.valueOf(z), true);
    }

    public final ConfigFlag doubleFlag(String str, double d) {
        return new DoubleFlag(this, str, Double.valueOf(d), true);
    }

    public ConfigBuilder(String name, Uri uri, String gservicesPrefix, String secondaryPrefix, boolean skipGservices, boolean firstFlag, boolean secondFlag, boolean thirdFlag, ValueMapper valueMapper) {
        this.uri = uri;
        this.gservicesPrefix = gservicesPrefix;
        this.secondaryPrefix = secondaryPrefix;
        this.skipGservices = skipGservices;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.valueMapper = valueMapper;
    }
}
