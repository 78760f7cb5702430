/*
 * Dispatcher listener that also receives time updates as long values.
 */
package unnamed;

public interface TimeListener extends EventDispatcherListener {
  void onTimeUpdate(long time);
}
