/*
 * Config flag whose raw value is parsed as a long; unparsable text is logged and yields null.
 */
package unnamed;

import android.util.Log;

public final class LongFlag extends ConfigFlag {
    @Override
    public final Object parseValue(Object obj) {
        Long l = null;
        try {
            l = Long.parseLong((String) obj);
        } catch (NumberFormatException e) {
            String wrench = super.getKey();
            Log.e("PhenotypeFlag",
                    new StringBuilder(String.valueOf(wrench).length() + 25 + ((String) obj).length()).append(
                            "Invalid long value for ").append(wrench).append(": ").append((String) obj).toString());
        }
        return l;
    }

    public LongFlag(ConfigBuilder wrenchRef, String str, Long l, boolean ignored) {
        // The boolean argument is ignored, and true is always passed on.
        super(wrenchRef, str, l, true, null);
    }
}
