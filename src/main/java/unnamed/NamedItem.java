/*
 * A BaseItem that carries only a non-null name, fixed at construction and read back through
 * getName.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class NamedItem extends BaseItem {

    @NotNull public final String name;

    public NamedItem(@NotNull String name) {
        super();
        this.name = name;
    }

    @NotNull
    public final String getName() {
        return name;
    }
}
