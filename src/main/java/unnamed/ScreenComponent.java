package unnamed;

/**
 * Gives access to a screen's flow and router objects.
 */
public interface ScreenComponent {
    ScreenFlow getScreenFlow();

    ScreenRouter getScreenRouter();
}
