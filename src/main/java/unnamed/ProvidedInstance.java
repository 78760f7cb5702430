package unnamed;

/** The instance ServiceFactory9 hands on from its provider; no member read. */
public final class ProvidedInstance {
}
