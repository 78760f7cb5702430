package unnamed;

import android.view.View;
import androidx.transition.Transition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds a view together with the values captured for it.
 */
public class TransitionValues {
    /**
     * The view associated with the set of values held in this class.
     */
    public View view;

    /**
     * The captured values, keyed by name.
     */
    public final Map<String, Object> values = new HashMap<String, Object>();

    /**
     * The targets these values were captured for.
     */
    public final ArrayList<Transition> targetedTransitions = new ArrayList<Transition>();

    @Deprecated
    public TransitionValues() {}

    /**
     * Creates values for the given view.
     */
    public TransitionValues(View view) {
        this.view = view;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof TransitionValues) {
            TransitionValues otherValues = (TransitionValues) other;
            return view == otherValues.view && values.equals(otherValues.values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = view.hashCode();
        result = 31 * result + values.hashCode();
        return result;
    }

    @Override
    public String toString() {
        String returnValue = "TransitionValues@" + Integer.toHexString(hashCode()) + ":\n";
        returnValue += "    view = " + view + "\n";
        returnValue += "    values:";
        for (String s : values.keySet()) {
            returnValue += "    " + s + ": " + values.get(s) + "\n";
        }
        return returnValue;
    }
}
