/*
 * Factory producing StatelessService objects that need no dependencies. Two nested holder classes
 * each keep their own factory instance, and getInstance uses only Holder. Both createService and
 * create construct a fresh service.
 */
package unnamed;

import dagger.internal.Factory;

public final class StatelessServiceFactory implements Factory<StatelessService>
{
    public static StatelessServiceFactory getInstance()
    {
        return Holder.getInstance();
    }
    
    public static StatelessService createService()
    {
        return new StatelessService();
    }
    
    @Override
    public StatelessService get()
    {
        // A new StatelessService is built on every get; nothing is cached.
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
    
    public static StatelessService create() {
        return new StatelessService();
    }
    
    public static final class InstanceHolder
    {
        /**
         * This instance is separate from Holder.INSTANCE, so the two holders hand out different
         * factory objects.
         */
        public static final StatelessServiceFactory INSTANCE;
        
        static {
            INSTANCE = new StatelessServiceFactory();
        }
        
        public static StatelessServiceFactory getInstance() {
            return InstanceHolder.INSTANCE;
        }
    }
}
