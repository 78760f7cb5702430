/*
 * View binding that holds a root view and its RecyclerView child. bind finds the child by id and
 * throws a NullPointerException naming the resource when it is absent.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerBinding {

    public final View rootView;

    public final RecyclerView recyclerView;

    public RecyclerBinding(View view, RecyclerView recyclerView) {
        this.rootView = view;
        this.recyclerView = recyclerView;
    }

    public static RecyclerBinding bind(View view) {
        int i = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
        if (recyclerView != null) {
            return new RecyclerBinding(view, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
