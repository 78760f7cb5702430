package unnamed;

import com.evtevex.rider.activeness_impl.domain.entity.EntryPointEntity;

/**
 * The activeness entry point's widget as its graph injects it (EntryPointFieldSetters, which the
 * graph calls EntryPointWidgetInjector): the interactor it reads the entry point from and the
 * formatter of its item. No file holds the widget's view; nothing reads these.
 */
public class EntryPointWidget {
    public ActivenessInteractor store;
    public Mapper3<EntryPointEntity, EntryPointItem> callback;
}
