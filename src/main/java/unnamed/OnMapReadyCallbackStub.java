package unnamed;

/**
 * IOnMapReadyCallback's stub: what a map view delegate's getMapAsync takes, told the ready map's
 * delegate through o1.
 */
public abstract class OnMapReadyCallbackStub extends BinderStub3 implements mn9, ResultCallback5 {
    public OnMapReadyCallbackStub() {
        super("com.google.android.gms.maps.internal.IOnMapReadyCallback");
    }
}
