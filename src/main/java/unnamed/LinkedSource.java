/*
 * A chain of sources: each has names and a geometry, and next links to another.
 */
package unnamed;

import java.util.List;

public interface LinkedSource {
    List<String> getNames();
    SourceGeometry getGeometry();
    LinkedSource next();
}
