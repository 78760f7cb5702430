package unnamed;

/** A lifecycle step ScreenDelegate keeps until its delegate exists: the step it stands for (b) and its call (a). */
public interface dg9 {
    void a(LifecycleCallbacks delegate);

    int b();
}
