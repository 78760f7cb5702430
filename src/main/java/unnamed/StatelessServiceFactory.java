package unnamed;

public final class StatelessServiceFactory implements InstanceFactory<StatelessService>
{
    /**
     * Returns one shared factory, created when the holder class is first initialized.
     */
    public static StatelessServiceFactory getInstance()
    {
        return Holder.getInstance();
    }
    
    /**
     * Every call returns a new StatelessService. Nothing is cached.
     */
    public static StatelessService createService()
    {
        return new StatelessService();
    }
    
    @Override
    public StatelessService get()
    {
        return createService();
    }
    
    public static final class Holder
    {
        public static final StatelessServiceFactory INSTANCE;
        
        static {
            INSTANCE = new StatelessServiceFactory();
        }
        
        public static StatelessServiceFactory getInstance() {
            return INSTANCE;
        }
    }
}
