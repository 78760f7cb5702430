package unnamed;

import android.graphics.Typeface;

/**
 * The result of a font request FontCallbackDispatcher hands on (androidx.core's own is
 * package-private): the typeface, or the failure code.
 */
public final class FontRequestWorker {
    private FontRequestWorker() {
    }

    public static final class TypefaceResult {
        public final Typeface mTypeface;
        public final int mResult;

        public TypefaceResult(Typeface typeface, int result) {
            this.mTypeface = typeface;
            this.mResult = result;
        }

        public boolean isSuccess() {
            return this.mResult == 0;
        }
    }
}
