package unnamed;

/**
 * The platform part of a span style PlatformTextStyle holds beside its paragraph style (no member
 * read).
 */
public interface ColorSource {
}
