package unnamed;

import com.evtevex.rider.free_float_impl.data.heatmap.dto.HeatMapItemResponse;

import java.util.Optional;

public final class HeatMapPresenterFactory implements Provider2<HeatmapViewModel> {

    public final Provider5<HeatMapParams> paramsProvider;

    public final Provider5<Mapper2<HeatMapItemResponse, HeatMapItemModel>> itemsProvider;

    public final Provider5<Optional<ErrorCallback2>> optionalProvider;

    public HeatMapPresenterFactory(Provider5<HeatMapParams> provider5, Provider5<Mapper2<HeatMapItemResponse, HeatMapItemModel>> provider52, Provider5<Optional<ErrorCallback2>> provider53) {
        paramsProvider = provider5;
        itemsProvider = provider52;
        optionalProvider = provider53;
    }

    /**
     * Each call builds a new view model from the current provider values.
     */
    @Override
    public HeatmapViewModel get() {
        HeatmapViewModel instance = newInstance(paramsProvider.get(), itemsProvider.get());
        // The optional error callback is injected after construction, so the constructor must not
        // rely on it.
        Injector.inject(instance, optionalProvider.get());
        return instance;
    }

    public static HeatMapPresenterFactory create(Provider5<HeatMapParams> provider5, Provider5<Mapper2<HeatMapItemResponse, HeatMapItemModel>> provider52, Provider5<Optional<ErrorCallback2>> provider53) {
        return new HeatMapPresenterFactory(provider5, provider52, provider53);
    }

    /**
     * Builds the view model without the error-callback injection that get() performs.
     */
    public static HeatmapViewModel newInstance(HeatMapParams args, Mapper2<HeatMapItemResponse, HeatMapItemModel> itemsMapper) {
        return new HeatmapViewModel(args, itemsMapper);
    }
}
