/*
 * Binds the linked wallet's screen from an inflated root: the toolbar, the account's text, the
 * cross, the button and the pending banner. bind looks up each child once with findViewById and
 * passes it to the constructor as found. The root is kept as any View.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

/**
 * The view binding of layout/fragment_vk_id_linked, the linked payment wallet: its account, the
 * cross that unlinks it, the tips button and the pending banner.
 */
public final class FragmentVkIdLinkedBinding {
    public final View rootView;
    public final Toolbar toolbar;
    public final TextView vkIdText;
    public final View vkIdCross;
    public final Button linkButton;
    public final View vkUnlinkedError;

    private FragmentVkIdLinkedBinding(View rootView, Toolbar toolbar, TextView vkIdText, View vkIdCross, Button linkButton,
                                      View vkUnlinkedError) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.vkIdText = vkIdText;
        this.vkIdCross = vkIdCross;
        this.linkButton = linkButton;
        this.vkUnlinkedError = vkUnlinkedError;
    }

    public View getRoot() {
        return rootView;
    }

    public static FragmentVkIdLinkedBinding bind(View rootView) {
        // The generic findViewById takes each child's class from the constructor's parameter, so a
        // view of another class under one of these ids fails with ClassCastException.
        return new FragmentVkIdLinkedBinding(rootView, rootView.findViewById(R.id.toolbar), rootView.findViewById(R.id.vk_id_text),
                rootView.findViewById(R.id.vk_id_cross), rootView.findViewById(R.id.link_button),
                rootView.findViewById(R.id.vk_unlinked_error));
    }
}
