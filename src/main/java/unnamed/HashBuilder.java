/*
 * Accumulates a hash code by multiplying the running value by PRIME (31) and adding each part,
 * starting from 1; a null object adds 0 and a boolean adds 1 or 0.
 */
package unnamed;

public class HashBuilder {
    public static int PRIME = 31;
    public int hash = 1;

    public HashBuilder append(Object o) {
        this.hash = (PRIME * this.hash) + (o == null ? 0 : o.hashCode());
        return this;
    }

    public int getHash() {
        return this.hash;
    }

    public final HashBuilder appendBoolean(boolean z) {
        this.hash = (PRIME * this.hash) + (z ? 1 : 0);
        return this;
    }

}
