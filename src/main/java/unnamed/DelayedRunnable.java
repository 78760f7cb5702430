/*
 * Runnable that, when run, calls td9.y with the target and the int captured at construction.
 */
package unnamed;

public final class DelayedRunnable implements Runnable {
    public final td9 target;
    public final int value;

    public DelayedRunnable(td9 target, int value) {
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        td9.y(this.target, this.value);
    }
}
