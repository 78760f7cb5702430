/*
 * ReportInfoState with no fields, shared through the INSTANCE constant.
 */
package unnamed;

public final class EmptyState5 extends ReportInfoState {

    public static final EmptyState5 INSTANCE = new EmptyState5();

    public EmptyState5() {
        super();
    }
}
