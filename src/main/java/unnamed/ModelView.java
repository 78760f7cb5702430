/*
 * A listener lifecycle over objects that can also be given a day model factory.
 */
package unnamed;

public interface ModelView extends ListenerLifecycle<Object> {

    public void setModel(DayModelFactory model);

};
