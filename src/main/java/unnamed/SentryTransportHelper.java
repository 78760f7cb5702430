/*
 * Sends an envelope through the given Sentry transport with a null hint.
 */
package unnamed;

import io.sentry.SentryEnvelope;
import io.sentry.transport.ITransport;

public final class SentryTransportHelper {
    public static void sendEnvelope(ITransport transport, final SentryEnvelope envelope) throws java.io.IOException {
        transport.send(envelope, null);
    }
}
