/*
 * Holds one process-wide atomic flag, starting false, that marks initialization.
 */
package ru.pelraro.libverify.platform.firebase.jws;

import java.util.concurrent.atomic.AtomicBoolean;

public class InitFlag {

    public static final AtomicBoolean initialized = new AtomicBoolean(false);
}
