/*
 * Read-only view of an option: its title, its subtitle and whether it is selected.
 */
package unnamed;

public interface SelectableOption {
    String getTitle();

    boolean isSelected();

    String getSubtitle();
}
