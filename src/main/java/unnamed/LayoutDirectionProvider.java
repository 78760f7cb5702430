package unnamed;

public interface LayoutDirectionProvider extends DensityProvider {
    DirectionMode getLayoutDirection();
}
