/*
 * Koin factory definition as a two-argument lambda. Each call resolves a PresenterDependency from
 * the given scope and builds a new ItemPresenter from it.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PresenterFactory5 extends Lambda implements Function2 {
    public static final PresenterFactory5 INSTANCE = new PresenterFactory5();

    public PresenterFactory5() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        ParametersHolder parametersHolder = (ParametersHolder) o1;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Looked up by class only, with no qualifier and no parameters. A missing definition fails
        // inside scope.get.
        ItemPresenter create = ItemPresenter.create((PresenterDependency) scope.get(ReflectionHelper.kotlinClass(PresenterDependency.class), null, null));
        // Fails if create returns null.
        Intrinsics.checkNotNullExpressionValue(create, "create(get())");
        return create;
    }
}
