package unnamed;

/** The scope ModifierNodeBase.draw draws in; no caller reads a member of it. */
public interface me5 {
}
