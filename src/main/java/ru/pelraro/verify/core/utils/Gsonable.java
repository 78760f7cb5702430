package ru.pelraro.verify.core.utils;

/**
 * Marks a class whose fields are written to and read from JSON as they stand.
 */
public interface Gsonable {
}
