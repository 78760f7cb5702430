package unnamed;

import android.os.IBinder;
import android.os.Parcel;

/** An object of this process handed to a binder interface, and taken back (unwrap) on this side. */
public final class ObjectWrapper<T> extends IObjectWrapper.Stub {
    private final T wrapped;

    private ObjectWrapper(T wrapped) {
        this.wrapped = wrapped;
    }

    public static <T> IObjectWrapper wrap(T object) {
        return new ObjectWrapper<>(object);
    }

    public static <T> T unwrap(IObjectWrapper wrapper) {
        if (wrapper instanceof ObjectWrapper) {
            return ((ObjectWrapper<T>) wrapper).wrapped;
        }
        throw new IllegalArgumentException("Could not unwrap " + wrapper.getClass().getName());
    }

    @Override
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        return false;
    }
}
