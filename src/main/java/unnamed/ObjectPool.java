package unnamed;

/**
 * Contract for a pool that hands out instances and takes them back.
 */
public interface ObjectPool<T>
{
    T acquire();
    
    boolean release(final T instance);
    
    void releaseAll(final T[] items, final int count);
}
