package unnamed;

public final class ActionConsumer implements ClientAction {
    public final ServiceTask store;
    public ActionConsumer(ServiceTask storage) {
        this.store = storage;
    }

    @Override // unnamed.ClientAction
    public final void accept(Object session, Object value) {
        ServiceTask storage = store;
        ConnectionApi client = (SmsRetrieverClient) session;
        TaskResultSource uploadTask = (TaskResultSource) value;
        ((RemoteService) client.getService()).execute(new StatusCallback3(storage, uploadTask));
    }
}
