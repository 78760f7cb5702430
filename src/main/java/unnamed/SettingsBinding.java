/*
 * Holds the toolbar, share button and stub view, looked up by id under the settings layout's root
 * view.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

/**
 * The view binding of layout/fragment_settings, the unlinked payment wallet: the share button and
 * the pending banner.
 */
public final class SettingsBinding {
    public final View rootView;
    public final Toolbar toolbar;
    public final View shareButton;
    public final View stubView;

    private SettingsBinding(View rootView, Toolbar toolbar, View shareButton, View stubView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.shareButton = shareButton;
        this.stubView = stubView;
    }

    public View getRoot() {
        return rootView;
    }

    /**
     * Passes along whatever findViewById returns and checks nothing. A missing toolbar, share
     * button or stub view leaves that field null instead of throwing.
     */
    public static SettingsBinding bind(View rootView) {
        return new SettingsBinding(rootView, rootView.findViewById(R.id.toolbar), rootView.findViewById(R.id.share_button),
                rootView.findViewById(R.id.stub_view));
    }
}
