package unnamed;

/** The session a graph looks up ({@link Dependencies}, AppComponent6; no member of it is read). */
public interface SessionStore {
}
