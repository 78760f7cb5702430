package unnamed;

/** The measurement client's activity callbacks: the tasks they post run on its scheduler. */
public class ActivityCallbacks {
    public final TaskScheduler scheduler;

    public ActivityCallbacks(TaskScheduler scheduler) {
        this.scheduler = scheduler;
    }
}
