package unnamed;

/**
 * What a SequenceGate is handed on acquire and release (no member of it is read).
 */
public interface SequenceEntry {
}
