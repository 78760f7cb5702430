package unnamed;

public final class EqualsFunction extends LambdaBase<Boolean> implements Function22<Object, Object, Boolean> {
    public static final EqualsFunction INSTANCE = new EqualsFunction();

    public EqualsFunction() {
        super(2);
    }

    @Override
    public final Boolean invoke(Object obj, Object obj2) {
        return Boolean.valueOf(d53.b(obj, obj2));
    }
}
