/*
 * Contract for something installed into a ReportsHistoryFragment and built through its nested
 * Factory.
 */
package unnamed;

public interface Extension {

    interface Factory {
        Extension create();
    }

    void install(ReportsHistoryFragment reportsHistoryFragment);
}
