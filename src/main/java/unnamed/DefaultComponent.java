package unnamed;

/**
 * What DefaultComponentFactory and DefaultProvider builds, new on each call (no member is read).
 */
public final class DefaultComponent {
}
