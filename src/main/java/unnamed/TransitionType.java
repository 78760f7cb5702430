/*
 * Enumerates five transition styles, from NONE through OVERSHOOT.
 */
package unnamed;

public enum TransitionType {
   NONE,
   ELASTIC,
   FADE,
   CIRCULAR,
   OVERSHOOT
}
