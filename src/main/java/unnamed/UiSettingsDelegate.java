package unnamed;

import android.os.IInterface;

/** IUiSettingsDelegate: the remote side of a map's UI settings, as MapDelegate hands it. */
public interface UiSettingsDelegate extends IInterface {
}
