/*
 * A javax.inject Provider that builds a ClosedOrderViewModel in two steps. get() takes one value
 * from each of the first five providers and passes them to the constructor through newInstance. It
 * then hands the sixth provider's Optional<ErrorCallback2> to Injector.inject on the finished view
 * model before returning it. create and the constructor only store the six providers. Every get()
 * asks each provider again, so whether the parts are shared between view models depends on those
 * providers.
 */
package unnamed;

import javax.inject.Provider;

import java.util.Optional;

public final class CheckoutPresenterFactory implements Provider<ClosedOrderViewModel> {
   public final Provider<OrderEntityFetcher> presenterDepsProvider;
   public final Provider<ClosedOrderMapper> repositoryProvider;
   public final Provider<RestaurantMapper> cartProvider;
   public final Provider<CustomerMapper> paymentProvider;
   public final Provider<OrderToAmountConverter> userProvider;
   public final Provider<Optional<ErrorCallback2>> optionalProvider;

   @Override
   public ClosedOrderViewModel get() {
	  // The arguments are positional, so the order of these get() calls must match newInstance's
	  // parameters, which in turn match ClosedOrderViewModel's constructor.
	  ClosedOrderViewModel viewModel = newInstance(this.presenterDepsProvider.get(), this.repositoryProvider.get(), this.cartProvider.get(), this.paymentProvider.get(), this.userProvider.get());
      // Injection runs only after construction, so the view model's constructor never sees this
      // Optional. The Optional itself comes from the provider and may be empty.
      Injector.inject(viewModel, this.optionalProvider.get());
      return viewModel;
   }

   public CheckoutPresenterFactory(Provider<OrderEntityFetcher> presenterDepsProvider, Provider<ClosedOrderMapper> repositoryProvider,
       Provider<RestaurantMapper> cartProvider, Provider<CustomerMapper> paymentProvider, Provider<OrderToAmountConverter> userProvider,
       Provider<Optional<ErrorCallback2>> optionalProvider
   ) {
      this.presenterDepsProvider = presenterDepsProvider;
      this.repositoryProvider = repositoryProvider;
      this.cartProvider = cartProvider;
      this.paymentProvider = paymentProvider;
      this.userProvider = userProvider;
      this.optionalProvider = optionalProvider;
   }

   public static CheckoutPresenterFactory create(Provider<OrderEntityFetcher> presenterDepsProvider,
       Provider<ClosedOrderMapper> repositoryProvider, Provider<RestaurantMapper> cartProvider,
       Provider<CustomerMapper> paymentProvider, Provider<OrderToAmountConverter> userProvider,
       Provider<Optional<ErrorCallback2>> optionalProvider
   ) {
      return new CheckoutPresenterFactory(presenterDepsProvider, repositoryProvider, cartProvider, paymentProvider, userProvider, optionalProvider);
   }

   /**
    * Builds without the Injector step, so a view model made here never receives the
    * Optional<ErrorCallback2> that get() supplies.
    */
   public static ClosedOrderViewModel newInstance(
	   OrderEntityFetcher presenterDepsProvider, ClosedOrderMapper repositoryProvider,
       RestaurantMapper cartProvider, CustomerMapper paymentProvider, OrderToAmountConverter userProvider
   ) {
      return new ClosedOrderViewModel(presenterDepsProvider, repositoryProvider, cartProvider, paymentProvider, userProvider);
   }
}
