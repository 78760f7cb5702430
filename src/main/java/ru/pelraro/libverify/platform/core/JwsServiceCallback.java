/*
 * The callback getJws reports to; only its failure path is declared.
 */
package ru.pelraro.libverify.platform.core;

public interface JwsServiceCallback {

    void onFailure(final Throwable error);
}
