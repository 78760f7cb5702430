/*
 * Holds the tips main screen's root view with its toolbar and list, each found by id once in bind
 * and kept as a final field.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.evtevex.rider.R;

/**
 * The view binding of layout/fragment_tips_main, the tips main screen: its toolbar and entries.
 */
public final class TipsMainBinding {
    public final View rootView;
    public final Toolbar toolbar;
    public final RecyclerView recycler;

    private TipsMainBinding(View rootView, Toolbar toolbar, RecyclerView recycler) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.recycler = recycler;
    }

    public View getRoot() {
        return rootView;
    }

    public static TipsMainBinding bind(View rootView) {
        // Both lookups run unchecked, so a layout without R.id.toolbar or R.id.recycler leaves
        // that field null instead of failing here as TitleBinding does.
        return new TipsMainBinding(rootView, rootView.findViewById(R.id.toolbar), rootView.findViewById(R.id.recycler));
    }
}
