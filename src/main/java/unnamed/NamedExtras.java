/*
 * Contract for objects that expose a name and a raw byte array of extras.
 */
package unnamed;

public interface NamedExtras {
    byte[] getExtras();

    String getName();
}
