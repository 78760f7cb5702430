package unnamed;

public final class CompositeMessageFactory implements aga
{
    public final aga[] factories;
    
    public CompositeMessageFactory(final aga... factories) {
        this.factories = factories;
    }
    
    @Override
    public final nfa a(final Class clazz) {
        final aga[] factories = this.factories;
        for (int i = 0; i < 2; ++i) {
            final aga factory = factories[i];
            if (factory.b(clazz)) {
                return factory.a(clazz);
            }
        }
        final String name = clazz.getName();
        final StringBuilder sb = new StringBuilder();
        sb.append("No factory is available for message type: ");
        sb.append(name);
        throw new UnsupportedOperationException(sb.toString());
    }
    
    @Override
    public final boolean b(final Class clazz) {
        final aga[] factories = this.factories;
        for (int i = 0; i < 2; ++i) {
            if (factories[i].b(clazz)) {
                return true;
            }
        }
        return false;
    }
}
