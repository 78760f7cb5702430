/*
 * Single-method contract for supplying a ScreenComponent.
 */
package unnamed;

public interface RepositoryProvider2 {
  ScreenComponent provideRepository();
}
