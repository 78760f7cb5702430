package unnamed;

import com.google.android.gms.dynamic.IObjectWrapper;

/** A bitmap descriptor as the maps service made it: the wrapper of its remote image. */
public final class p50 {
    private final IObjectWrapper wrapper;

    public p50(IObjectWrapper wrapper) {
        this.wrapper = wrapper;
    }

    public final IObjectWrapper getWrapper() {
        return this.wrapper;
    }
}
