/*
 * Wraps the included loader layout so ReportInfoBinding can expose it as slotSelector;
 * ReportInfoFragment2 starts, stops and shows the loader through it.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.evtevex.rider.R;

/**
 * View binding of res/layout/report_info_loader.xml, the slot chips' loader.
 */
public final class ReportInfoLoaderBinding {
    @NonNull private final FrameLayout rootView;
    @NonNull public final LoaderView loader;

    private ReportInfoLoaderBinding(@NonNull FrameLayout rootView, @NonNull LoaderView loader) {
        this.rootView = rootView;
        this.loader = loader;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReportInfoLoaderBinding bind(@NonNull View rootView) {
        // The root must be a FrameLayout for the cast, and the loader is searched only within it.
        return new ReportInfoLoaderBinding((FrameLayout) rootView, rootView.findViewById(R.id.loader));
    }
}
