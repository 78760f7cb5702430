/*
 * Same two boolean queries as ConfigFlags: enabled and overridden.
 */
package unnamed;

public interface ExperimentFlags2 {
    boolean isEnabled();

    boolean isOverridden();
}
