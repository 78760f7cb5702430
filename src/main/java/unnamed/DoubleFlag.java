/*
 * Turns a stored flag value into a Double for the ConfigFlag base class.
 */
package unnamed;

import android.util.Log;

/** A double configuration flag; unparseable text is logged and gives null. */
public final class DoubleFlag extends ConfigFlag {
    public DoubleFlag(ConfigBuilder builder, String name, Double defaultValue, boolean unused) {
        // The last argument is ignored; true and null always go up.
        super(builder, name, defaultValue, true, null);
    }

    @Override
    public final Object parseValue(Object obj) {
        try {
            // Only NumberFormatException is caught; a non-String value fails the cast instead.
            return Double.parseDouble((String) obj);
        } catch (NumberFormatException e) {
            Log.e("PhenotypeFlag", "Invalid double value for " + getKey() + ": " + obj);
            return null;
        }
    }
}
