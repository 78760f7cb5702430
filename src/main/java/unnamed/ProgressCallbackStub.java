package unnamed;

/**
 * The progress receiver ProgressCallbackAdapter extends: told each progress value.
 */
public abstract class ProgressCallbackStub {
    public abstract void onProgress(int progress);
}
