/*
 * One provider class serving two bindings, chosen by a providerId fixed at construction. With id
 * 0, get builds a new DataCoordinator from three providers. With id 1, it picks one of two
 * ResultHolders based on the Context. The three provider fields mean different things per id: for
 * id 1, thirdProvider holds the Context provider and firstProvider holds the override holder.
 */
package unnamed;

import android.content.Context;

public final class SwitchingProvider2 implements ValueProvider {
   public final ValueProvider firstProvider;
   public final ValueProvider secondProvider;
   public final ValueProvider thirdProvider;
   public final int providerId;

   public SwitchingProvider2(ValueProvider<BundleFactory> firstProvider, ValueProvider<FileStore> secondProvider, ValueProvider<ResultMapper> thirdProvider) {
      this.providerId = 0;
      this.firstProvider = firstProvider;
      this.secondProvider = secondProvider;
      this.thirdProvider = thirdProvider;
   }

   /**
    * The trailing byte[] only gives this overload a distinct signature; its value is not read.
    */
   public SwitchingProvider2(ValueProvider<Context> thirdProvider, ValueProvider<DefaultResultHolder> secondProvider, ValueProvider<OverrideResultHolder> firstProvider, byte[] overloadMarker) {
      this.providerId = 1;
      this.thirdProvider = thirdProvider;
      this.secondProvider = secondProvider;
      this.firstProvider = firstProvider;
   }

   // providerId selects which of the two objects this provider builds
   @Override
   public final Object get() {
      if (this.providerId != 0) {
         Context context = ((ContextSupplier)this.thirdProvider).get();
         // Only the selected holder's get is called below; the other Lazy is not asked for a
         // value.
         Lazy defaultHolder = ScopedProvider.asLazy(this.secondProvider);
         Lazy overrideHolder = ScopedProvider.asLazy(this.firstProvider);
         // A null result from PlatformUtils.resolve selects the default holder, and any non-null
         // result selects the override holder.
         ResultHolder holder = (ResultHolder)(PlatformUtils.resolve(context) == null ? defaultHolder.get() : overrideHolder.get());
         Checks.checkNotNull(holder);
         return holder;
      }
      // The providers are read in the order first, second, third, matching the order of the
      // DataCoordinator constructor arguments.
      Object bundleFactory = this.firstProvider.get();
      Object fileStore = this.secondProvider.get();
      Object resultMapper = this.thirdProvider.get();
      return new DataCoordinator((BundleFactory)bundleFactory, (FileStore)fileStore, (ResultMapper)resultMapper);
   }
}
