package unnamed;

import javax.inject.Provider;

public final class ProviderPairFactory implements Provider<ProductMapper> {
   public final Provider<ChoiceMapper2> firstProvider;
   public final Provider<ToppingMapper> secondProvider;

   @Override
   public ProductMapper get() {
      // Both providers are resolved on every call, so each get builds a new ProductMapper.
      return newInstance(this.firstProvider.get(), this.secondProvider.get());
   }

   public ProviderPairFactory(Provider<ChoiceMapper2> firstProvider, Provider<ToppingMapper> secondProvider) {
      this.firstProvider = firstProvider;
      this.secondProvider = secondProvider;
   }

   public static ProviderPairFactory create(Provider<ChoiceMapper2> firstProvider, Provider<ToppingMapper> secondProvider) {
      return new ProviderPairFactory(firstProvider, secondProvider);
   }

   /**
    * Argument order must match the ProductMapper constructor.
    */
   public static ProductMapper newInstance(ChoiceMapper2 choiceMapper, ToppingMapper toppingMapper) {
      return new ProductMapper(choiceMapper, toppingMapper);
   }
}
