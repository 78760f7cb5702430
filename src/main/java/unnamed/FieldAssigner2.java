package unnamed;

public final class FieldAssigner2 {
    public static void assignOwner(CovidDataFragment instance, AppAction owner) {
        instance.appAction = owner;
    }
}
