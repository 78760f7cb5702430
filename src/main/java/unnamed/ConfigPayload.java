package unnamed;

/** What a {@link ConfigResult} carries besides its texts and status (no member of it is read). */
public interface ConfigPayload {
}
