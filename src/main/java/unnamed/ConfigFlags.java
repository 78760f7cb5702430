/*
 * Two boolean queries: whether something is enabled, and whether it is overridden.
 */
package unnamed;

public interface ConfigFlags {
    boolean isEnabled();

    boolean isOverridden();
}
