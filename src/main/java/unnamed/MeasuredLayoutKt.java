/*
 * Emits one Compose layout node whose measuring comes from a caller-supplied MeasurePolicy and
 * whose children come from a content lambda. BoxWithLayout tracks which of its three parameters
 * changed and skips its body when none did. Otherwise it creates or reuses the node, sets
 * modifier, policy, density, layout direction and view configuration on it, and runs content
 * inside it. It then registers itself to be called again on recomposition. rememberModifierContent
 * builds a separate composable that only sets a materialized modifier on a node.
 */
package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class MeasuredLayoutKt {

    public static final void BoxWithLayout(Modifier modifier, Function2<? super Composer, ? super Integer, Unit> content, MeasurePolicy measurePolicy, Composer composer, int changed, int defaults) {
        Composer restartComposer = composer.startRestartGroup(1949933075);
        // Bit 1 of defaults makes the body substitute Modifier.Companion for the modifier; bits 2
        // and 4 only fill the content and measurePolicy slots of dirty.
        int defaultModifier = defaults & 1;
        // Change flags per parameter: defaulted, changed or unchanged
        int dirty;
        // Each parameter owns three bits of dirty: 0xe for modifier, 0x70 for content, 0x380 for
        // measurePolicy. Within a slot 2 means unchanged and 4 changed, and the composer is asked
        // only when the caller left that slot of changed at zero.
        if (defaultModifier != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.changed(content) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restartComposer.changed(measurePolicy) ? 256 : 128;
        }
        // 0x2db keeps bits 1, 2, 8, 16, 64, 128 and 512, and 146 is 2 + 16 + 128. With all three
        // parameters unchanged, dirty is 146 and the body may be skipped. If the modifier changed,
        // dirty is 148, masking gives 144, and the body runs.
        if ((dirty & 0x2db) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (defaultModifier != 0) {
                modifier = Modifier.Companion;
            }
            Modifier materialized = ComposedModifierKt.materialize(restartComposer, modifier);
            Density density = restartComposer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = restartComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = restartComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0<LayoutNode> factory = LayoutNode.Companion.getConstructor$ui_release();
            // Moves content's slot from 0x70 up to 0x380; the invoke below shifts it down by 6
            // into 0xe. If content changed, dirty holds 32, which becomes 256 here and 4 at the
            // call.
            int contentChanged = dirty << 3 & 0x380 | 6;
            restartComposer.startReplaceableGroup(-692256719);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factory);
            } else {
                restartComposer.useNode();
            }
            // Node properties are written between disableReusing and enableReusing, and content
            // runs only afterwards, so children are composed into a node that already carries its
            // modifier, policy and locals.
            restartComposer.disableReusing();
            Composer updater = ComposeInline.updater(restartComposer);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            ComposeInline.set(updater, materialized, companion.getSetModifier());
            ComposeInline.set(updater, measurePolicy, companion.getSetMeasurePolicy());
            ComposeInline.set(updater, density, companion.getSetDensity());
            ComposeInline.set(updater, layoutDirection, companion.getSetLayoutDirection());
            ComposeInline.set(updater, viewConfiguration, companion.getSetViewConfiguration());
            ComposeInline.init(updater, ModifierInitializer.INSTANCE);
            restartComposer.enableReusing();
            content.invoke(restartComposer, contentChanged >> 6 & 0xe);
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
        }
        Modifier finalModifier = modifier;
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final class RestartLambda extends Lambda implements Function2 {
                public RestartLambda() {
                    super(2);
                }

                public final void recompose(Composer restartedComposer, int flags) {
                    // changed | 1 sets the lowest bit, which the 0x2db mask keeps, so the masked
                    // dirty is odd, can never equal 146, and the restarted call always runs its
                    // body.
                    MeasuredLayoutKt.BoxWithLayout(finalModifier, content, measurePolicy, restartedComposer, changed | 1, defaults);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    recompose((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartLambda());
        }
    }

    /**
     * Wraps RememberedContent as a tracked composable lambda under a fixed key. Each call
     * materializes the captured modifier with the passed composer and sets it on the node reached
     * through the SkippableUpdater.
     */
    public static final Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rememberModifierContent(final Modifier modifier) {
        return (Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1586257396, true, new RememberedContent(modifier));
    }

    private static final class RememberedContent extends Lambda implements Function3 {
        private final Modifier modifier;

        RememberedContent(Modifier modifier) {
            super(3);
            this.modifier = modifier;
        }

        @Override
        public Object invoke(Object o, Object o1, Object o2) {
            emit(ComposeInline.skippableComposer((SkippableUpdater) o), (Composer) o1, ((Number) o2).intValue());
            return Unit.INSTANCE;
        }

        public final void emit(Composer nodeComposer, Composer composer, int i) {
            Modifier materialized = ComposedModifierKt.materialize(composer, this.modifier);
            nodeComposer.startReplaceableGroup(509942095);
            ComposeInline.set(ComposeInline.updater(nodeComposer), materialized, ComposeUiNode.Companion.getSetModifier());
            nodeComposer.endReplaceableGroup();
        }
    }
}
