/*
 * Declares a string-keyed store for string, long and integer values. Put, remove and clear return
 * the storage, so calls can be chained before commit or commitSync.
 */
package ru.pelraro.libverify.platform.storage;

public interface KeyValueStorage {

    String getValue(final String key);

    KeyValueStorage putValue(final String key, final String value);

    KeyValueStorage clear();

    void commit();

    void commitSync();

    KeyValueStorage putValue(final String key, final long value);

    Long getLongValue(final String key, final Long defaultValue);

    KeyValueStorage putValue(final String key, final int value);

    Integer getIntegerValue(final String key, final Integer defaultValue);

    KeyValueStorage removeValue(final String key);
}
