package unnamed;

/** What ComponentProvider2 makes; no member of it is read. */
public final class ProvidedComponent {
}
