package unnamed;

import java.util.Optional;

/**
 * Builds a new view model on every get(), resolving every provider at that moment.
 */
public final class ServiceFactory2 implements Provider2<UserAgreementViewModel> {

	public final Provider5<UserAgreementSource> sourceProvider;

	public final Provider5<FileInfoFetcher> observerProvider;

	public final Provider5<FileInfoMapper> repositoryProvider;

	public final Provider5<AppRouter> handlerProvider;

	public final Provider5<Optional<ErrorCallback2>> optionalExtrasProvider;

	public ServiceFactory2(Provider5<UserAgreementSource> sourceProv, Provider5<FileInfoFetcher> observer, Provider5<FileInfoMapper> source3, Provider5<AppRouter> repo, Provider5<Optional<ErrorCallback2>> errorFormatter) {

		sourceProvider = sourceProv;
		observerProvider = observer;
		repositoryProvider = source3;
		handlerProvider = repo;
		optionalExtrasProvider = errorFormatter;
	}

	@Override
	public UserAgreementViewModel get() {

		UserAgreementSource fileSource = sourceProvider.get();
		FileInfoFetcher observer = observerProvider.get();
		FileInfoMapper repository2 = repositoryProvider.get();
		AppRouter handler = handlerProvider.get();
		UserAgreementViewModel file = newInstance(fileSource, observer, repository2, handler);
		// Extras are injected only after construction, so the constructor cannot rely on them. The
		// Optional from the provider may be empty.
		Injector.injectOptionalExtras(file, optionalExtrasProvider.get());

		return file;
	}

	public static ServiceFactory2 create(Provider5<UserAgreementSource> p0, Provider5<FileInfoFetcher> p1, Provider5<FileInfoMapper> p2, Provider5<AppRouter> p3, Provider5<Optional<ErrorCallback2>> p4) {

		return new ServiceFactory2(p0, p1, p2, p3, p4);
	}

	/**
	 * Unlike get(), this skips the extras injection; callers using it directly receive a view
	 * model without the extras.
	 */
	public static UserAgreementViewModel newInstance(UserAgreementSource outcome, FileInfoFetcher observer, FileInfoMapper repository2, AppRouter handler) {

		return new UserAgreementViewModel(outcome, observer, repository2, handler);
	}

}
