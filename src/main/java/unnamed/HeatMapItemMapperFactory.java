package unnamed;

import com.uber.h3core.H3Core;

/**
 * Each get() builds a new mapper from whatever the three providers return at that moment, asking
 * color, settings and H3 in that order.
 */
public final class HeatMapItemMapperFactory implements Provider2<HeatMapItemMapper> {
   public final Provider5<HeatMapColorMapper> colorMapperProvider;
   public final Provider5<HeatMapSettings> settingsProvider;
   public final Provider5<H3Core> h3Provider;

   public HeatMapItemMapperFactory(Provider5<HeatMapColorMapper> colorMapperProvider, Provider5<HeatMapSettings> settingsProvider, Provider5<H3Core> h3Provider) {
      this.colorMapperProvider = colorMapperProvider;
      this.settingsProvider = settingsProvider;
      this.h3Provider = h3Provider;
   }

   @Override
   public HeatMapItemMapper get() {
      return newInstance(this.colorMapperProvider.get(), this.settingsProvider.get(), this.h3Provider.get());
   }

   /**
    * Static helpers let callers build the factory, or a mapper, without an existing factory
    * instance.
    */
   public static HeatMapItemMapperFactory create(Provider5<HeatMapColorMapper> colorMapperProvider, Provider5<HeatMapSettings> settingsProvider, Provider5<H3Core> h3Provider) {
      return new HeatMapItemMapperFactory(colorMapperProvider, settingsProvider, h3Provider);
   }

   public static HeatMapItemMapper newInstance(HeatMapColorMapper colorMapper, HeatMapSettings settings, H3Core h3) {
      return new HeatMapItemMapper(colorMapper, settings, h3);
   }
}
