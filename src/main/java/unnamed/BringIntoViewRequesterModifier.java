package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A bring-into-view modifier a requester holds while it is in the composition; it brings
 * rectangles into view through its parent (the view's, remembered by ComposeRectKt).
 */
public final class BringIntoViewRequesterModifier implements Modifier.Element {
    public final BringIntoViewParent parent;

    public BringIntoViewRequesterModifier(BringIntoViewParent parent) {
        this.parent = parent;
    }

    @Override
    public Modifier then(Modifier other) {
        return Modifier.DefaultImpls.then(this, other);
    }

    @Override
    public Object foldIn(Object initial, Function2 operation) {
        return Modifier.Element.DefaultImpls.foldIn(this, initial, operation);
    }

    @Override
    public Object foldOut(Object initial, Function2 operation) {
        return Modifier.Element.DefaultImpls.foldOut(this, initial, operation);
    }

    @Override
    public boolean all(Function1 predicate) {
        return Modifier.Element.DefaultImpls.all(this, predicate);
    }

    @Override
    public boolean any(Function1 predicate) {
        return Modifier.Element.DefaultImpls.any(this, predicate);
    }
}
