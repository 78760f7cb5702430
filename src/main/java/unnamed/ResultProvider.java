/*
 * Singleton ObjectSupplier; each provide call delegates to ResultFactory.create() and returns its
 * result.
 */
package unnamed;

public final class ResultProvider implements ObjectSupplier {
    public static final ResultProvider instance = new ResultProvider();

    @Override
    public final Object provide() {
        Mapper mapper = ResultMapper.defaultMapper;
        return ResultFactory.create();
    }

}
