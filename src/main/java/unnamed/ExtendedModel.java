/*
 * A BaseModel subtype that is always enabled, returns itself from asSelf and keeps BaseModel's
 * toString.
 */
package unnamed;

public final class ExtendedModel extends BaseModel implements ModelType {
    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public ExtendedModel asSelf() {
        return this;
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
