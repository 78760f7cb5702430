package unnamed;

import java.util.Collection;

/**
 * A collection of CollectionItem values that can also be handled as a JsonObjectLike.
 */
public interface ItemCollection extends Collection<CollectionItem>, JsonObjectLike {
}
