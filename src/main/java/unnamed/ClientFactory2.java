package unnamed;

public final class ClientFactory2 implements OpenHelper.Factory {
    @Override
    public OpenHelper create(OpenHelper.Configuration configuration) {
        // Every configuration field is passed through unchanged, including useNoBackupDirectory.
        return new FrameworkOpenHelper(configuration.context, configuration.name, configuration.callback, configuration.useNoBackupDirectory);
    }
}
