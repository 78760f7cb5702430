/*
 * Supplies a scope object of type mp5 through getScope.
 */
package unnamed;

public interface ScopeProvider2 {

    mp5 getScope();

}
