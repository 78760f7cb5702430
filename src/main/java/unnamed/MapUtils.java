/*
 * Helpers that give a Map the usual equals and toString behaviour.
 */
package unnamed;

import java.util.Map;

public final class MapUtils {
  public static boolean mapEquals(Map<?, ?> thisMap, Object obj) {
    if (thisMap == obj) {
      return true;
    }
    if (obj instanceof Map) {
      Map<?, ?> table = (Map<?, ?>) obj;
      // Comparing entry sets makes equality independent of iteration order and of the Map
      // implementation.
      return thisMap.entrySet().equals(table.entrySet());
    }
    return false;
  }

  public static String mapToString(Map<?, ?> thisMap) {
    StringBuilder sb = StringBuilders.newBuilderWithCapacity(thisMap.size());
    sb.append('{');
    boolean first = true;
    for (Map.Entry<?, ?> entry : thisMap.entrySet()) {
      if (!first) {
        sb.append(", ");
      }
      first = false;
      // Example: entries a=1 and b=2 print as {a=1, b=2}, and an empty map prints {}.
      sb.append(entry.getKey()).append('=').append(entry.getValue());
    }
    return sb.append('}').toString();
  }
}
