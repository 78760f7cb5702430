package unnamed;

/** What ServiceHolder5 hands out from getDelegate; no caller asks it for anything yet. */
public interface ServiceDelegate {
}
