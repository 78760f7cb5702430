/*
 * Delivers the outcome of a font request to a FontRequestCallback on the given Handler's thread.
 * dispatchResponse chooses success or failure from the result. Each dispatch posts a Runnable, so
 * the callback runs later on the handler's thread, not inside the caller's call.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Handler;
import androidx.core.provider.FontsContractCompat;

public class FontCallbackDispatcher {
    public final FontsContractCompat.FontRequestCallback callback;
    public final Handler handler;

    public FontCallbackDispatcher(FontsContractCompat.FontRequestCallback callback, Handler handler) {
        this.callback = callback;
        this.handler = handler;
    }

    public final void dispatchFailure(final int i) {
        // The callback is copied into a final local so that the posted Runnable can capture it.
        final FontsContractCompat.FontRequestCallback callback = this.callback;
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onTypefaceRequestFailed(i);
            }
        });
    }

    public final void dispatchSuccess(final Typeface typeface) {
        final FontsContractCompat.FontRequestCallback callback = this.callback;
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onTypefaceRetrieved(typeface);
            }
        });
    }

    /**
     * A successful result passes its typeface on. Any other result passes its mResult code to
     * onTypefaceRequestFailed.
     */
    public void dispatchResponse(FontRequestWorker.TypefaceResult response) {
        if (response.isSuccess()) {
            dispatchSuccess(response.mTypeface);
        } else {
            dispatchFailure(response.mResult);
        }
    }
}
