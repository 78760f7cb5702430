/*
 * Static helpers that set a fragment's mediators and helper fields from outside the fragment
 * class, for any presenter type the fragment is parameterized with.
 */
package unnamed;

public final class FieldAssigner<T extends BasePresenter<? extends BasePresenter.BaseView>> {

    public static <T extends BasePresenter<? extends BasePresenter.BaseView>> void setListener(BaseFragment<T> fragment, Mediators listener) {
        fragment.mediators = listener;
    }

    public static <T extends BasePresenter<? extends BasePresenter.BaseView>> void setHandler(BaseFragment<T> fragment, FragmentHelper handler) {
        fragment.helper = handler;
    }
}
