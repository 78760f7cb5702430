/*
 * Four logging levels declared from DEBUG through NONE, in that order.
 */
package unnamed;

public enum LogLevel {
    DEBUG,
    INFO,
    ERROR,
    NONE;

    private LogLevel() {
    }
}
