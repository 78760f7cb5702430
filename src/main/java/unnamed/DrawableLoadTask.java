/*
 * Loads an Icon's Drawable on AsyncTask's background thread and sets it on an ImageView on the
 * main thread. Both the view and its context are held weakly, so the task does not keep them
 * alive.
 */
package unnamed;

import android.graphics.drawable.Icon;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

public final class DrawableLoadTask extends AsyncTask<Icon, Void, Drawable> {
    public final WeakReference<Context> contextRef;
    public final WeakReference<ImageView> imageViewRef;

    public DrawableLoadTask(ImageView imageView) {
        this.imageViewRef = new WeakReference<>(imageView);
        this.contextRef = new WeakReference<>(imageView.getContext());
    }

    @Override
    public Drawable doInBackground(Icon... sources) {
        Context context = contextRef.get();
        // Only the first Icon is loaded; a cleared context or a cancelled task yields null, which
        // onPostExecute ignores.
        return context == null || isCancelled() ? null : sources[0].loadDrawable(context);
    }

    @Override
    public void onPostExecute(Drawable drawable) {
        ImageView imageView;
        if (!isCancelled() && drawable != null && (imageView = imageViewRef.get()) != null) {
            imageView.setImageDrawable(drawable);
        }
    }
}
