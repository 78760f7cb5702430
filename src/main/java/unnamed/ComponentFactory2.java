package unnamed;

/**
 * Builds a new CountViewModel on every get, taking each dependency from its provider at that
 * moment.
 */
public final class ComponentFactory2 implements Provider2<CountViewModel> {
    public final Provider5<ActionHandler> actionProvider;
    public final Provider5<CountItemMapper> itemViewMapperProvider;
    public final Provider5<TimelineMapper> listMapperProvider;
    public final Provider5<MessageSource> messagesProvider;

    public ComponentFactory2(Provider5<ActionHandler> actionProvider, Provider5<CountItemMapper> itemViewMapperProvider, Provider5<TimelineMapper> listMapperProvider, Provider5<MessageSource> messagesProvider) {
        this.actionProvider = actionProvider;
        this.itemViewMapperProvider = itemViewMapperProvider;
        this.listMapperProvider = listMapperProvider;
        this.messagesProvider = messagesProvider;
    }

    @Override
    public CountViewModel get() {
        // All four providers are asked on each call, so they decide whether dependencies are
        // shared.
        return newInstance(this.actionProvider.get(), this.itemViewMapperProvider.get(), this.listMapperProvider.get(), this.messagesProvider.get());
    }

    public static ComponentFactory2 create(Provider5<ActionHandler> actionProvider, Provider5<CountItemMapper> itemViewMapperProvider, Provider5<TimelineMapper> listMapperProvider, Provider5<MessageSource> messagesProvider) {
        // Only stores the providers; nothing is fetched until get.
        return new ComponentFactory2(actionProvider, itemViewMapperProvider, listMapperProvider, messagesProvider);
    }

    /**
     * Builds directly from dependencies the caller already holds.
     */
    public static CountViewModel newInstance(ActionHandler actionHandler, CountItemMapper countItemMapper, TimelineMapper timelineMapper, MessageSource messageSource) {
        return new CountViewModel(actionHandler, countItemMapper, timelineMapper, messageSource);
    }
}
