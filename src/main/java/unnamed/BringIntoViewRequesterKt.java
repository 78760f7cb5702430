package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.InspectableValueKt;
import androidx.compose.ui.platform.InspectorInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BringIntoViewRequesterKt {

    public static final Modifier bringIntoViewRequester(Modifier modifier, final BringIntoViewRequester bringIntoViewRequester)
    {
        Intrinsics.checkNotNullParameter(modifier, "<this>");
        Intrinsics.checkNotNullParameter(bringIntoViewRequester, "bringIntoViewRequester");

        // Inspector info of the modifier
        final class InspectorLambda extends Lambda implements Function1 {

            public final void inspect(InspectorInfo info)
            {
                Intrinsics.checkNotNullParameter(info, "$this$null");
                info.setName("bringIntoViewRequester");
                info.getProperties().set("bringIntoViewRequester", bringIntoViewRequester);
            }

            public InspectorLambda()
            {
                super(1);
            }

            @Override
            public Object invoke(Object obj)
            {
                inspect((InspectorInfo)obj);
                return Unit.INSTANCE;
            }
        }

        final class ComposedLambda extends Lambda implements Function3 {

            public final Modifier composeModifier(Modifier composed, Composer composer, int i)
            {
                Intrinsics.checkNotNullParameter(composed, "$this$composed");
                // Builds the modifier result. It is the remembered BringIntoViewRequesterModifier
                // responder, registered with the requester only when the requester is a
                // BringIntoViewRequesterImpl.
                composer.startReplaceableGroup(-992853993);
                BringIntoViewParent parent = ComposeRectKt.rememberViewRef(composer, 0);
                composer.startReplaceableGroup(1157296644);
                boolean flag = composer.changed(parent);
                Object obj = composer.rememberedValue();
                // Keeps the remembered responder unless the parent changed or nothing is stored
                // yet. A changed parent gets a new BringIntoViewRequesterModifier built around it.
                if(flag || obj == Composer.Companion.getEmpty())
                {
                    obj = new BringIntoViewRequesterModifier(parent);
                    composer.updateRememberedValue(obj);
                }
                composer.endReplaceableGroup();
                BringIntoViewRequesterModifier responder = (BringIntoViewRequesterModifier)obj;
                BringIntoViewRequester requester = bringIntoViewRequester;
                // Only BringIntoViewRequesterImpl requesters get the effect. Other
                // BringIntoViewRequester implementations still receive the responder, but nothing
                // is registered with them.
                if(requester instanceof BringIntoViewRequesterImpl)
                    EffectsKt.DisposableEffect(requester, new BringIntoViewEffect(requester, responder), composer, 0);
                composer.endReplaceableGroup();
                return responder;
            }

            public ComposedLambda()
            {
                super(3);
            }

            @Override
            public Object invoke(Object obj1, Object obj2, Object obj3)
            {
                return composeModifier((Modifier)obj1, (Composer)obj2, ((Number)obj3).intValue());
            }
        }

        // The inspector lambda is built only when InspectableValueKt.isDebugInspectorInfoEnabled() is true. Otherwise InspectableValueKt.getNoInspectorInfo() is passed in
        // its place.
        return ComposedModifierKt.composed(modifier, InspectableValueKt.isDebugInspectorInfoEnabled() ? new InspectorLambda() : InspectableValueKt.getNoInspectorInfo(), new ComposedLambda());
    }

    /**
     * Returns a new BringIntoViewRequesterImpl, the only requester type the modifier registers with.
     */
    public static final BringIntoViewRequester createBringIntoViewRequester()
    {
        return new BringIntoViewRequesterImpl();
    }
}
