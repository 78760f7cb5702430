/*
 * Returns a new PermissionUtil on every create call.
 */
package unnamed;

public final class StoreFactory {

  public final PermissionUtil create() {
    return new PermissionUtil();
  }
}
