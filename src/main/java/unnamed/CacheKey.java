/*
 * Immutable key pairing an x, y position with a Direction; equals and hashCode cover all three
 * fields, so it works as a hash map key.
 */
package unnamed;

public final class CacheKey {
    public final int x;
    public final int y;
    public final Direction direction;

    public CacheKey(int x, int y, Direction direction) {
        this.x = x;
        this.y = y;
        this.direction = direction;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CacheKey cacheKey = (CacheKey) obj;
        return this.x == cacheKey.x && this.y == cacheKey.y && this.direction.equals(cacheKey.direction);
    }

    /**
     * Uses the usual multiply-by-31 mix: x=1, y=2 gives (31+2)*31 = 1023 before the direction hash
     * is added. A null direction throws here and in equals.
     */
    public int hashCode() {
        return (((this.x * 31) + this.y) * 31) + this.direction.hashCode();
    }
}
