/*
 * Runnable that fetches a config value for the host's app id, stores it in a shared
 * AtomicReference, and then wakes a thread waiting on that reference.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Synchronous result runnable.
 */
public final class SyncResultRunnable implements Runnable {
    public final ResultOwner owner;
    public final AtomicReference result;

    public SyncResultRunnable(ResultOwner owner, AtomicReference atomicReference) {
        this.owner = owner;
        this.result = atomicReference;
    }

    @Override
    public final void run() {
        synchronized (this.result) {
            try {
                result.set(owner.host.getConfig().getValue(owner.host.getIdentity().getAppId(), ResultMapper.ENTRY));
            } finally {
                // notify runs in finally, so a waiter is woken even if the lookup throws; in that
                // case the reference keeps its old value.
                result.notify();
            }
        }
    }
}
