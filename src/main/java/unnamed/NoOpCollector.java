package unnamed;

public final class NoOpCollector implements w72<Object> {

    public static final NoOpCollector INSTANCE = new NoOpCollector();

    @Override
    public Object b(Object value, pz0<? super rk8> continuation) {
        return rk8.a;
    }
}
