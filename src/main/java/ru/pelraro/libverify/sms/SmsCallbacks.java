/*
 * Groups two callbacks: a filter on message bodies, and one reporting a last id and receiving id
 * lists.
 */
package ru.pelraro.libverify.sms;

import java.util.List;

public interface SmsCallbacks {
    interface Filter {
        boolean accepts(String body);
    }

    interface IdCallback {
        long getLastId();

        void setIds(List<String> list);
    }
}
