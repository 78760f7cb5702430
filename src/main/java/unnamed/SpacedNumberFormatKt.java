/*
 * Formats whole numbers with a space as the grouping separator. For example, 1234567 becomes "1
 * 234 567".
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

public final class SpacedNumberFormatKt {
  /**
   * The int is widened to long, so both methods give the same text for the same value.
   */
  public static final String formatInt(int v) { return formatWithSpaces(v); }
  // Formats the number with spaces as thousands separators.
  public static final String formatWithSpaces(long v) {
    DecimalFormatSymbols setting = new DecimalFormatSymbols();
    setting.setGroupingSeparator(' ');
    // The pattern groups by three. Its ".##" part prints no fraction digits for whole inputs.
    DecimalFormat decim = new DecimalFormat("#,###.##", setting);
    String format = decim.format(v);
    Intrinsics.checkNotNullExpressionValue(format, "decim.format(this)");
    return format;
  }
}
