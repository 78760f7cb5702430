/*
 * Mutable record tied to a required non-null owner; value, version and timestamp are public fields
 * that callers set.
 */
package unnamed;

import java.util.Objects;

public final class Holder {
  public final HolderOwner owner;
  public Object value;
  public int version;
  public long timestamp;

  public Holder(final HolderOwner _owner) {
    super();
    Objects.requireNonNull(_owner);
    owner = _owner;
  }
}
