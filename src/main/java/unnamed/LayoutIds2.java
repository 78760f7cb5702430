/*
 * Holds fixed int constants for layouts: three given as literals and one taken from R.layout.
 */
package unnamed;

public final class LayoutIds2 {
  public static final int layoutFirst = 2131558486;
  public static final int layoutSecond = 2131558487;
  public static final int layoutThird = 2131558858;
  /** A test answer's row (PdfPageAdapter). */
  public static final int ANSWER = R.layout.item_answer;
}
