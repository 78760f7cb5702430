/*
 * Compose modifier element that reports its layout coordinates to a callback read through the
 * ModifierLocalReadScope. onModifierLocalsUpdated keeps the callback current, and
 * onGloballyPositioned stores the latest coordinates and reports them. Both methods share these
 * two fields. A callback that arrives after positioning is not called until the next
 * onGloballyPositioned or an outside notifyFocusedBounds call.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.OnGloballyPositionedModifier;
import androidx.compose.ui.modifier.ModifierLocalConsumer;
import androidx.compose.ui.modifier.ModifierLocalReadScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class FocusCallbackModifier implements ModifierLocalConsumer, OnGloballyPositionedModifier {
    /**
     * Latest value read from the scope; null when the scope supplies none.
     */
    public Function1<? super LayoutCoordinates, Unit> callback;
    /**
     * Last coordinates seen, attached or not; they stay stored after detach.
     */
    public LayoutCoordinates coordinates;

    /**
     * Reports the stored coordinates only when they are attached and a callback is set; otherwise it
     * does nothing.
     */
    public final void notifyFocusedBounds() {
        LayoutCoordinates coordinates2 = this.coordinates;
        if (coordinates2 != null) {
            Intrinsics.checkNotNull(coordinates2);
            if (coordinates2.isAttached()) {
                Function1<? super LayoutCoordinates, Unit> function1 = this.callback;
                if (function1 != null) {
                    function1.invoke(this.coordinates);
                }
            }
        }
    }

    @Override
    public void onGloballyPositioned(LayoutCoordinates coordinates) {
        Intrinsics.checkNotNullParameter(coordinates, "coordinates");
        // Stored even when not attached, and in that case the callback receives null.
        this.coordinates = coordinates;
        // When attached, reporting goes through notifyFocusedBounds, which checks isAttached again
        // on the stored field.
        if (coordinates.isAttached()) {
            notifyFocusedBounds();
            return;
        }
        Function1<? super LayoutCoordinates, Unit> function1 = this.callback;
        if (function1 != null) {
            function1.invoke(null);
        }
    }

    @Override
    public void onModifierLocalsUpdated(ModifierLocalReadScope localConsumer) {
        Function1<? super LayoutCoordinates, Unit> function1;
        Intrinsics.checkNotNullParameter(localConsumer, "scope");
        Function1<? super LayoutCoordinates, Unit> function12 = (Function1<? super LayoutCoordinates, Unit>) localConsumer.getCurrent(FocusedBoundsObserverLocal.a());
        // When the new value is null, the previous callback, if any, gets one null call before it
        // is dropped. A non-null replacement is stored without being called, even if coordinates
        // are already known.
        if (function12 == null && (function1 = this.callback) != null) {
            function1.invoke(null);
        }
        this.callback = function12;
    }

    @Override
    public Modifier then(Modifier other) {
        // This and the members below forward to the Modifier default implementations, so chaining
        // and folding treat this object as a single element.
        return Modifier.DefaultImpls.then(this, other);
    }

    @Override
    public Object foldIn(Object initial, Function2 operation) {
        return Modifier.Element.DefaultImpls.foldIn(this, initial, operation);
    }

    @Override
    public boolean all(Function1 predicate) {
        return Modifier.Element.DefaultImpls.all(this, predicate);
    }

    @Override
    public Object foldOut(Object initial, Function2 operation) {
        return Modifier.Element.DefaultImpls.foldOut(this, initial, operation);
    }

    @Override
    public boolean any(Function1 predicate) {
        return Modifier.Element.DefaultImpls.any(this, predicate);
    }
}
