/*
 * Single shared factory held in a nested Holder, which the JVM initializes once on first access;
 * each get still creates a new CreateProfileViewModel.
 */
package unnamed;

import javax.inject.Provider;

public final class ViewModelFactory4 implements Provider<CreateProfileViewModel> {

	public static ViewModelFactory4 getInstance(){
		return Holder.getInstance();
	}

	@Override
	public CreateProfileViewModel get() {
		return createInstance();
	}

	public static final class Holder {
		public final static ViewModelFactory4 INSTANCE = new ViewModelFactory4();

		public static ViewModelFactory4 getInstance() {
			return INSTANCE;
		}
	}

	public static CreateProfileViewModel createInstance() {
		return new CreateProfileViewModel();
	}
}
