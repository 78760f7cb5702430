/*
 * Constraint reference built with a null key whose constraint widget is the HelperWidget held in
 * model and whose apply step does nothing.
 */
package unnamed;

import androidx.constraintlayout.solver.state.ConstraintReference;
import androidx.constraintlayout.solver.widgets.ConstraintWidget;
import androidx.constraintlayout.solver.widgets.HelperWidget;

import java.util.ArrayList;

public class ModelScreen extends ConstraintReference implements ApplyAction {
    public ArrayList<Object> items;
    public HelperWidget model;

    protected ModelScreen() {
        super(null);
    }

    @Override
    public ConstraintWidget getConstraintWidget() {
        // Returns null until model is assigned.
        return getModel();
    }

    @Override
    public void apply() {
    }

    public HelperWidget getModel() {
        return this.model;
    }
}
