package unnamed;

import java.util.Optional;

public final class CheckoutPresenterFactory implements Provider2<ClosedOrderViewModel> {
   public final Provider5<OrderEntityFetcher> presenterDepsProvider;
   public final Provider5<OrderInteractor> repositoryProvider;
   public final Provider5<RestaurantMapper> cartProvider;
   public final Provider5<ClosedOrderMapper> paymentProvider;
   public final Provider5<ClosedOrderNavigator> userProvider;
   public final Provider5<Optional<ErrorCallback2>> optionalProvider;

   @Override
   public ClosedOrderViewModel get() {
	  // The view model is constructed first. The error callback is injected afterwards, so it is
	  // not available during construction.
	  ClosedOrderViewModel viewModel = newInstance(this.presenterDepsProvider.get(), this.repositoryProvider.get(), this.cartProvider.get(), this.paymentProvider.get(), this.userProvider.get());
      // The Optional is passed as given, so an empty Optional is injected as-is.
      Injector.injectErrorCallback(viewModel, this.optionalProvider.get());
      return viewModel;
   }

   public CheckoutPresenterFactory(Provider5<OrderEntityFetcher> presenterDepsProvider, Provider5<OrderInteractor> repositoryProvider,
       Provider5<RestaurantMapper> cartProvider, Provider5<ClosedOrderMapper> paymentProvider, Provider5<ClosedOrderNavigator> userProvider,
       Provider5<Optional<ErrorCallback2>> optionalProvider
   ) {
      this.presenterDepsProvider = presenterDepsProvider;
      this.repositoryProvider = repositoryProvider;
      this.cartProvider = cartProvider;
      this.paymentProvider = paymentProvider;
      this.userProvider = userProvider;
      this.optionalProvider = optionalProvider;
   }

   public static CheckoutPresenterFactory create(Provider5<OrderEntityFetcher> presenterDepsProvider,
       Provider5<OrderInteractor> repositoryProvider, Provider5<RestaurantMapper> cartProvider,
       Provider5<ClosedOrderMapper> paymentProvider, Provider5<ClosedOrderNavigator> userProvider,
       Provider5<Optional<ErrorCallback2>> optionalProvider
   ) {
      return new CheckoutPresenterFactory(presenterDepsProvider, repositoryProvider, cartProvider, paymentProvider, userProvider, optionalProvider);
   }

   public static ClosedOrderViewModel newInstance(
	   OrderEntityFetcher presenterDepsProvider, OrderInteractor repositoryProvider,
       RestaurantMapper cartProvider, ClosedOrderMapper paymentProvider, ClosedOrderNavigator userProvider
   ) {
      // Argument order must match the ClosedOrderViewModel constructor. The optional error
      // callback is not part of it.
      return new ClosedOrderViewModel(presenterDepsProvider, repositoryProvider, cartProvider, paymentProvider, userProvider);
   }
}
