package unnamed;

/**
 * Gives a feature's screen to open through the app's routers (TimetableScreenProvider: the
 * timetable).
 */
public interface ScreenFactory {
    Screen createScreen();
}
