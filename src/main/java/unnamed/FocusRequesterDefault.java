package unnamed;

public final class FocusRequesterDefault extends LambdaBase<FocusRequesterModifier> implements Function0<FocusRequesterModifier> {

    public static final FocusRequesterDefault INSTANCE = new FocusRequesterDefault();

    public FocusRequesterDefault() {
        super(0);
    }

    @Override
    public final FocusRequesterModifier invoke() {
        return null;
    }

}
