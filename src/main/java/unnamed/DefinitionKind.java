package unnamed;

/** How a dependency definition makes its instance: once (Single) or at each request (Factory). */
public enum DefinitionKind {
    Single,
    Factory
}
