/*
 * Dagger-style provider of VerificationManagerImpl, built from a verification controller and an
 * AuthorizationProvider.
 */
package unnamed;

import javax.inject.Provider;

import ru.pelraro.libverify.controls.VerificationController;

public final class VerificationFactory2 implements Provider<VerificationManagerImpl> {

	public final Provider<VerificationController> controllerProvider;

	public final Provider<AuthorizationProvider> authorizationProvider;

	public VerificationFactory2(Provider<VerificationController> controllerProvider,
								Provider<AuthorizationProvider> authorizationProvider) {
		this.controllerProvider = controllerProvider;
		this.authorizationProvider = authorizationProvider;
	}

	public static VerificationFactory2 create(Provider<VerificationController> controllerProvider,
											  Provider<AuthorizationProvider> authorizationProvider) {
		return new VerificationFactory2(controllerProvider, authorizationProvider);
	}

	/**
	 * Builds directly from ready values, skipping the providers.
	 */
	public static VerificationManagerImpl provideInstance(VerificationController controller,
														  AuthorizationProvider authProvider) {
		return new VerificationManagerImpl(controller, authProvider);
	}

	@Override
	public VerificationManagerImpl get() {
		// Each call fetches both dependencies from their providers and constructs a new manager,
		// so gets share no instance unless the providers share theirs.
		return provideInstance(controllerProvider.get(), authorizationProvider.get());
	}

}
