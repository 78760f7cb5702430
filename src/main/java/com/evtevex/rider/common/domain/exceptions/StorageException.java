/*
 * IOException for a storage failure. It carries a name, which is also passed as the exception
 * message, and a caller-supplied storageState string. Both are exposed through getters.
 */
package com.evtevex.rider.common.domain.exceptions;

import java.io.IOException;

public final class StorageException extends IOException {
    public final String name;

    public final String storageState;

    public StorageException(String name, String storageState) {
        super(name);
        this.name = name;
        this.storageState = storageState;
    }

    public final String getName() {
        return this.name;
    }

    public final String getStorageState() {
        return this.storageState;
    }
}
