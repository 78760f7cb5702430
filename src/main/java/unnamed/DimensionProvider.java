package unnamed;

public interface DimensionProvider {
    /**
     * Shared factory for creating [DimensionProvider]s.
     */
    DimensionProviderFactory FACTORY = DimensionProviderFactory.INSTANCE;

    final class DimensionProviderFactory {
        /**
         * Singleton instance for creating [DimensionProvider]s.
         */
        public static final DimensionProvider.DimensionProviderFactory INSTANCE = new DimensionProvider.DimensionProviderFactory();

        /**
         * Create a [DimensionWrapper].
         */
        public final DimensionProvider create() {
            // Each call returns a new wrapper, but all of them share the single WrapSizeSelector
            // instance.
            return new DimensionWrapper(WrapSizeSelector.INSTANCE);
        }
    }
}
