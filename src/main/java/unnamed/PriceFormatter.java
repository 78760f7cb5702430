/*
 * Formats a price as text: whole values print with no decimals and others with exactly two
 * decimals after a comma, and the currency variants append a space and a symbol, so 150.0 gives
 * 150, 150.5 gives 150,50 and formatRubles(150.5) gives 150,50 ₽.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Arrays;
import java.util.Locale;

public final class PriceFormatter {

    public static final PriceFormatter instance = new PriceFormatter();
    public static final DecimalFormat wholeFormat;
    public static final DecimalFormat fractionFormat;

    static {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
        symbols.setDecimalSeparator(',');
        // Only whole values reach this format, because of the check in formatPrice.
        wholeFormat = new DecimalFormat();
        wholeFormat.setGroupingUsed(false);
        fractionFormat = new DecimalFormat("###,###,###,##0.00", symbols);
        // With grouping off, the pattern's grouping commas never print, so the only comma in the
        // output is the decimal separator.
        fractionFormat.setGroupingUsed(false);
    }

    public static final String formatPrice(double price) {
        String output;
        // A value equal to its long truncation counts as whole; for example, 99.99 fails the check
        // and takes the two-decimal path.
        if (price == ((long) price)) {
            output = wholeFormat.format(price);
            Intrinsics.checkNotNullExpressionValue(output, "CURRENCY_FORMAT.format(price)");
        } else {
            output = fractionFormat.format(price);
            Intrinsics.checkNotNullExpressionValue(output, "CURRENCY_FORMAT_WITH_DOT.format(price)");
        }
        return output;
    }

    public static final String formatRubles(double price) {
        return formatPriceWithCurrency(price, "₽");
    }

    public static final String formatPriceWithCurrency(double price, String currency) {
        Intrinsics.checkNotNullParameter(currency, "currency");
        PriceFormatter formatHelper = PriceFormatter.instance;
        String format = String.format("%s %s", Arrays.copyOf(new Object[]{formatPrice(price), currency}, 2));
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
        return format;
    }
}
