/*
 * Provider that produces a new MessageInteractorImpl on every get from four injected providers,
 * each queried at that moment in the order repository, scheduler, tracker, flow source; create and
 * newInstance expose the same construction statically.
 */
package unnamed;

import javax.inject.Provider;

public final class ModelFactory2 implements Provider<MessageInteractorImpl> {
    /**
     * Field names differ from their types: resourcesProvider supplies the MessageRepository,
     * screenProvider the Scheduler, analyticsProvider the TrackManager and storageProvider the
     * IndexedFlowSource.
     */
    public final Provider<MessageRepository> resourcesProvider;
    public final Provider<Scheduler> screenProvider;
    public final Provider<TrackManager> analyticsProvider;
    public final Provider<IndexedFlowSource> storageProvider;

    /**
     * Parameters are stored in the order given, matching the order newInstance expects.
     */
    public ModelFactory2(Provider<MessageRepository> provider5, Provider<Scheduler> provider5Copy, Provider<TrackManager> provider5Copy2, Provider<IndexedFlowSource> provider5Copy3) {
        this.resourcesProvider = provider5;
        this.screenProvider = provider5Copy;
        this.analyticsProvider = provider5Copy2;
        this.storageProvider = provider5Copy3;
    }

    public static ModelFactory2 create(Provider<MessageRepository> provider5, Provider<Scheduler> provider5Copy, Provider<TrackManager> provider5Copy2, Provider<IndexedFlowSource> provider5Copy3) {
        return new ModelFactory2(provider5, provider5Copy, provider5Copy2, provider5Copy3);
    }

    public static MessageInteractorImpl newInstance(MessageRepository resources, Scheduler scheduler, TrackManager trackManager, IndexedFlowSource indexedFlowSource) {
        return new MessageInteractorImpl(resources, scheduler, trackManager, indexedFlowSource);
    }

    @Override
    public MessageInteractorImpl get() {
        return newInstance(this.resourcesProvider.get(), this.screenProvider.get(), this.analyticsProvider.get(), this.storageProvider.get());
    }
}
