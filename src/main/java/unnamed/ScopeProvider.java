/*
 * Single-method interface that supplies a CheckInternetManager through getScope.
 */
package unnamed;

public interface ScopeProvider {
    CheckInternetManager getScope();
}
