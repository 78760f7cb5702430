package unnamed;

/**
 * Compose UI's FontFamily.Resolver (1.2), which the served ui-text 1.1.1 lacks: what the
 * composition provides as LocalFontFamilyResolver.
 */
public interface FontResolver {
}
