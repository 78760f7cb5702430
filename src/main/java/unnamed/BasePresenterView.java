package unnamed;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

/**
 * The view side of a presenter screen: it implements the presenter's view contract and lives as
 * long as the screen's fragment (the system), which creates it and hands it its lifecycle.
 */
public abstract class BasePresenterView<T extends BasePresenter<? extends BasePresenter.BaseView>> {
    private final AppSystem<?> system;
    private final T presenter;

    public BasePresenterView(AppSystem<?> system, T presenter) {
        this.system = system;
        this.presenter = presenter;
    }

    public AppSystem<?> getSystem() {
        return system;
    }

    public final AppSystem<?> system() {
        return system;
    }

    public T getPresenter() {
        return presenter;
    }

    public Context getContext() {
        return system.getContext();
    }

    public FragmentActivity getActivity() {
        return system.getActivity();
    }

    public Context getViewContext() {
        return system.getContext();
    }

    public String getString(int resId, Object... formatArgs) {
        return system.getString(resId, formatArgs);
    }

    public <M> M getManager(Class<M> managerClass) {
        return ServiceLocator2.get(managerClass);
    }

    public abstract void showResourceMessage(int resId);

    public abstract void showMessage(String message);

    /**
     * Runs when the fragment attaches, with the application's context.
     */
    public void injectDependencies(Context context) {
    }

    public void onViewCreated() {
    }

    public void onStart() {
    }

    public void onShown() {
    }

    public void onStop() {
    }

    public void dismissDialogOnPause() {
    }

    public void onDestroy() {
    }

    public void close() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
