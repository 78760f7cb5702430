package unnamed;

/** A lifecycle step ScreenDelegate keeps until its delegate exists: the step it stands for (b) and its call (a). */
public interface LifecycleStep {
    void a(LifecycleCallbacks delegate);

    int b();
}
