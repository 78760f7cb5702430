package unnamed;

public final class StatelessServiceFactory implements l02<StatelessService>
{
    public static StatelessServiceFactory getInstance() {
        return InstanceHolder.getInstance();
    }
    
    public static StatelessService create() {
        return new StatelessService();
    }
    
    /**
     * Each get() builds a new service; only the factory itself is shared.
     */
    @Override
    public StatelessService get() {
        return create();
    }
    
    /**
     * Holder class: the shared factory is created only when getInstance() is first called, using
     * one-time class initialization.
     */
    public static final class InstanceHolder
    {
        public static final StatelessServiceFactory INSTANCE;
        
        static {
            INSTANCE = new StatelessServiceFactory();
        }
        
        public static StatelessServiceFactory getInstance() {
            return InstanceHolder.INSTANCE;
        }
    }
}
