/*
 * Wraps the breaks bottom sheet's views as typed fields so the screen does not look them up
 * itself. bind is the entry point: it searches under the root for each required id and sorts the
 * results into four holders, which are the loading banner, the row of break kinds, the error view
 * with its retry button and the footer. Every view is required, so bind either returns a binding
 * whose fields are all set or throws. The holders' constructors are package-private, so only bind
 * assembles them.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * View binding for layout breaks_bottom_sheet: the loader banner, the break kinds, the failed-load
 * view and the footer with its message, each bound as the binding generator binds a group.
 */
public final class BreaksBottomSheetBinding {
    public final LinearLayout bottomSheetContainer;

    public final Banner banner;

    public final ContentToolbar contentToolbar;

    public final ErrorView errorView;

    public final ContentFooter contentFooter;

    /**
     * Stores the parts as given, with no checks; only bind looks the views up and proves that each
     * one is present.
     */
    public BreaksBottomSheetBinding(LinearLayout bottomSheetContainer, Banner banner, ContentToolbar contentToolbar,
            ErrorView errorView, ContentFooter contentFooter) {
        this.bottomSheetContainer = bottomSheetContainer;
        this.banner = banner;
        this.contentToolbar = contentToolbar;
        this.errorView = errorView;
        this.contentFooter = contentFooter;
    }

    public LinearLayout getRoot() {
        return bottomSheetContainer;
    }

    /**
     * Each find call takes its view type from the constructor parameter it fills, so a view of
     * another class under that id fails with a ClassCastException here. The same happens when the
     * root is not a LinearLayout. The argument order must follow each holder's constructor, e.g.
     * meal_button before meal_icon.
     */
    public static BreaksBottomSheetBinding bind(View rootView) {
        return new BreaksBottomSheetBinding((LinearLayout) rootView,
                new Banner(find(rootView, R.id.banner), find(rootView, R.id.loader)),
                new ContentToolbar(find(rootView, R.id.content_toolbar), find(rootView, R.id.section_view),
                        find(rootView, R.id.meal_button), find(rootView, R.id.meal_icon), find(rootView, R.id.meal_title),
                        find(rootView, R.id.meal_action), find(rootView, R.id.technical_button),
                        find(rootView, R.id.technical_icon), find(rootView, R.id.technical_title),
                        find(rootView, R.id.technical_action)),
                new ErrorView(find(rootView, R.id.error_view), find(rootView, R.id.retry_button)),
                new ContentFooter(find(rootView, R.id.content_footer), find(rootView, R.id.subtitle),
                        find(rootView, R.id.breaks_more_btn), find(rootView, R.id.button)));
    }

    /**
     * This one lookup serves every id. A null result becomes a NullPointerException whose message
     * holds the resource's full name in the form package:id/retry_button, so the missing view can
     * be traced in the layout.
     */
    private static <T extends View> T find(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }

    /**
     * The loading state: the banner view and the progress bar it binds.
     */
    public static final class Banner {
        public final View root;
        public final ProgressBar loader;

        Banner(View root, ProgressBar loader) {
            this.root = root;
            this.loader = loader;
        }
    }

    /**
     * The two break kinds, meal and technical, each with its own button row, icon, title and
     * action text.
     */
    public static final class ContentToolbar {
        public final View root;
        public final LinearLayout sectionView;
        public final LinearLayout mealButton;
        public final ImageView mealIcon;
        public final TextView mealTitle;
        public final TextView mealAction;
        public final LinearLayout technicalButton;
        public final ImageView technicalIcon;
        public final TextView technicalTitle;
        public final TextView technicalAction;

        ContentToolbar(View root, LinearLayout sectionView, LinearLayout mealButton, ImageView mealIcon, TextView mealTitle,
                TextView mealAction, LinearLayout technicalButton, ImageView technicalIcon, TextView technicalTitle,
                TextView technicalAction) {
            this.root = root;
            this.sectionView = sectionView;
            this.mealButton = mealButton;
            this.mealIcon = mealIcon;
            this.mealTitle = mealTitle;
            this.mealAction = mealAction;
            this.technicalButton = technicalButton;
            this.technicalIcon = technicalIcon;
            this.technicalTitle = technicalTitle;
            this.technicalAction = technicalAction;
        }
    }

    /**
     * Shown when loading fails; retryButton is the only control it binds.
     */
    public static final class ErrorView {
        public final LinearLayout errorView;
        public final Button retryButton;

        ErrorView(LinearLayout errorView, Button retryButton) {
            this.errorView = errorView;
            this.retryButton = retryButton;
        }
    }

    /**
     * The footer's layout, its subtitle text and its two buttons.
     */
    public static final class ContentFooter {
        public final LinearLayout layout;
        public final TextView subtitle;
        public final Button breaksMoreBtn;
        public final Button button;

        ContentFooter(LinearLayout layout, TextView subtitle, Button breaksMoreBtn, Button button) {
            this.layout = layout;
            this.subtitle = subtitle;
            this.breaksMoreBtn = breaksMoreBtn;
            this.button = button;
        }
    }
}
