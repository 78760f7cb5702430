/*
 * View binding for a layout whose root is a FrameLayout holding a RecyclerView with the id
 * recyclerView.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerBinding2 {

    public final FrameLayout root;

    public final RecyclerView recyclerView;

    public RecyclerBinding2(FrameLayout root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    public static RecyclerBinding2 bind(View root) {
        int id = R.id.recyclerView;
        // Looks up the required child; if it is missing, the exception names its resource.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, id);
        if (recyclerView == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast assumes the root is a FrameLayout; any other view type throws
        // ClassCastException.
        return new RecyclerBinding2((FrameLayout) root, recyclerView);
    }
}
