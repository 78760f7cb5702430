package unnamed;

import java.util.Iterator;

/**
 * An iterator whose next element zza() gives (ReadOnlyIterator's next returns it).
 */
public interface iaa extends Iterator {
    Object zza();
}
