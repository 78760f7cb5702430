package unnamed;

public interface TimeListener extends EventDispatcher.Listener {
  /**
   * Called with each updated time value.
   */
  void onTimeUpdate(long time);
}
