/*
 * Two-value enum, NONE then HEARTBEAT, with ordinals 0 and 1 in declaration order.
 */
package unnamed;

public enum HeartbeatType {
    NONE,
    HEARTBEAT
}
