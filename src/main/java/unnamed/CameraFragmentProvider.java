/*
 * Implements CameraFragmentFactory by passing its arguments on to CameraFragment's companion
 * factory, and reports a fixed tag as its name.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class CameraFragmentProvider implements CameraFragmentFactory {
    public final String tag = "CameraFragment";

    @Override
    public String getName() {
        return this.tag;
    }

    @Override
    public Fragment getCameraFragment(String pathToSave, CameraFragmentFactory.PassportPageType type, CameraFragmentFactory.CameraSide cameraType) {
        // pathToSave and cameraType fail fast when null, but type is passed on unchecked, so it
        // may be null.
        Intrinsics.checkNotNullParameter(pathToSave, "pathToSave");
        Intrinsics.checkNotNullParameter(cameraType, "cameraType");
        return CameraFragment.Companion.newInstance(pathToSave, type, cameraType);
    }
}
