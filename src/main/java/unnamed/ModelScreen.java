package unnamed;

import java.util.ArrayList;

public class ModelScreen extends ConstraintBuilder implements ApplyAction {
    public ArrayList<Object> items;
    public FragmentModel model;

    protected ModelScreen() {
        super(null);
    }

    /**
     * Returns the same object as getModel(), which is null until model is assigned.
     */
    @Override
    public BaseModel getBaseModel() {
        return getModel();
    }

    @Override
    public void apply() {
    }

    public FragmentModel getModel() {
        return this.model;
    }
}
