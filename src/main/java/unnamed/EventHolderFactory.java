/*
 * A Dagger factory that returns a new FileInfoMapper on every get call. The factory itself is a
 * single shared instance, held in a nested class that is loaded on the first call to create.
 */
package unnamed;

import dagger.internal.Factory;

public final class EventHolderFactory implements Factory<FileInfoMapper> {
    public static EventHolderFactory create() {
        // Always returns the same factory object.
        return InstanceHolder.getInstance();
    }

    public static FileInfoMapper createInstance() {
        return new FileInfoMapper();
    }

    @Override
    public FileInfoMapper get() {
        // No caching: each call builds a new mapper.
        return createInstance();
    }

    public static final class InstanceHolder {
        public static final EventHolderFactory INSTANCE = new EventHolderFactory();

        public static EventHolderFactory getInstance() {
            return INSTANCE;
        }
    }
}
