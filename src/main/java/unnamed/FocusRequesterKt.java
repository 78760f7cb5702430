/*
 * Attaches a FocusRequester to a Compose Modifier chain and keeps a lazily created provider whose
 * default comes from a lambda returning null. focusRequester wraps the chain with composed and
 * passes two lambdas: an inspector for debug tooling and a factory that runs during composition.
 * The factory remembers a FocusRequesterModifierImpl in the composer and builds a new one only
 * when the requester instance changes, so recomposition reuses the same modifier object.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifier;
import androidx.compose.ui.focus.FocusRequesterModifierImpl;
import androidx.compose.ui.platform.InspectableValueKt;
import androidx.compose.ui.platform.InspectorInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FocusRequesterKt {

    public static final DefaultFactoryProvider<FocusRequesterModifier> LocalFocusRequester;

    static {
        LocalFocusRequester = LazyFactoriesKt.createLazy(FocusRequesterDefault.INSTANCE);
    }


    public static final Modifier focusRequester(Modifier $this$focusRequester, FocusRequester focusRequester) {
        Modifier composed;
        Intrinsics.checkNotNullParameter($this$focusRequester, "<this>");
        Intrinsics.checkNotNullParameter(focusRequester, "focusRequester");
        // Created only when debug inspector info is enabled; it records the name and the requester
        // as a property for layout inspection tools.
        final class FocusRequesterInspector extends Lambda implements Function1 {
            public final void inspect(InspectorInfo $this$null) {
                Intrinsics.checkNotNullParameter($this$null, "$this$null");
                $this$null.setName("focusRequester");
                $this$null.getProperties().set("focusRequester", focusRequester);
            }

            public FocusRequesterInspector() {
                super(1);
            }

            /**
             * Bridges the untyped Function1 call to inspect; the result is always Unit.
             */
            @Override
            public Object invoke(Object p1) {
                inspect((InspectorInfo) p1);
                return Unit.INSTANCE;
            }
        }
        final class FocusRequesterFactory extends Lambda implements Function3 {
            public final Modifier focusRequesterModifier(Modifier $this$composed, Composer composer, int changed) {
                Intrinsics.checkNotNullParameter($this$composed, "$this$composed");
                // Start and end calls must stay paired and in this order, with the inner group
                // closed before the outer one, or the composer's group structure breaks.
                composer.startReplaceableGroup(-307396750);
                int stability = MutableVector.$stable;
                composer.startReplaceableGroup(1157296644);
                // changed also stores the argument, so the next recomposition compares against it;
                // a different requester instance sets invalid.
                boolean invalid = composer.changed(focusRequester);
                Object value = composer.rememberedValue();
                // Reuse the remembered modifier unless the requester changed
                if (invalid || value == Composer.Companion.getEmpty()) {
                    // On first composition the remembered slot holds the Empty sentinel, so the
                    // modifier is created and stored; later passes with the same requester skip
                    // this block.
                    value = new FocusRequesterModifierImpl(focusRequester, InspectableValueKt.getNoInspectorInfo());
                    composer.updateRememberedValue(value);
                }
                composer.endReplaceableGroup();
                final FocusRequesterModifier modifier = (FocusRequesterModifier) value;
                composer.endReplaceableGroup();
                return modifier;
            }

            public FocusRequesterFactory() {
                super(3);
            }

            @Override
            public Object invoke(Object p1, Object p2, Object p3) {
                // The third argument arrives boxed and is unboxed to the int changed flags.
                return focusRequesterModifier((Modifier) p1, (Composer) p2, ((Number) p3).intValue());
            }
        }
        // When debug inspector info is off, the shared no-op inspector is passed instead of
        // allocating a new lambda.
        composed = ComposedModifierKt.composed($this$focusRequester, InspectableValueKt.isDebugInspectorInfoEnabled() ? new FocusRequesterInspector() : InspectableValueKt.getNoInspectorInfo(), new FocusRequesterFactory());
        return composed;
    }

    public static final DefaultFactoryProvider<FocusRequesterModifier> getLocalFocusRequester() {
        return LocalFocusRequester;
    }
}
