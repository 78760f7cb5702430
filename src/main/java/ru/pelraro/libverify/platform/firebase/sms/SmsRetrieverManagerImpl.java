package ru.pelraro.libverify.platform.firebase.sms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import ru.pelraro.libverify.platform.firebase.utils.PlayServicesUtils;
import ru.pelraro.libverify.platform.sms.SmsRetrieverManager;

/**
 * SMS Retriever on Play services: while a callback is registered, an SMS meant for the app (one
 * that carries the app's hash) is handed to the callbacks without the SMS permission. Without
 * Play services the retriever is not used.
 */
public final class SmsRetrieverManagerImpl implements SmsRetrieverManager {

    private final Context context;
    private final Set<SmsRetrieverSmsCallback> callbacks = new CopyOnWriteArraySet<>();
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            final Bundle extras = intent.getExtras();
            if (extras == null) {
                return;
            }
            final Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
            onSmsRetrieverSmsReceived(status == null ? CommonStatusCodes.ERROR : status.getStatusCode(),
                    extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE));
        }
    };

    public SmsRetrieverManagerImpl(final Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public boolean canUseSmsRetriever() {
        return PlayServicesUtils.isPlayServicesAvailable(context);
    }

    @Override
    public void register(final SmsRetrieverSmsCallback callback) {
        final boolean usable = canUseSmsRetriever();
        if (callbacks.add(callback) && callbacks.size() == 1 && usable) {
            final IntentFilter filter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
            // Play services sends the broadcast from its own process, under its permission.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(receiver, filter, SmsRetriever.SEND_PERMISSION, null, Context.RECEIVER_EXPORTED);
            } else {
                context.registerReceiver(receiver, filter, SmsRetriever.SEND_PERMISSION, null);
            }
        }
        if (usable) {
            // The retriever waits up to five minutes for one SMS, so each wait starts anew.
            SmsRetriever.getClient(context).startSmsRetriever();
        }
    }

    @Override
    public void unregister(final SmsRetrieverSmsCallback callback) {
        if (callbacks.remove(callback) && callbacks.isEmpty() && canUseSmsRetriever()) {
            context.unregisterReceiver(receiver);
        }
    }

    @Override
    public void onSmsRetrieverSmsReceived(final int status, final String message) {
        if (status != CommonStatusCodes.SUCCESS || message == null) {
            return;
        }
        for (SmsRetrieverSmsCallback callback : callbacks) {
            callback.onIncomingSms(message);
        }
    }
}
