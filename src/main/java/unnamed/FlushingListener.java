package unnamed;

public final class FlushingListener implements Provider3 {
    public final ScreenDelegate screen;

    public FlushingListener(ScreenDelegate screen) {
        this.screen = screen;
    }

    @Override
    public final void handle(LifecycleCallbacks entry) {
        ScreenDelegate.getView(this.screen).flush();
    }

    @Override
    public final int getPriority() {
        return 4;
    }
}
