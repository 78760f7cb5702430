/*
 * Base for list item delegates: keeps one LayoutInflater taken from the constructor's context,
 * inflates item layouts without attaching them to the parent, and forwards binding to the holder's
 * bind or bindPayloads with the item and its position.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseItemDelegate implements DelegateAdapter.Delegate {

    /**
     * Fixed at construction, so every inflation uses the constructor's context and its theme.
     */
    public LayoutInflater mInflater;

    public BaseItemDelegate(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater from = LayoutInflater.from(context);
        Intrinsics.checkNotNullExpressionValue(from, "LayoutInflater.from(context)");
        this.mInflater = from;
    }

    // Logs an inflation failure and retries once
    public View inflateView(ViewGroup viewGroup, int i) {
        try {
            // attachToRoot is false: the parent only supplies layout params, and the returned view
            // is left unattached.
            View inflate = this.mInflater.inflate(i, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "mInflater.inflate(layout, parent, false)");
            return inflate;
        } catch (Throwable th) {
            String simpleName = getClass().getSimpleName();
            Intrinsics.checkNotNullExpressionValue(simpleName, "javaClass.simpleName");
            Logger.error(simpleName, th.getMessage(), th);
            // The retry repeats the same call; if it throws again, that exception propagates to
            // the caller.
            View inflate2 = this.mInflater.inflate(i, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate2, "mInflater.inflate(layout, parent, false)");
            return inflate2;
        }
    }

    @Override
    public void onBindItem(BaseViewHolder<?> baseViewHolder, int i, Object obj) {
        // Unlike onBindPayloads, the item here is not null-checked, so a null item reaches bind.
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        ((BaseViewHolder<Object>) baseViewHolder).bind(obj, i);
    }

    @Override
    public void onBindPayloads(BaseViewHolder<?> baseViewHolder, int i, Object obj, List<? extends Object> list) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(obj, "item");
        Intrinsics.checkNotNullParameter(list, "payloads");
        // An empty payload list leaves the holder untouched.
        if (!list.isEmpty()) {
            ((BaseViewHolder<Object>) baseViewHolder).bindPayloads(obj, i, list);
        }
    }

    @Override
    public int getItemType(int i, Object obj) {
        // Every item reports type 0 unless a subclass overrides this.
        return 0;
    }
}
