/*
 * Contract mapping a String key to an Object through lookup.
 */
package unnamed;

public interface KeyLookup
{
    Object lookup(final String key);
}
