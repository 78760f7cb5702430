/*
 * Turns an int heat value into an Android color int by asking the ServiceModel for a hex string
 * and parsing it.
 */
package unnamed;

import android.graphics.Color;

public final class HeatMapColorMapper implements Mapper3 {

    public final ServiceModel mapper;

    public HeatMapColorMapper(ServiceModel heatMapValueToHexColorMapper) {
        this.mapper = heatMapValueToHexColorMapper;
    }

    public Integer toColor(int i) {
        int color = 0;
        try {
            color = Color.parseColor(mapper.toHexColor(i));
        } catch (Exception e) {
            // an unparsable color falls back to 0
        }
        return Integer.valueOf(color);

    }


    @Override
    public Object map(Object o) {
        // The input must be a Number and only its int value is used, so 3.7 maps as 3.
        return toColor(((Number) o).intValue());
    }
}
