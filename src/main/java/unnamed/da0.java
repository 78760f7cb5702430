package unnamed;

import androidx.compose.runtime.collection.MutableVector;

/** The requester's implementation: the bring-into-view modifiers attached to it. */
public final class da0 implements ca0 {
    public final MutableVector<fa0> modifiers = new MutableVector<>(new fa0[16], 0);

    public final MutableVector<fa0> b() {
        return modifiers;
    }
}
