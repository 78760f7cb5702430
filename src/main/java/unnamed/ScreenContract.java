/*
 * Combines scope, navigation, resources, toolbar, loading and screen APIs into one screen type.
 */
package unnamed;

public interface ScreenContract extends ScopeProvider, NavigationApi, ResourcesApi, ToolbarApi, LoadingApi, ScreenApi {}
