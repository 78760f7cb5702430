/*
 * Wraps an inflated fragment_advantages view: bind passes it to the private constructor, which
 * resolves eight children through ActivenessUserInfoBinding.find. The constructor stores them in
 * final fields beside the root. Nothing is inflated or shown here, and each child is read once at
 * construction and never refreshed.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A level's page of the advantages (layout fragment_advantages): its icon, count, name and
 * description, the list of its advantages or its block of text.
 */
public final class FragmentAdvantagesBinding {
    public final View rootView;
    public final ImageView icon;
    public final TextView counter;
    public final TextView title;
    public final TextView subtitle;
    /**
     * The list and the text block are both bound. This binding sets no visibility, so choosing
     * which of them shows is left to the caller.
     */
    public final RecyclerView recycler;
    public final View blocksLayout;
    public final TextView header;
    public final TextView text;

    private FragmentAdvantagesBinding(View view) {
        this.rootView = view;
        this.icon = ActivenessUserInfoBinding.find(view, R.id.icon);
        this.counter = ActivenessUserInfoBinding.find(view, R.id.counter);
        this.title = ActivenessUserInfoBinding.find(view, R.id.title);
        this.subtitle = ActivenessUserInfoBinding.find(view, R.id.subtitle);
        this.recycler = ActivenessUserInfoBinding.find(view, R.id.recycler);
        this.blocksLayout = ActivenessUserInfoBinding.find(view, R.id.blocksLayout);
        this.header = ActivenessUserInfoBinding.find(view, R.id.header);
        this.text = ActivenessUserInfoBinding.find(view, R.id.text);
    }

    public View getRoot() {
        return rootView;
    }

    public static FragmentAdvantagesBinding bind(View view) {
        return new FragmentAdvantagesBinding(view);
    }
}
