package unnamed;

public final class PlatformCheck {
    // True when the Android framework class android.os.Build can be loaded.
    public static final boolean IS_ANDROID;

    static {
        Object result;
        try {
            result = ResultBox.box(Class.forName("android.os.Build"));
        } catch (Throwable e) {
            result = ResultBox.box(ResultFailures.createFailure(e));
        }
        IS_ANDROID = ResultBox.isSuccess(result);
    }

    public static final boolean isAndroid() {
        return IS_ANDROID;
    }
}
