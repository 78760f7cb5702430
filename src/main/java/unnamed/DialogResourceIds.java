/*
 * Holds a single int constant, dialogLayout, for other code to read.
 */
package unnamed;

public final class DialogResourceIds {
  public static final int dialogLayout = 2131755014;
}
