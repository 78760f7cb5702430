/*
 * Base for list adapters that load SMS data from a VerificationApi. requestLoad sets a loading
 * flag and calls the subclass's fetchPage, and any further request is dropped until onLoadFinished
 * or onLoadFailed clears the flag. Subclasses also supply register and unregister, and post their
 * results back through the Handler created here on the constructing thread's looper.
 */
package ru.pelraro.libverify.adapters;

import android.content.Context;
import android.os.Handler;
import android.widget.BaseAdapter;

import java.text.DateFormat;

import ru.pelraro.libverify.api.VerificationApi;

public abstract class BaseSmsAdapter extends BaseAdapter {

    public final Context context;
    public final VerificationApi api;
    public final Handler handler;

    /**
     * Static, so the format built from the first adapter's context is shared by every instance.
     */
    private static DateFormat timeFormat;
    private boolean loading = false;

    public BaseSmsAdapter(Context context, VerificationApi api) {
        this.context = context;
        this.api = api;
        handler = new Handler();
    }

    public DateFormat getTimeFormat() {
        if (timeFormat == null) {
            timeFormat = android.text.format.DateFormat.getTimeFormat(context);
        }
        return timeFormat;
    }

    public void onLoadFinished() {
        loading = false;
    }

    public void onLoadFailed() {
        loading = false;
    }

    public void setPreviousCount(int previousCount) {}

    public void requestLoad() {
        if (loading) {
            return;
        }
        loading = true;
        fetchPage();
    }

    public abstract void fetchPage();

    public abstract void register();

    public abstract void unregister();
}
