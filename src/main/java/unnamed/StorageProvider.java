/*
 * Provides a StringProvider by asking the held module on each get.
 */
package unnamed;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StorageProvider implements Provider<StringProvider> {

	public final StringProviderModule storage;

	public StorageProvider(StringProviderModule storage) {
		this.storage = storage;
	}

	public static StorageProvider create(StringProviderModule storage) {
		return new StorageProvider(storage);
	}

	public static StringProvider provideInstance(StringProviderModule storage) {
		// Throws instead of returning null when the module yields none; nothing is cached, so
		// repeated gets call the module again.
		return Preconditions.checkNotNull(storage.provideStringProvider());
	}

	@Override
	public StringProvider get() {
		return provideInstance(storage);
	}
}
