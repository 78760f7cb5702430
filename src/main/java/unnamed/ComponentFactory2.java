/*
 * Supplies a new CountViewModel on each request by pulling one dependency from each of four
 * providers and passing them to the constructor. The providers are stored at creation and read
 * only inside get, so whether dependencies are fresh or shared depends on those providers; nothing
 * is cached here.
 */
package unnamed;

import javax.inject.Provider;

public final class ComponentFactory2 implements Provider<CountViewModel> {
    public final Provider<ActionHandler> actionProvider;
    public final Provider<CountItemMapper> itemViewMapperProvider;
    public final Provider<TimelineMapper> listMapperProvider;
    public final Provider<MessageSource> messagesProvider;

    public ComponentFactory2(Provider<ActionHandler> actionProvider, Provider<CountItemMapper> itemViewMapperProvider, Provider<TimelineMapper> listMapperProvider, Provider<MessageSource> messagesProvider) {
        this.actionProvider = actionProvider;
        this.itemViewMapperProvider = itemViewMapperProvider;
        this.listMapperProvider = listMapperProvider;
        this.messagesProvider = messagesProvider;
    }

    @Override
    public CountViewModel get() {
        // Arguments must stay in constructor order: action handler, item mapper, timeline mapper,
        // message source.
        return newInstance(this.actionProvider.get(), this.itemViewMapperProvider.get(), this.listMapperProvider.get(), this.messagesProvider.get());
    }

    public static ComponentFactory2 create(Provider<ActionHandler> actionProvider, Provider<CountItemMapper> itemViewMapperProvider, Provider<TimelineMapper> listMapperProvider, Provider<MessageSource> messagesProvider) {
        return new ComponentFactory2(actionProvider, itemViewMapperProvider, listMapperProvider, messagesProvider);
    }

    /**
     * Builds the view model from dependencies that are already resolved, without touching any
     * provider.
     */
    public static CountViewModel newInstance(ActionHandler actionHandler, CountItemMapper countItemMapper, TimelineMapper timelineMapper, MessageSource messageSource) {
        return new CountViewModel(actionHandler, countItemMapper, timelineMapper, messageSource);
    }
}
