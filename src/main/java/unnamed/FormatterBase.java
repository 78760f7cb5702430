/*
 * Formats a pattern with String.format, but returns the pattern untouched when no arguments are
 * passed.
 */
package unnamed;

public abstract class FormatterBase implements TextFormatter {
   public String format(String pattern, Object... args) {
      return args.length != 0 ? String.format(pattern, args) : pattern;
   }
}
