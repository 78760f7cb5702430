/*
 * Runnable that looks up the owner's service through FlushOwner.getService and calls begin on it.
 * It then hands the stored request to handle; the service is looked up separately for each of the
 * two calls.
 */
package unnamed;

public final class FlushTask implements Runnable {
    public final FlushOwner owner;
    public final FlushRequest request;

    @Override
    public final void run() {
        FlushOwner.getService(this.owner).begin();
        FlushOwner.getService(this.owner).handle(this.request);
    }

    public FlushTask(FlushOwner owner, FlushRequest request) {
        this.owner = owner;
        this.request = request;
    }
}
