/*
 * Wraps a single double price as a value object. Its equality, hash and text form all come from
 * that price alone.
 */
package unnamed;

public final class DetailsTotal {
    /**
     * The field is public and non-final, so changing it on an instance already stored in a hash
     * set or map changes its hash.
     */
    public double price;

    public DetailsTotal(double price) {
        this.price = price;
    }

    public final double getPrice() {
        return this.price;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DetailsTotal)) {
            return false;
        }
        DetailsTotal detailsTotal = (DetailsTotal) obj;
        // Compares as Double.compare does, consistent with Double.hashCode below.
        if (Double.compare(this.price, detailsTotal.price) != 0) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Matches equals for edge values: NaN hashes and compares equal to itself, while 0.0 and
        // -0.0 differ in both.
        return Double.hashCode(this.price);
    }

    public String toString() {
        return "DetailsTotal(price=" + this.price + ')';
    }
}
