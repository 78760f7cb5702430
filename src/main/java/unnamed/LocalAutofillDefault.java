package unnamed;

public final class LocalAutofillDefault extends LambdaBase<AutofillHost> implements Function0<AutofillHost> {
    public static final LocalAutofillDefault instance = new LocalAutofillDefault();

    public LocalAutofillDefault() {
        super(0);
    }

    @Override
    public final AutofillHost invoke() {
        // With no provider above, this local reads as null; readers must check.
        return null;
    }
}
