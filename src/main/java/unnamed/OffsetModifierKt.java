/*
 * Appends an OffsetPxModifier to the receiver chain. Its offset comes from a function of Density
 * that returns an IntOffset, so the caller can work out pixel values from the layout's density.
 * Debug inspector info that records the function is attached only when inspection is enabled.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.InspectableValueKt;
import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntOffset;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OffsetModifierKt {
    public static final Modifier offset(Modifier modifier, final Function1<? super Density, IntOffset> offset) {
        Intrinsics.checkNotNullParameter(modifier, "<this>");
        Intrinsics.checkNotNullParameter(offset, "offset");
        // Inspector info, only attached when InspectableValueKt.isDebugInspectorInfoEnabled() reports inspection as enabled
        final class DebugInspectorInfo extends Lambda implements Function1 {
            DebugInspectorInfo() {
                super(1);
            }

            public final void configure(InspectorInfo $this$null) {
                Intrinsics.checkNotNullParameter($this$null, "$this$null");
                $this$null.setName("offset");
                $this$null.getProperties().set("offset", offset);
            }

            /**
             * Function1 entry point: it casts the argument to InspectorInfo and returns Unit.
             */
            @Override
            public Object invoke(Object x0) {
                configure((InspectorInfo) x0);
                return Unit.INSTANCE;
            }
        }
        // Passes true to OffsetPxModifier; when InspectableValueKt.isDebugInspectorInfoEnabled() is false, InspectableValueKt.getNoInspectorInfo() is used instead of the inspector
        // info.
        return modifier.then(new OffsetPxModifier(offset, true, InspectableValueKt.isDebugInspectorInfoEnabled() ? new DebugInspectorInfo() : InspectableValueKt.getNoInspectorInfo()));
    }
}
