/*
 * Contract pairing can-checks with acquire and release callbacks, each keyed by a long value.
 */
package unnamed;

public interface SequenceGate
{
    boolean canAcquire(final long value);
    
    boolean canRelease(final long value);
    
    boolean onAcquire(final long value, final SequenceEntry entry);
    
    boolean onRelease(final long value, final SequenceEntry entry);
}
