/*
 * Implements Lockable's lock and unlock with the write side of one reentrant read-write lock. Each
 * lock() must be paired with an unlock() on the same thread.
 */
package unnamed;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public abstract class LockedResource<T extends MapMarkerItem> implements Lockable<T> {
  public final ReadWriteLock readWriteLock = new ReentrantReadWriteLock();

  @Override
  public void lock() {
    this.readWriteLock.writeLock().lock();
  }

  @Override
  public void unlock() {
    this.readWriteLock.writeLock().unlock();
  }
}
