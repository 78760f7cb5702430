/*
 * Iterator base whose next returns zza() and whose remove always throws
 * UnsupportedOperationException.
 */
package unnamed;

public abstract class ReadOnlyIterator
    implements iaa
{

    @Override
    public final Object next()
    {
        return zza();
    }

    @Override
    public final void remove()
    {
        throw new UnsupportedOperationException();
    }
}
