/*
 * Single-method interface for anything that can be told to refresh.
 */
package ru.pelraro.libverify.sms;

public interface Refreshable {
    void refresh();
}
