/*
 * Interface for building the camera Fragment from a result key, an optional passport page type and
 * a camera side. DefaultArgs fills in the arguments a caller left out.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public interface CameraFragmentFactory {
    Fragment getCameraFragment(String resultKey, CameraFragmentFactory.PassportPageType passportPageType, CameraFragmentFactory.CameraSide side);

    String getName();

    public static final class DefaultArgs {
        /**
         * A mask containing 2 sets passportPageType to null, and one containing 4 sets side to
         * NOT_FRONT, so mask 6 applies both. resultKey is always passed on as given, and a
         * non-null marker throws.
         */
        public static Fragment getCameraFragment(CameraFragmentFactory factory, String resultKey, PassportPageType passportPageType, CameraFragmentFactory.CameraSide side, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getCameraFragment");
            } else {
                if ((mask & 2) != 0) {
                    passportPageType = null;
                }

                if ((mask & 4) != 0) {
                    side = CameraFragmentFactory.CameraSide.NOT_FRONT;
                }

                return factory.getCameraFragment(resultKey, passportPageType, side);
            }
        }
    }

    public static enum PassportPageType {
        PASSPORT_MAIN,
        PASSPORT_REGISTRATION,
        PASSPORT_EARLIER_DOCUMENTS,
        ANOTHER_PASSPORT
    }

    public static enum CameraSide {
        FRONT,
        NOT_FRONT
    }
}
