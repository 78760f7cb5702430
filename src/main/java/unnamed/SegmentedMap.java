package unnamed;

public final class SegmentedMap<K, V> extends p85<K, V, V> {
    public SegmentedMap(o85<K, V> builder) {
        super(checkBuilder(builder), createSegments());
    }

    // Runs before the segments are created and before the superclass constructor.
    private static <K, V> o85<K, V> checkBuilder(o85<K, V> builder) {
        d53.f(builder, "builder");
        return builder;
    }

    /**
     * There are always exactly 8 segments, each a separate gg8 instance, so no segment is shared
     * between maps.
     */
    private static bg8[] createSegments() {
        bg8[] segments = new bg8[8];
        for (int i = 0; i < 8; i++) {
            segments[i] = new gg8<>();
        }
        return segments;
    }
}
