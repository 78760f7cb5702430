package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

/**
 * Presenter of one screen. The screen hands it its view (the screen's contract) and the root of its
 * view hierarchy; the lifecycle calls follow the screen's own.
 */
public abstract class BasePresenter<V extends BasePresenter.BaseView> {

    private V view;
    private View root;

    public void attachView(V view, View root) {
        this.view = view;
        this.root = root;
    }

    public V getView() {
        return view;
    }

    /**
     * The first view of the screen's hierarchy that is a T, or null when there is none.
     */
    public <T> T findView(Class<T> type) {
        return findView(root, type);
    }

    private static <T> T findView(View view, Class<T> type) {
        if (view == null) {
            return null;
        }
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = findView(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * A short toast of the string resource, over the screen's view.
     */
    public void showToast(int messageRes) {
        ToastFactory.INSTANCE.makeToastFromResource(root.getContext(), messageRes, Toast.LENGTH_SHORT).show();
    }

    public void onAttach(Context context) {
    }

    public void onViewCreated() {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveState(Bundle bundle) {
    }

    public void onRestoreState(Bundle bundle) {
    }

    public interface BaseView {
    }
}
