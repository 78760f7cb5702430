package unnamed;

import java.util.List;

/**
 * Callback that receives a monitor's id, name, collected events, and success and catastrophic
 * flags.
 */
public interface EventListener {
  void dispatch(
      int monitorId, String monitorName, List events, boolean success, boolean catastrophic);
}
