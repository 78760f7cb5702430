package unnamed;

/** The consent state {@link ConsentManager} reports (no member of it is read). */
public interface ConsentInfo {
}
