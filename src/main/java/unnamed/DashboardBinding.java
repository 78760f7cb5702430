/*
 * Binds the dashboard layout's twelve views below a ConstraintLayout root, either by inflating the
 * layout or by wrapping a view that is already inflated. Both inflate paths end in bind, which
 * looks up each id in turn and builds the binding only if every view was found; the constructor
 * only stores the references. Callers get the views as non-null final fields and the root through
 * getRoot.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evtevex.rider.R;

/**
 * View binding of res/layout/dashboard.xml, the dashboard activity's content (its tab bar is the
 * DashboardFragment the layout holds).
 */
public final class DashboardBinding {

    /**
     * Kept private and typed as ConstraintLayout; bind casts the view it is given, so a root of
     * another type throws ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnProgress;

    @NonNull
    public final Button btnYandexBanner;

    @NonNull
    public final ConstraintLayout clYandexBanner;

    @NonNull
    public final FrameLayout content;

    @NonNull
    public final FrameLayout enableLayout;

    @NonNull
    public final FrameLayout overlay;

    @NonNull
    public final FrameLayout overlayContainer;

    @NonNull
    public final FrameLayout toastContainer;

    @NonNull
    public final TextView tvYandexBannerText;

    @NonNull
    public final TextView tvYandexBannerTitle;

    @NonNull
    public final TextView tvYandexToast;

    @NonNull
    public final LinearLayout yandexToast;

    /**
     * Does no checks of its own; the non-null references it receives come only from bind.
     */
    private DashboardBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnProgress,
            @NonNull Button btnYandexBanner,
            @NonNull ConstraintLayout clYandexBanner,
            @NonNull FrameLayout content,
            @NonNull FrameLayout enableLayout,
            @NonNull FrameLayout overlay,
            @NonNull FrameLayout overlayContainer,
            @NonNull FrameLayout toastContainer,
            @NonNull TextView tvYandexBannerText,
            @NonNull TextView tvYandexBannerTitle,
            @NonNull TextView tvYandexToast,
            @NonNull LinearLayout yandexToast) {
        this.rootView = rootView;
        this.btnProgress = btnProgress;
        this.btnYandexBanner = btnYandexBanner;
        this.clYandexBanner = clYandexBanner;
        this.content = content;
        this.enableLayout = enableLayout;
        this.overlay = overlay;
        this.overlayContainer = overlayContainer;
        this.toastContainer = toastContainer;
        this.tvYandexBannerText = tvYandexBannerText;
        this.tvYandexBannerTitle = tvYandexBannerTitle;
        this.tvYandexToast = tvYandexToast;
        this.yandexToast = yandexToast;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DashboardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout params from the XML are not applied until
        // the caller adds the root to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToParent false lets the inflater give the root layout params
        // from that parent, while the adding is left to the step below.
        View root = inflater.inflate(R.layout.dashboard, parent, false);
        // When attaching, parent must be non-null, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first view id the layout lacks.
     */
    @NonNull
    public static DashboardBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so after a break it names the view that was missing.
        int id;
        // The labeled block lets any failed lookup jump straight to the error path below. The
        // block's last statement returns, so the code after the block runs only after a break.
        missingId: {
            id = R.id.btn_progress;
            // Each findViewById searches the whole tree below rootView, so a view nested inside
            // another container is still found.
            Button btnProgress = rootView.findViewById(id);
            if (btnProgress == null) {
                break missingId;
            }
            id = R.id.btn_yandex_banner;
            Button btnYandexBanner = rootView.findViewById(id);
            if (btnYandexBanner == null) {
                break missingId;
            }
            id = R.id.cl_yandex_banner;
            ConstraintLayout clYandexBanner = rootView.findViewById(id);
            if (clYandexBanner == null) {
                break missingId;
            }
            id = R.id.content;
            FrameLayout content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }
            id = R.id.enable_layout;
            FrameLayout enableLayout = rootView.findViewById(id);
            if (enableLayout == null) {
                break missingId;
            }
            id = R.id.overlay;
            FrameLayout overlay = rootView.findViewById(id);
            if (overlay == null) {
                break missingId;
            }
            id = R.id.overlay_container;
            FrameLayout overlayContainer = rootView.findViewById(id);
            if (overlayContainer == null) {
                break missingId;
            }
            id = R.id.toast_container;
            FrameLayout toastContainer = rootView.findViewById(id);
            if (toastContainer == null) {
                break missingId;
            }
            id = R.id.tv_yandex_banner_text;
            TextView tvYandexBannerText = rootView.findViewById(id);
            if (tvYandexBannerText == null) {
                break missingId;
            }
            id = R.id.tv_yandex_banner_title;
            TextView tvYandexBannerTitle = rootView.findViewById(id);
            if (tvYandexBannerTitle == null) {
                break missingId;
            }
            id = R.id.tv_yandex_toast;
            TextView tvYandexToast = rootView.findViewById(id);
            if (tvYandexToast == null) {
                break missingId;
            }
            id = R.id.yandex_toast;
            LinearLayout yandexToast = rootView.findViewById(id);
            if (yandexToast == null) {
                break missingId;
            }
            // Reached only when all twelve lookups have succeeded; the views go to the constructor
            // in its parameter order.
            return new DashboardBinding((ConstraintLayout) rootView, btnProgress, btnYandexBanner, clYandexBanner, content, enableLayout, overlay, overlayContainer, toastContainer, tvYandexBannerText, tvYandexBannerTitle, tvYandexToast, yandexToast);
        }
        // getResourceName gives the id's full package:type/name form, so a missing toast_container
        // is reported by that name rather than by a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
