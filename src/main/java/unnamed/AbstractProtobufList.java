package unnamed;

import java.util.AbstractList;

/**
 * Play services' shaded protobuf AbstractProtobufList: zzb() makes the list immutable, a() is the
 * check a change makes first.
 */
public abstract class AbstractProtobufList<E> extends AbstractList<E> {
    private boolean modifiable = true;

    public final void zzb() {
        modifiable = false;
    }

    public final boolean isMutable() {
        return modifiable;
    }

    public final void a() {
        if (!modifiable) {
            throw new UnsupportedOperationException();
        }
    }
}
