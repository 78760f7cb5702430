package unnamed;

import android.content.Context;

/**
 * Free float's graph as its screens reach it: Component.from(appContext).inject(this).
 * FreeFloatComponent builds it.
 */
public interface Component {
    void inject(FreeFloatFragment fragment);

    void inject(FiltersFragment fragment);

    void inject(CourierMapFragment fragment);

    void inject(HeatmapFragment fragment);

    static Component from(Context appContext) {
        return FreeFloatComponent.from(appContext);
    }
}
