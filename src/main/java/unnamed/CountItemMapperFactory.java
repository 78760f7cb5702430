/*
 * Dagger factory for CountItemMapper: create returns the one shared factory held in Holder, while
 * get and provideInstance build a new mapper on each call.
 */
package unnamed;

import dagger.internal.Factory;

public final class CountItemMapperFactory implements Factory<CountItemMapper> {

	public CountItemMapperFactory() {
	}

	public static CountItemMapperFactory create() {
		return CountItemMapperFactory.Holder.instance();
	}

	public static CountItemMapper provideInstance() {
		return new CountItemMapper();
	}

	@Override
	public CountItemMapper get() {
		return CountItemMapperFactory.provideInstance();
	}

	public static final class Holder {

		/**
		 * The factory holds no state, so this single instance serves every caller.
		 */
		public static final CountItemMapperFactory INSTANCE = new CountItemMapperFactory();

		public static CountItemMapperFactory instance() {
			return CountItemMapperFactory.Holder.INSTANCE;
		}
	}
}
