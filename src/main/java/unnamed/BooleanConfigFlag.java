/*
 * Parses a configuration flag's value into a Boolean. It accepts an actual Boolean or one of
 * several case-insensitive words, and for anything else it logs the value and yields null.
 */
package unnamed;

import android.util.Log;
import java.util.regex.Pattern;

/** A boolean configuration flag; raw text such as "true"/"1"/"on" or "false"/"0"/"off". */
public final class BooleanConfigFlag extends ConfigFlag {
    public static final Pattern TRUE = Pattern.compile("^(1|true|t|on|yes|y)$", Pattern.CASE_INSENSITIVE);
    public static final Pattern FALSE = Pattern.compile("^(0|false|f|off|no|n)$", Pattern.CASE_INSENSITIVE);

    public BooleanConfigFlag(ConfigBuilder builder, String name, Boolean defaultValue, boolean unused) {
        // The fourth argument is ignored; the superclass always gets true and null for its last
        // two parameters.
        super(builder, name, defaultValue, true, null);
    }

    @Override
    public final Object parseValue(Object obj) {
        if (obj instanceof Boolean) {
            return obj;
        }
        if (obj instanceof String) {
            // Matching covers the whole string, so " yes" with a leading space matches neither
            // pattern and is logged as invalid.
            if (TRUE.matcher((String) obj).matches()) {
                return Boolean.TRUE;
            }
            if (FALSE.matcher((String) obj).matches()) {
                return Boolean.FALSE;
            }
        }
        Log.e("PhenotypeFlag", "Invalid boolean value for " + getKey() + ": " + obj);
        return null;
    }
}
