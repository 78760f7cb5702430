/*
 * Binds the title, subtitle and button of the merged Yandex view under a given root. bind looks
 * each one up by id in order and returns a binding once all three are present. The root and the
 * views sit in final fields that are set once by the private constructor.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evtevex.rider.R;

/**
 * View binding of res/layout/ui_yandex_view.xml, merged into UiYandexView.
 */
public final class UiYandexViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final Button btnGoYandex;

    private UiYandexViewBinding(@NonNull View rootView, @NonNull TextView title,
            @NonNull TextView subtitle, @NonNull Button btnGoYandex) {
        this.rootView = rootView;
        this.title = title;
        this.subtitle = subtitle;
        this.btnGoYandex = btnGoYandex;
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Throws NullPointerException naming the first view id the layout lacks.
     */
    @NonNull
    public static UiYandexViewBinding bind(@NonNull View rootView) {
        // id is assigned before each lookup, so after any break it still holds the id that came
        // back null.
        int id;
        // Each failed lookup breaks out of the labelled block, which skips the return and falls
        // through to the throw with one shared message. Only a binding that found all three views
        // leaves through the return.
        missingId: {
            id = R.id.title;
            // findViewById searches the root and its descendants, so the views may sit at any
            // depth under the root.
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            id = R.id.subtitle;
            TextView subtitle = rootView.findViewById(id);
            if (subtitle == null) {
                break missingId;
            }
            id = R.id.btn_go_yandex;
            Button btnGoYandex = rootView.findViewById(id);
            if (btnGoYandex == null) {
                break missingId;
            }
            return new UiYandexViewBinding(rootView, title, subtitle, btnGoYandex);
        }
        // getResourceName turns the numeric id into its resource name, so the message reads as a
        // name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
