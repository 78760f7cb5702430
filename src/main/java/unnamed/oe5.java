package unnamed;

/** The stage ModifierNodeBase.draw is handed; no caller reads a member of it. */
public interface oe5 {
}
