/*
 * Appends an onGloballyPositioned modifier to a Compose Modifier chain: the callback is wrapped in
 * OnGloballyPositionedModifierImpl and added with then, together with an inspector that reports
 * the modifier's name and callback only when debug inspector info is enabled.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.platform.InspectableValueKt;
import androidx.compose.ui.platform.InspectorInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PositionedModifierKt {
    public static final Modifier onGloballyPositioned(Modifier $this$onGloballyPositioned, Function1<? super LayoutCoordinates, Unit> onGloballyPositioned) {
        Intrinsics.checkNotNullParameter($this$onGloballyPositioned, "<this>");
        Intrinsics.checkNotNullParameter(onGloballyPositioned, "onGloballyPositioned");
        // Declared locally so it can capture the callback and expose it as an inspector property.
        final class OnGloballyPositionedInspector extends Lambda implements Function1 {
            public OnGloballyPositionedInspector() {
                super(1);
            }

            public final void inspect(InspectorInfo $this$null) {
                Intrinsics.checkNotNullParameter($this$null, "$this$null");
                $this$null.setName("onGloballyPositioned");
                $this$null.getProperties().set("onGloballyPositioned", onGloballyPositioned);
            }

            @Override
            public Object invoke(Object p1) {
                inspect((InspectorInfo) p1);
                return Unit.INSTANCE;
            }
        }
        // When debug inspector info is off, the shared no-op inspector is passed instead, so no
        // inspector object is created.
        return $this$onGloballyPositioned.then(new OnGloballyPositionedModifierImpl(onGloballyPositioned, InspectableValueKt.isDebugInspectorInfoEnabled() ? new OnGloballyPositionedInspector() : InspectableValueKt.getNoInspectorInfo()));
    }
}
