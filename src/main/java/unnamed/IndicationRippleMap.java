/*
 * Keeps a two-way lookup between ripple indication instances and the RippleHostView assigned to
 * each one. put and remove update both maps together, so a pair can be found from either side.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.material.ripple.AndroidRippleIndicationInstance;

import java.util.LinkedHashMap;
import java.util.Map;

public final class IndicationRippleMap {
    /**
     * LinkedHashMap keeps insertion order when the entries are iterated.
     */
    public final Map<AndroidRippleIndicationInstance, RippleHostView> indicationToRipple = new LinkedHashMap();
    public final Map<RippleHostView, AndroidRippleIndicationInstance> rippleToIndication = new LinkedHashMap();

    /**
     * Returns null when the view has no entry.
     */
    public final AndroidRippleIndicationInstance getIndication(RippleHostView rippleHostView) {
        Intrinsics.checkNotNullParameter(rippleHostView, "rippleHostView");
        return this.rippleToIndication.get(rippleHostView);
    }

    /**
     * Returns null when the indication has no entry.
     */
    public final RippleHostView getRippleHostView(AndroidRippleIndicationInstance indicationInstance) {
        Intrinsics.checkNotNullParameter(indicationInstance, "indicationInstance");
        return this.indicationToRipple.get(indicationInstance);
    }

    /**
     * Writes both directions, so a later lookup by either key finds the same pair.
     */
    public final void put(AndroidRippleIndicationInstance indicationInstance, RippleHostView rippleHostView) {
        Intrinsics.checkNotNullParameter(indicationInstance, "indicationInstance");
        Intrinsics.checkNotNullParameter(rippleHostView, "rippleHostView");
        this.indicationToRipple.put(indicationInstance, rippleHostView);
        this.rippleToIndication.put(rippleHostView, indicationInstance);
    }

    public final void remove(AndroidRippleIndicationInstance indicationInstance) {
        Intrinsics.checkNotNullParameter(indicationInstance, "indicationInstance");
        // The view is looked up first so its reverse entry can be dropped; if the indication is
        // unknown, both removals do nothing.
        RippleHostView rippleHostView = this.indicationToRipple.get(indicationInstance);
        if (rippleHostView != null) {
            this.rippleToIndication.remove(rippleHostView);
        }
        this.indicationToRipple.remove(indicationInstance);
    }
}
