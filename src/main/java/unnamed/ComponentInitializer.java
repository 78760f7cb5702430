/*
 * Function that the lazy in ComponentImpl2 runs once. invoke builds a DaggerComponent from the
 * captured ApiSource and injects the captured ComponentImpl2's fields, then returns Unit. super(0)
 * records that the lambda takes no parameters.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ComponentInitializer extends Lambda<Unit> implements Function0<Unit> {
    public final ApiSource $dependencies;
    public final ComponentImpl2 this$0;

    public ComponentInitializer(ApiSource componentDependencies, ComponentImpl2 componentImpl2) {
        super(0);
        this.$dependencies = componentDependencies;
        this.this$0 = componentImpl2;
    }

    @Override
    public Unit invoke() {
        performInjection();
        return Unit.INSTANCE;
    }

    public final void performInjection() {
        DaggerComponent.builder().dependencies_(this.$dependencies).inject(this.this$0);
    }
}
