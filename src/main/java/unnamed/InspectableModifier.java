/*
 * Compose modifier element that also carries inspector information for tooling. The InspectorInfo
 * lambda is handed to InspectorValueInfo. Each instance owns one inner ChainElement, created
 * together with it. Both the outer class and the inner element implement every Modifier operation
 * by delegating to the standard DefaultImpls helpers. So then combines modifiers in the usual way,
 * and all, any and the folds each visit the element as a single entry.
 */
package unnamed;

import androidx.compose.ui.platform.InspectorInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.InspectorValueInfo;

public final class InspectableModifier extends InspectorValueInfo implements Modifier.Element {
    /**
     * Created once per InspectableModifier and returned by getChain; as an inner class it keeps a
     * reference to the outer instance.
     */
    public final ChainElement chain = new ChainElement();

    public InspectableModifier(Function1<? super InspectorInfo, Unit> inspectorInfo) {
        super(inspectorInfo);
        // Checked after the super call because Java requires super to come first; a null argument
        // still ends in an exception.
        Intrinsics.checkNotNullParameter(inspectorInfo, "inspectorInfo");
    }

    @Override
    public Modifier then(Modifier other) {
        // Combines this element with other into a chained modifier, with this element applied
        // first.
        return Modifier.DefaultImpls.then(this, other);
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

    public final ChainElement getChain() {
        return this.chain;
    }

    @Override
    public Object foldIn(Object initial, Function2 operation) {
        return Modifier.Element.DefaultImpls.foldIn(this, initial, operation);
    }

    /**
     * Second single-element modifier tied to its outer InspectableModifier. It has no state of its
     * own and uses the same default behaviour for every operation.
     */
    public final class ChainElement implements Modifier.Element {
        @Override
        public Modifier then(Modifier other) {
            return Modifier.DefaultImpls.then(this, other);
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

        @Override
        public Object foldIn(Object initial, Function2 operation) {
            return Modifier.Element.DefaultImpls.foldIn(this, initial, operation);
        }
    }
}
