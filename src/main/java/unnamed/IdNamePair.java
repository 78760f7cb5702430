/*
 * Immutable pair of an integer id and a name, both fixed in the constructor and read through
 * getters.
 */
package unnamed;

public class IdNamePair {
    public final int id;

    public IdNamePair(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public final String name;

    public String getName() {
        return this.name;
    }

    public int getId() {
        return this.id;
    }
}
