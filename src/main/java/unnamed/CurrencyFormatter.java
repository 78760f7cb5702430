/*
 * Formats prices as text, optionally followed by a currency sign such as the ruble symbol. Two
 * shared formats are built once, when the class loads. One is plain and used for whole amounts;
 * the other always shows two decimals and uses a comma as the decimal separator.
 */
package unnamed;

import kotlin.jvm.internal.StringCompanionObject;

import kotlin.jvm.internal.Intrinsics;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Arrays;
import java.util.Locale;

public final class CurrencyFormatter {
    public static final DecimalFormat currencyFormat;
    public static final CurrencyFormatter INSTANCE = new CurrencyFormatter();
    public static final DecimalFormat plainFormat;

    static {
        DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols(Locale.US);
        decimalFormatSymbols.setDecimalSeparator(',');
        // Takes the default locale's symbols and default pattern, unlike the comma format below;
        // grouping is turned off.
        DecimalFormat decimalFormat = new DecimalFormat();
        decimalFormat.setGroupingUsed(false);
        plainFormat = decimalFormat;
        // Because grouping is disabled afterwards, the commas in the pattern have no effect:
        // 1234.5 formats as "1234,50".
        DecimalFormat decimalFormat2 = new DecimalFormat("###,###,###,##0.00", decimalFormatSymbols);
        decimalFormat2.setGroupingUsed(false);
        currencyFormat = decimalFormat2;
    }

    public static final String formatPrice(double d) {
        boolean z = false;
        // Casting to long drops the fraction, so equality means the value is whole. For example,
        // 150.0 takes the plain path and prints "150", while 150.25 prints "150,25".
        if (d == ((double) ((long) d))) {
            z = true;
        }
        // Whole amounts are printed without decimals
        if (z) {
            String format = plainFormat.format(d);
            Intrinsics.checkNotNullExpressionValue(format, "{\n            CURRENCY_F\u2026T.format(price)\n        }");
            return format;
        }
        String format2 = currencyFormat.format(d);
        Intrinsics.checkNotNullExpressionValue(format2, "{\n            CURRENCY_F\u2026T.format(price)\n        }");
        return format2;
    }

    public static final String formatRuble(double d) {
        return formatWithCurrency(d, "\u20bd");
    }

    public static final String formatWithCurrency(double d, String str) {
        Intrinsics.checkNotNullParameter(str, "currency");
        StringCompanionObject formatHelper = StringCompanionObject.INSTANCE;
        // Joins the number and the sign with a single space; for example, 99.5 with the ruble sign
        // gives "99,50 ₽".
        String format = String.format("%s %s", Arrays.copyOf(new Object[]{formatPrice(d), str}, 2));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        return format;
    }
}
