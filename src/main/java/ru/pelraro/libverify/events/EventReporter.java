/*
 * Declares a sink for reported exceptions and for verification events with string fields.
 */
package ru.pelraro.libverify.events;

import java.util.Map;

public interface EventReporter {
    void reportException(final Thread thread, final Throwable exc, final boolean quiet);

    void reportEvent(final VerificationEvent event, final Map<String, String> fields);
}
