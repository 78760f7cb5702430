/*
 * Lists two animation modes, DEFAULT and DISABLED, for callers to choose between.
 */
package unnamed;

public enum AnimationMode {
   DEFAULT,
   DISABLED
}
