/*
 * Runnable that stores a session timeout, in milliseconds, in the owner's runtime preferences and
 * then logs the new value at verbose level.
 */
package unnamed;

public final class SessionTimeoutTask implements Runnable {
  public final ResultOwner owner;
  public final long timeoutMillis;

  public SessionTimeoutTask(ResultOwner owner, long timeoutMillis) {
    this.owner = owner;
    this.timeoutMillis = timeoutMillis;
  }

  @Override
  public final void run() {
    this.owner.runtime.getPreferences().sessionTimeout.set(timeoutMillis);
    this.owner.runtime.getLogger().verbose().log("Session timeout duration set", this.timeoutMillis);
  }
}
