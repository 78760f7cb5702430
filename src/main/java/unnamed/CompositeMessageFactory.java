/*
 * Delegates message-info lookup to the first two entries of the factories array, in order.
 */
package unnamed;

public final class CompositeMessageFactory implements MessageInfoFactory
{
    public final MessageInfoFactory[] factories;
    
    public CompositeMessageFactory(final MessageInfoFactory... factories) {
        this.factories = factories;
    }
    
    @Override
    public final MessageInfo a(final Class clazz) {
        final MessageInfoFactory[] factories = this.factories;
        for (int i = 0; i < 2; ++i) {
            final MessageInfoFactory factory = factories[i];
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
        final MessageInfoFactory[] factories = this.factories;
        for (int i = 0; i < 2; ++i) {
            if (factories[i].b(clazz)) {
                return true;
            }
        }
        return false;
    }
}
