/*
 * Shows the messages of one SMS thread, fetched from the VerificationApi in pages appended as the
 * list grows. A load starts when getCount finds the list empty, or when getItem, getItemId or
 * getView touches a row in the second half; each page continues from the id of the last message
 * held. register and the thread change listener clear the list and bump generation, so replies to
 * earlier queries are discarded. register also records how many rows were shown, so the first page
 * afterwards can fetch them all again.
 */
package ru.pelraro.libverify.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import ru.pelraro.libverify.R;
import ru.pelraro.libverify.api.VerificationApi;
import ru.pelraro.libverify.notifications.AvatarColorizer;

import androidx.core.graphics.drawable.DrawableCompat;

public class SmsListAdapter extends BaseSmsAdapter {

    private final long threadId;
    private final int layoutResId;
    private final ArrayList<VerificationApi.SmsItem> messages = new ArrayList<>(50);
    private final VerificationApi.SmsDialogChangedListener dialogListener = new ThreadChangeListener();
    /**
     * Row count before the last clear; read only when sizing the first page of a reload.
     */
    private int previousCount;
    /**
     * Bumped whenever the list is cleared, so a page requested before the clear is not appended.
     */
    private int generation;

    public SmsListAdapter(Context context, VerificationApi api, long threadId, int layoutResId) {
        super(context, api);
        this.threadId = threadId;
        this.layoutResId = layoutResId;
    }

    @Override
    public void register() {
        api.addSmsDialogChangedListener(dialogListener);
        // Clears only when rows exist; on an empty adapter the first load is left to getCount.
        if (!messages.isEmpty()) {
            // Recorded before clearing; for example, 120 shown rows make the next first page ask
            // for 170.
            previousCount = messages.size();
            generation++;
            messages.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public void setPreviousCount(int previousCount) {
        this.previousCount = previousCount;
    }

    @Override
    public void unregister() {
        api.removeSmsDialogChangedListener(dialogListener);
    }

    @Override
    public int getCount() {
        if (messages.isEmpty()) {
            requestLoad();
        }
        return messages.size();
    }

    @Override
    public void fetchPage() {
        // On the first page after a reload, fetch enough to cover what was shown before.
        final int requestGeneration = generation;
        // The last held id (null on a fresh start) is where the page continues. Size is 50, or 50
        // plus previousCount on a fresh start when previousCount is above 50: 80 gives 130, while
        // 40 gives 50.
        api.querySms(null, threadId,
                messages.isEmpty() ? null : messages.get(messages.size() - 1).getId(),
                messages.isEmpty() && previousCount != 0 && previousCount > 50 ? 50 + previousCount : 50,
                new VerificationApi.SmsListener() {
                    @Override
                    public void onCompleted(final List<VerificationApi.SmsItem> items) {
                        handler.post(new Runnable() {

                            @Override
                            public void run() {
                                // Released on every reply so later prefetch triggers are not
                                // blocked.
                                onLoadFinished();
                                if (requestGeneration != generation) {
                                    SmsListAdapter.this.notifyDataSetChanged();
                                    return;
                                }
                                // An empty page changes nothing and does not notify; the next
                                // second-half access queries again from the same last id.
                                if (items.isEmpty()) {
                                    return;
                                }
                                messages.addAll(items);
                                SmsListAdapter.this.notifyDataSetChanged();
                            }
                        });
                    }

                    @Override
                    public void onError() {
                        handler.post(new Runnable() {

                            @Override
                            public void run() {
                                // Only releases the flag; the next qualifying access retries from
                                // the same last id.
                                onLoadFailed();
                            }
                        });
                    }
                });
    }

    @Override
    public Object getItem(int i) {
        // Prefetch trigger: with 50 rows, index 25 or above asks for the next page. On an empty
        // list any index qualifies.
        if (i >= messages.size() / 2) {
            requestLoad();
        }
        return messages.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Same half-way prefetch rule as getItem.
        if (i >= messages.size() / 2) {
            requestLoad();
        }
        return messages.get(i).getId();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View view2;
        // Binding a row in the second half also prefetches, before the row is read.
        if (i >= messages.size() / 2) {
            requestLoad();
        }
        final VerificationApi.SmsItem item = messages.get(i);
        if (view == null) {
            view2 = LayoutInflater.from(context).inflate(layoutResId, viewGroup, false);
            ((ImageView) view2.findViewById(R.id.image)).setColorFilter(AvatarColorizer.getColor(item.getFrom()));
            RelativeLayout textArea = (RelativeLayout) view2.findViewById(R.id.textArea);
            Drawable background = DrawableCompat.wrap(view2.getResources().getDrawable(R.drawable.sms_background));
            DrawableCompat.setTint(background, AvatarColorizer.getColor(item.getFrom()));
            textArea.setBackground(background);
        } else {
            view2 = view;
        }
        TextView text = (TextView) view2.findViewById(R.id.text);
        TextView time = (TextView) view2.findViewById(R.id.time);
        text.setText(item.getText());
        time.setText(getTimeFormat().format(new Date(item.getTimestamp())));
        return view2;
    }

    public class ThreadChangeListener implements VerificationApi.SmsDialogChangedListener {

        private ThreadChangeListener() {}

        @Override
        public void onChanged(final VerificationApi.SmsDialogItem item) {
            // A null item counts as a change to every thread; otherwise only changes to this
            // threadId clear the list.
            if (item == null || item.getId() == threadId) {
                handler.post(new Runnable() {

                    @Override
                    public void run() {
                        // Runs on the handler thread, and getCount then starts a fresh load from
                        // the first page.
                        generation++;
                        messages.clear();
                        SmsListAdapter.this.notifyDataSetChanged();
                    }
                });
            }
        }
    }
}
