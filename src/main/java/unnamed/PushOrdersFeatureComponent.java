package unnamed;

/** The push orders' graph: it injects the interactor into the registry's PushOrdersScreen. */
public interface PushOrdersFeatureComponent {
    void inject(PushOrdersScreen pushActivity);

    interface Factory {
        PushOrdersFeatureComponent create(PushOrdersDependencies deps);
    }
}
