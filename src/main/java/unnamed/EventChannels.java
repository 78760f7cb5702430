package unnamed;

/**
 * Each call returns a new channel. Both methods pass the same arguments, so the channels differ
 * only in element type.
 */
public final class EventChannels {
  public final t64<Object> createObjectChannel() {
    return e77.a(0, Integer.MAX_VALUE, ua0.SUSPEND);
  }

  public final t64<AppLifecycleEvent> createEventChannel() {
    return e77.a(0, Integer.MAX_VALUE, ua0.SUSPEND);
  }
}
