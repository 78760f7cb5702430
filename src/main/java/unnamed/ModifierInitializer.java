/*
 * A stateless one-argument function, shared through INSTANCE, that marks a LayoutNode as allowed
 * to be measured more than once; BoxWithLayout passes it to ComposeInline.init.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ModifierInitializer extends Lambda implements Function1 {
    public static final ModifierInitializer INSTANCE = new ModifierInitializer();

    public ModifierInitializer() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        init((LayoutNode) o);
        return Unit.INSTANCE;
    }

    public final void init(LayoutNode node) {
        node.setCanMultiMeasure$ui_release(true);
    }
}
