package unnamed;

import androidx.compose.runtime.collection.MutableVector;

/** The requester's implementation: the bring-into-view modifiers attached to it. */
public final class BringIntoViewRequesterImpl implements BringIntoViewRequester {
    public final MutableVector<BringIntoViewRequesterModifier> modifiers = new MutableVector<>(new BringIntoViewRequesterModifier[16], 0);

    public final MutableVector<BringIntoViewRequesterModifier> b() {
        return modifiers;
    }
}
