/*
 * Definition-backed factory whose get builds the value by calling create with the resolution
 * context, after the context and both constructor arguments are null-checked.
 */
package unnamed;

public final class DefinitionFactory<T> extends BeanFactoryBase<T> {
    public DefinitionFactory(ModuleLoader koin, DefinitionSpec<T> beanDefinition) {
        super(koin, beanDefinition);
        NullChecks.checkParameter(koin, "koin");
        NullChecks.checkParameter(beanDefinition, "beanDefinition");
    }

    @Override
    public T get(ResolutionContext context) {
        NullChecks.checkParameter(context, "context");
        return create(context);
    }
}
