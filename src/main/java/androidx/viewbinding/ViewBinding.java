package androidx.viewbinding;

import android.view.View;

/**
 * The view-binding interface the tooltip library (Balloon) implements in its bindings; its AAR
 * (androidx.databinding:viewbinding) is not served, so the one-member interface is written here.
 */
public interface ViewBinding {
    View getRoot();
}
