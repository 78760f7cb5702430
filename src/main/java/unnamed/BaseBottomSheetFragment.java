/*
 * Base bottom-sheet dialog fragment that ties a view model and a fixed layout to the fragment
 * lifecycle. In onAttach the subclass gets the application context through initContext. In
 * onCreate the view model is built from viewModelFactory, so the factory must be assigned by then.
 * onCreateView inflates layoutId. Back presses are always consumed, and they either pop the
 * activity's fragment back stack or finish the activity.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseBottomSheetFragment<VM extends ViewModelBase> extends BottomSheetDialogFragment implements OnBackPressedHandler {
    public final int layoutId;
    /**
     * Must be non-null before onCreate runs, for example assigned inside initContext; otherwise
     * getViewModelFactory throws and the fragment cannot be created.
     */
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Unset until onCreate; reading it through getViewModel before then throws an
     * uninitialized-property exception.
     */
    public VM viewModel;

    public BaseBottomSheetFragment(int layoutId) {
        this.layoutId = layoutId;
    }

    public abstract VM createViewModel(ViewModelProvider.Factory viewModelFactory);

    /**
     * Returns the view model, or throws a Kotlin uninitialized-property exception if onCreate has
     * not yet assigned it.
     */
    public final VM getViewModel() {
        VM vm = this.viewModel;
        if (vm != null) {
            return vm;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        return null;
    }

    public final ViewModelProvider.Factory getViewModelFactory() {
        ViewModelProvider.Factory factory = this.viewModelFactory;
        if (factory != null) {
            return factory;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        return null;
    }

    public abstract void initContext(Context context);

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The application context is passed on rather than the host activity, so subclasses that
        // keep it do not hold the activity.
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        initContext(applicationContext);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setViewModel(createViewModel(getViewModelFactory()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Passing false leaves attaching the inflated view to the fragment machinery, so the view
        // is not added to container twice.
        return inflater.inflate(this.layoutId, container, false);
    }

    /**
     * Pops one entry when the activity's back stack has entries; with zero entries the whole
     * activity finishes. Does nothing when the fragment is detached.
     */
    public void popBackStack() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            if (activity.getSupportFragmentManager().getBackStackEntryCount() > 0) {
                activity.getSupportFragmentManager().popBackStack();
            } else {
                activity.finish();
            }
        }
    }

    public final void setViewModel(VM vm) {
        Intrinsics.checkNotNullParameter(vm, "<set-?>");
        this.viewModel = vm;
    }

    @Override
    public boolean onBackPressed() {
        popBackStack();
        // Returning true reports the press as handled, whatever popBackStack did.
        return true;
    }
}
