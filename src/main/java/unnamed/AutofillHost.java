package unnamed;

/** The autofill a composition provides ({@link AutofillDelegate}; no member of it is called). */
public interface AutofillHost {
}
