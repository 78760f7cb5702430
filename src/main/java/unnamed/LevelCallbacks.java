/*
 * Three static hooks taking a level value, all with empty bodies.
 */
package unnamed;

public class LevelCallbacks {
  public static void onLevelLow(int level) {}

  public static void onLevelMid(int level) {}

  public static void onLevelHigh(int level) {}
}
