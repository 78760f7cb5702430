package unnamed;

import android.os.Bundle;
import android.os.IInterface;

/** The measurement API's IEventHandlerProxy binder interface (MeasurementHandlerProxy). */
public interface MeasurementHandler extends IInterface {
    void onEvent(String origin, String name, Bundle params, long timestamp);

    int getVersion();
}
