/*
 * Lists SMS dialogs from the VerificationApi, loading them all in one query whenever the list is
 * empty. register attaches the change listener and clears the list, which starts a load. Any
 * dialog change posted to the handler clears the list again, and the next getCount starts a new
 * query. The generation counter is bumped on each clear, so a reply to a query started before the
 * clear is dropped instead of being appended to fresh data.
 */
package ru.pelraro.libverify.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import ru.pelraro.libverify.R;
import ru.pelraro.libverify.api.VerificationApi;
import ru.pelraro.libverify.notifications.AvatarColorizer;

public class DialogListAdapter extends BaseSmsAdapter {

    private final int layoutResId;
    private final ArrayList<VerificationApi.SmsDialogItem> dialogs = new ArrayList<>();
    private final VerificationApi.SmsDialogChangedListener dialogListener = new DialogChangeListener();
    /**
     * Bumped whenever the list is cleared, so a load requested before the clear is not appended.
     */
    private int generation;

    public DialogListAdapter(Context context, VerificationApi api, int layoutResId) {
        super(context, api);
        this.layoutResId = layoutResId;
    }

    @Override
    public void register() {
        api.addSmsDialogChangedListener(dialogListener);
        // Bumped before clearing so a query still in flight from before register is discarded when
        // it returns.
        generation++;
        dialogs.clear();
        notifyDataSetChanged();
        // Always true right after the clear. If a load is already running, requestLoad does
        // nothing; the stale reply then notifies, and getCount asks again.
        if (dialogs.isEmpty()) {
            requestLoad();
        }
    }

    @Override
    public int getCount() {
        // An empty list drives loading, and requestLoad ignores the call while a load is in
        // flight. A query that returns no items leaves the list empty, so the next count asks
        // again.
        if (dialogs.isEmpty()) {
            requestLoad();
        }
        return dialogs.size();
    }

    @Override
    public void unregister() {
        api.removeSmsDialogChangedListener(dialogListener);
    }

    @Override
    public void fetchPage() {
        // Captured now and compared on the handler thread; a mismatch means the list was cleared
        // after this query began.
        final int requestGeneration = generation;
        api.querySmsDialogs(new VerificationApi.SmsDialogsListener() {

            @Override
            public void onCompleted(final List<VerificationApi.SmsDialogItem> items) {
                handler.post(new Runnable() {

                    @Override
                    public void run() {
                        // Cleared on every reply, stale ones included, so the next requestLoad is
                        // not blocked.
                        onLoadFinished();
                        if (requestGeneration != generation) {
                            // Notifying makes the view recount the empty list, which starts a load
                            // for the current generation.
                            DialogListAdapter.this.notifyDataSetChanged();
                            return;
                        }
                        if (items.isEmpty()) {
                            return;
                        }
                        dialogs.addAll(items);
                        DialogListAdapter.this.notifyDataSetChanged();
                    }
                });
            }

            @Override
            public void onError() {
                handler.post(new Runnable() {

                    @Override
                    public void run() {
                        // Only releases the flag; the list stays empty until the next getCount
                        // asks again.
                        onLoadFailed();
                    }
                });
            }
        });
    }

    @Override
    public Object getItem(int i) {
        return dialogs.get(i);
    }

    @Override
    public long getItemId(int i) {
        return dialogs.get(i).getId();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View view2;
        final VerificationApi.SmsDialogItem item = dialogs.get(i);
        if (view == null) {
            view2 = LayoutInflater.from(context).inflate(layoutResId, viewGroup, false);
        } else {
            view2 = view;
        }
        final TextView name = (TextView) view2.findViewById(R.id.name);
        final TextView lastText = (TextView) view2.findViewById(R.id.lastText);
        final TextView lastTime = (TextView) view2.findViewById(R.id.lastTime);
        ImageView image = (ImageView) view2.findViewById(R.id.image);
        // Tint is recomputed from the sender on every bind because a recycled row may carry
        // another dialog's colour.
        image.setColorFilter(AvatarColorizer.getColor(item.getFrom()));
        name.setText(item.getFrom());
        if (!TextUtils.isEmpty(item.getLastText())) {
            lastText.setText(item.getLastText());
            lastTime.setText(getTimeFormat().format(new Date(item.getLastTimestamp())));
        } else {
            // Cleared explicitly because a recycled row may still show an older dialog's text and
            // time.
            lastText.setText(null);
            lastTime.setText(null);
        }
        if (item.hasUnread()) {
            // Both branches set the typeface so a recycled row does not keep bold from an earlier
            // unread dialog.
            name.setTypeface(null, Typeface.BOLD);
            lastText.setTypeface(null, Typeface.BOLD);
        } else {
            name.setTypeface(null, Typeface.NORMAL);
            lastText.setTypeface(null, Typeface.NORMAL);
        }
        return view2;
    }

    public class DialogChangeListener implements VerificationApi.SmsDialogChangedListener {

        private DialogChangeListener() {}

        @Override
        public void onChanged(VerificationApi.SmsDialogItem closeTo) {
            handler.post(new Runnable() {

                @Override
                public void run() {
                    generation++;
                    dialogs.clear();
                    DialogListAdapter.this.notifyDataSetChanged();
                }
            });
        }
    }
}
