package unnamed;

public final class DefaultRequestHandler extends wca implements dga
{
    /**
     * Only s4a.w() reaches the superclass constructor.
     */
    public DefaultRequestHandler(final k4a marker) {
        super(s4a.w());
    }
}
