package unnamed;

public final class ModelFactory2 implements Provider2<MessageInteractorImpl> {
    public final Provider5<ResourceManager> resourcesProvider;
    public final Provider5<Scheduler> screenProvider;
    public final Provider5<TrackManager> analyticsProvider;
    public final Provider5<IndexedFlowSource> storageProvider;

    public ModelFactory2(Provider5<ResourceManager> provider5, Provider5<Scheduler> provider5Copy, Provider5<TrackManager> provider5Copy2, Provider5<IndexedFlowSource> provider5Copy3) {
        this.resourcesProvider = provider5;
        this.screenProvider = provider5Copy;
        this.analyticsProvider = provider5Copy2;
        this.storageProvider = provider5Copy3;
    }

    public static ModelFactory2 create(Provider5<ResourceManager> provider5, Provider5<Scheduler> provider5Copy, Provider5<TrackManager> provider5Copy2, Provider5<IndexedFlowSource> provider5Copy3) {
        return new ModelFactory2(provider5, provider5Copy, provider5Copy2, provider5Copy3);
    }

    public static MessageInteractorImpl newInstance(ResourceManager resources, Scheduler scheduler, TrackManager trackManager, IndexedFlowSource indexedFlowSource) {
        return new MessageInteractorImpl(resources, scheduler, trackManager, indexedFlowSource);
    }

    @Override
    public MessageInteractorImpl get() {
        return newInstance(this.resourcesProvider.get(), this.screenProvider.get(), this.analyticsProvider.get(), this.storageProvider.get());
    }
}
