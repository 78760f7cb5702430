/*
 * A provider that builds a HeatMapItemModelMapper on each get. It takes a color mapper, a
 * SurgeRewardMapper and an H3Core, each drawn from its own provider at that moment. create wraps
 * three providers, and newInstance builds from ready values.
 */
package unnamed;

import com.uber.h3core.H3Core;

import javax.inject.Provider;

public final class HeatMapItemMapperFactory implements Provider<HeatMapItemModelMapper> {
   public final Provider<HeatMapColorMapper> colorMapperProvider;
   /**
    * Yields the SurgeRewardMapper, which is passed to the mapper as its second argument.
    */
   public final Provider<SurgeRewardMapper> settingsProvider;
   public final Provider<H3Core> h3Provider;

   public HeatMapItemMapperFactory(Provider<HeatMapColorMapper> colorMapperProvider, Provider<SurgeRewardMapper> settingsProvider, Provider<H3Core> h3Provider) {
      this.colorMapperProvider = colorMapperProvider;
      this.settingsProvider = settingsProvider;
      this.h3Provider = h3Provider;
   }

   @Override
   public HeatMapItemModelMapper get() {
      // Arguments follow the constructor order: color mapper, SurgeRewardMapper, then H3Core.
      return newInstance(this.colorMapperProvider.get(), this.settingsProvider.get(), this.h3Provider.get());
   }

   public static HeatMapItemMapperFactory create(Provider<HeatMapColorMapper> colorMapperProvider, Provider<SurgeRewardMapper> settingsProvider, Provider<H3Core> h3Provider) {
      return new HeatMapItemMapperFactory(colorMapperProvider, settingsProvider, h3Provider);
   }

   public static HeatMapItemModelMapper newInstance(HeatMapColorMapper colorMapper, SurgeRewardMapper settings, H3Core h3) {
      return new HeatMapItemModelMapper(colorMapper, settings, h3);
   }
}
