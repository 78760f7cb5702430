/*
 * A Provider that builds a ProductMapper from a ChoiceCacheMapper and a ToppingMapper2. It takes a
 * fresh value from both providers on each get().
 */
package unnamed;

import javax.inject.Provider;

public final class ProviderPairFactory implements Provider<ProductMapper> {
   public final Provider<ChoiceCacheMapper> firstProvider;
   public final Provider<ToppingMapper2> secondProvider;

   @Override
   public ProductMapper get() {
      return newInstance(this.firstProvider.get(), this.secondProvider.get());
   }

   public ProviderPairFactory(Provider<ChoiceCacheMapper> firstProvider, Provider<ToppingMapper2> secondProvider) {
      this.firstProvider = firstProvider;
      this.secondProvider = secondProvider;
   }

   public static ProviderPairFactory create(Provider<ChoiceCacheMapper> firstProvider, Provider<ToppingMapper2> secondProvider) {
      return new ProviderPairFactory(firstProvider, secondProvider);
   }

   /**
    * Builds from ready values, without providers. The first argument must be the choice mapper and
    * the second the topping mapper.
    */
   public static ProductMapper newInstance(ChoiceCacheMapper choiceMapper, ToppingMapper2 toppingMapper) {
      return new ProductMapper(choiceMapper, toppingMapper);
   }
}
