/*
 * Creates HeatmapViewModel instances from three providers. The arguments and the item mapper go to
 * the constructor, and the optional error callback is injected only after construction. Each get()
 * calls every provider and builds a new view model.
 */
package unnamed;

import javax.inject.Provider;

import com.evtevex.rider.free_float_impl.data.heatmap.dto.HeatMapItemResponse;

import java.util.Optional;

public final class HeatMapPresenterFactory implements Provider<HeatmapViewModel> {

    /**
     * Supplies the screen arguments, passed first to the constructor.
     */
    public final Provider<HeatMapContract> paramsProvider;

    /**
     * Supplies the mapper from heat map response items to item models.
     */
    public final Provider<SuspendMapper<HeatMapItemResponse, HeatMapItemModel>> itemsProvider;

    /**
     * Supplies the optional error callback; it is not a constructor argument.
     */
    public final Provider<Optional<ErrorCallback2>> optionalProvider;

    public HeatMapPresenterFactory(Provider<HeatMapContract> provider5, Provider<SuspendMapper<HeatMapItemResponse, HeatMapItemModel>> provider52, Provider<Optional<ErrorCallback2>> provider53) {
        paramsProvider = provider5;
        itemsProvider = provider52;
        optionalProvider = provider53;
    }

    @Override
    public HeatmapViewModel get() {
        HeatmapViewModel instance = newInstance(paramsProvider.get(), itemsProvider.get());
        // The callback is applied only after the constructor has returned, so it is not in place
        // while construction runs.
        Injector.inject(instance, optionalProvider.get());
        return instance;
    }

    /**
     * Static entry point that does exactly what the constructor does.
     */
    public static HeatMapPresenterFactory create(Provider<HeatMapContract> provider5, Provider<SuspendMapper<HeatMapItemResponse, HeatMapItemModel>> provider52, Provider<Optional<ErrorCallback2>> provider53) {
        return new HeatMapPresenterFactory(provider5, provider52, provider53);
    }

    public static HeatmapViewModel newInstance(HeatMapContract args, SuspendMapper<HeatMapItemResponse, HeatMapItemModel> itemsMapper) {
        return new HeatmapViewModel(args, itemsMapper);
    }
}
