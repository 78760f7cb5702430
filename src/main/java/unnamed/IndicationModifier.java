/*
 * Adapts a Compose IndicationInstance into a draw modifier. Each draw pass hands the content draw
 * scope to the instance's drawIndication, while chaining and folding fall back to the Modifier
 * interfaces' default implementations.
 */
package unnamed;

import androidx.compose.foundation.IndicationInstance;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifier;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class IndicationModifier implements DrawModifier {
    public final IndicationInstance indication;

    public IndicationModifier(IndicationInstance indicationInstance) {
        Intrinsics.checkNotNullParameter(indicationInstance, "indicationInstance");
        this.indication = indicationInstance;
    }

    @Override
    public void draw(ContentDrawScope scope) {
        Intrinsics.checkNotNullParameter(scope, "<this>");
        // Drawing of the wrapped content is left to drawIndication, which receives the
        // ContentDrawScope and so decides when drawContent runs relative to the indication.
        this.indication.drawIndication(scope);
    }

    @Override
    public Modifier then(Modifier other) {
        // The default then returns this unchanged when other is the empty Modifier; otherwise it
        // combines the two.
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
