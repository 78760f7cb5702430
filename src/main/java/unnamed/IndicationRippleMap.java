package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class IndicationRippleMap {
    /**
     * Both maps are kept as inverses of each other. put writes both, and remove clears both, so
     * lookups work from either side.
     */
    public final Map<Indication, RippleHostView> indicationToRipple = new LinkedHashMap();
    public final Map<RippleHostView, Indication> rippleToIndication = new LinkedHashMap();

    public final Indication getIndication(RippleHostView rippleHostView) {
        Intrinsics.checkNotNullParameter(rippleHostView, "rippleHostView");
        return this.rippleToIndication.get(rippleHostView);
    }

    public final RippleHostView getRippleHostView(Indication indicationInstance) {
        Intrinsics.checkNotNullParameter(indicationInstance, "indicationInstance");
        return this.indicationToRipple.get(indicationInstance);
    }

    public final void put(Indication indicationInstance, RippleHostView rippleHostView) {
        Intrinsics.checkNotNullParameter(indicationInstance, "indicationInstance");
        Intrinsics.checkNotNullParameter(rippleHostView, "rippleHostView");
        this.indicationToRipple.put(indicationInstance, rippleHostView);
        this.rippleToIndication.put(rippleHostView, indicationInstance);
    }

    public final void remove(Indication indicationInstance) {
        Intrinsics.checkNotNullParameter(indicationInstance, "indicationInstance");
        // The ripple must be read before the forward entry is removed, otherwise the reverse entry
        // could no longer be found.
        RippleHostView rippleHostView = this.indicationToRipple.get(indicationInstance);
        if (rippleHostView != null) {
            this.rippleToIndication.remove(rippleHostView);
        }
        this.indicationToRipple.remove(indicationInstance);
    }
}
