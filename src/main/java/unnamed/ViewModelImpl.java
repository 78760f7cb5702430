package unnamed;

public final class ViewModelImpl extends AbstractMessageBuilder implements BaseSession {
    public ViewModelImpl(SessionTag session) {
        // The builder starts from SessionMessage's default instance.
        super(SessionMessage.getDefaultInstance());
    }
}
