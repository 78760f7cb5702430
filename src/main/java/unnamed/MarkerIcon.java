package unnamed;

/** A marker's image as the maps service holds it: the wrapper of its remote bitmap descriptor. */
public final class MarkerIcon {
    private final IObjectWrapper wrapper;

    public MarkerIcon(IObjectWrapper wrapper) {
        this.wrapper = wrapper;
    }

    public final IObjectWrapper getWrapper() {
        return this.wrapper;
    }
}
