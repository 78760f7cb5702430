/*
 * Represents a script number value backed by a Double, storing null as NaN. asString uses NaN and
 * Infinity names, plain decimals for exponents from -6 to 20, and otherwise scientific notation
 * with an explicit exponent sign. Truthiness, equality and the single callable method all work
 * from the same stored Double.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Iterator;
import java.util.List;

/**
 * Js number Value.
 */
public final class DoubleValue implements ScriptValue {

    public final Double value;

    public DoubleValue(Double value) {
        if (value == null) {
            this.value = Double.NaN;
        } else {
            this.value = value;
        }
    }

    @Override
    public final ScriptValue copy() {
        return new DoubleValue(this.value);
    }

    @Override
    public final String asString() {
        if (Double.isNaN(this.value)) {
            return "NaN";
        }

        if (Double.isInfinite(this.value)) {
            if (this.value > 0) {
                return "Infinity";
            }
            return "-Infinity";
        }


        // stripTrailingZeros makes precision count only significant digits. For example, 1500.0
        // becomes 1.5E+3 with precision 2.
        BigDecimal bigDecimal = BigDecimal.valueOf(value).stripTrailingZeros();
        DecimalFormat myFormatter = new DecimalFormat("0E0");
        myFormatter.setRoundingMode(RoundingMode.HALF_UP);
        int precision = bigDecimal.precision();
        // Setting precision minus one fraction digits keeps every significant digit in the
        // mantissa, so 1500 formats as 1.5E3.
        myFormatter.setMinimumFractionDigits(precision - 1);

        String formattedValue = myFormatter.format(bigDecimal);
        int ePos = formattedValue.indexOf("E");

        if (ePos > 0) {
            final String exp = formattedValue.substring(ePos + 1);
            final int intexp = Integer.parseInt(exp);
            // Exponent 3 is in the plain range, so 1500 prints as 1500. 1e21 prints as 1e+21, and
            // 1e-7 prints as 1e-7.
            if ((intexp < 0 && intexp > -7) || (intexp >= 0 && intexp < 21)) {
                return bigDecimal.toPlainString();
            }
            return formattedValue.replace("E-", "e-").replace("E", "e+");
        }
        return formattedValue;
    }

    @Override
    public final String toString() {
        return this.asString();
    }

    @Override
    public final Boolean asBoolean() {
        // Zero and NaN are false. -0.0 compares equal to 0.0, so it is false too.
        return !Double.isNaN(this.value) && this.value != 0.0D;
    }

    @Override
    public final Double asNumber() {
        return this.value;
    }

    @Override
    public final Iterator keyIterator() {
        // Returns null, since a number has no keys to iterate.
        return null;
    }

    @Override
    public final boolean equals(Object o) {

        if (o == this) {
            return true;
        }

        if (!(o instanceof DoubleValue)) {
            return false;
        }

        DoubleValue key = (DoubleValue) o;
        // Double.equals compares bit patterns, so NaN equals NaN but 0.0 and -0.0 differ, unlike
        // ==.
        return this.value.equals(key.value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final ScriptValue call(String name, Context2 context, List arguments) {

        if ("toString".equals(name)) {
            return new StringValue(this.asString());
        }

        // Any other name throws, with a message such as "1500.toFixed is not a function."
        throw new IllegalArgumentException(String.format("%s.%s is not a function.", this.asString(), name));
    }

}
