/*
 * Dagger factory that builds a new UserAgreementRepoImpl on each get() from a FileActionApi, a
 * SiteApi and an AuthorizationRepository. create stores the three providers. get resolves them and
 * passes the values to newInstance, which calls the constructor in that argument order.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyRepositoryFactory implements Factory<UserAgreementRepoImpl> {
  public final Provider<FileActionApi> firstProvider;

  public final Provider<AuthorizationRepository> clockProvider;

  public final Provider<SiteApi> secondProvider;

  public LoyaltyRepositoryFactory(Provider<FileActionApi> firstProvider,
      Provider<SiteApi> secondProvider, Provider<AuthorizationRepository> clockProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.clockProvider = clockProvider;
  }

  public static LoyaltyRepositoryFactory create(Provider<FileActionApi> firstProvider,
      Provider<SiteApi> secondProvider, Provider<AuthorizationRepository> clockProvider) {
    return new LoyaltyRepositoryFactory(firstProvider, secondProvider, clockProvider);
  }

  public static UserAgreementRepoImpl newInstance(FileActionApi first, SiteApi second,
      AuthorizationRepository clock) {
    return new UserAgreementRepoImpl(first, second, clock);
  }

  @Override
  public UserAgreementRepoImpl get() {
    // Nothing is cached: each call resolves all three providers again and constructs a fresh
    // repository.
    return newInstance(firstProvider.get(), secondProvider.get(), clockProvider.get());
  }
}
