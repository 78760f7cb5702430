/*
 * Builds a RequestSpec from a single string value.
 */
package unnamed;

public interface RequestFactory {
    RequestSpec buildRequest(String value);
}
