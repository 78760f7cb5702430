/*
 * Dagger factory that builds a new UserAgreementViewModel on every get. It takes one value from
 * each of four providers and calls the constructor, then passes the Optional from the fifth
 * provider to Injector.inject. Nothing is cached between calls, and the provider for each argument
 * is read anew each time.
 */
package unnamed;

import dagger.internal.Factory;
import java.util.Optional;
import javax.inject.Provider;

public final class ServiceFactory2 implements Factory<UserAgreementViewModel> {

	/**
	 * Each of the first four providers feeds the constructor argument in the same position,
	 * whatever its field name suggests.
	 */
	public final Provider<UserAgreementInteractor> sourceProvider;

	public final Provider<FileInfoFetcher> observerProvider;

	public final Provider<FileInfoMapper> repositoryProvider;

	public final Provider<GlobalRouter> handlerProvider;

	/**
	 * Supplies an Optional that goes to Injector.inject after construction, not to the
	 * constructor.
	 */
	public final Provider<Optional<ErrorCallback2>> optionalExtrasProvider;

	public ServiceFactory2(Provider<UserAgreementInteractor> sourceProv, Provider<FileInfoFetcher> observer, Provider<FileInfoMapper> source3, Provider<GlobalRouter> repo, Provider<Optional<ErrorCallback2>> errorFormatter) {

		sourceProvider = sourceProv;
		observerProvider = observer;
		repositoryProvider = source3;
		handlerProvider = repo;
		optionalExtrasProvider = errorFormatter;
	}

	@Override
	public UserAgreementViewModel get() {

		UserAgreementInteractor fileSource = sourceProvider.get();
		FileInfoFetcher observer = observerProvider.get();
		FileInfoMapper repository2 = repositoryProvider.get();
		GlobalRouter handler = handlerProvider.get();
		UserAgreementViewModel file = newInstance(fileSource, observer, repository2, handler);
		// Injection runs after the constructor returns, so the constructor cannot see what inject
		// sets.
		Injector.inject(file, optionalExtrasProvider.get());

		return file;
	}

	public static ServiceFactory2 create(Provider<UserAgreementInteractor> p0, Provider<FileInfoFetcher> p1, Provider<FileInfoMapper> p2, Provider<GlobalRouter> p3, Provider<Optional<ErrorCallback2>> p4) {

		return new ServiceFactory2(p0, p1, p2, p3, p4);
	}

	/**
	 * Creates the view model without the member injection that get adds.
	 */
	public static UserAgreementViewModel newInstance(UserAgreementInteractor outcome, FileInfoFetcher observer, FileInfoMapper repository2, GlobalRouter handler) {

		return new UserAgreementViewModel(outcome, observer, repository2, handler);
	}

}
