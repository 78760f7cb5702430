/*
 * Holds one model source reference, set once at construction.
 */
package unnamed;

public final class ModelHolder {
    public final ModelSource source;

    public ModelHolder(ModelSource source) {
        this.source = source;
    }
}
