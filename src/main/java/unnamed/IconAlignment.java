package unnamed;

/**
 * Where IconMarkerConfig puts the icon in a marker's bubble (MarkerConfig.2.java); its Builder
 * names LEFT, the default.
 */
public enum IconAlignment {
    LEFT
}
