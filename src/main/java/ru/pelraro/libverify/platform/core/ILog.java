package ru.pelraro.libverify.platform.core;

/**
 * libverify's log, as its platform parts write to it (PlayServicesUtils, GcmMessageHandlerService).
 */
public interface ILog {

    void d(String tag, String message);

    void v(String tag, String message);
}
