package unnamed;

/** Where {@link BatchTaskRunner} finds the tasks to hand on: the ones still pending. */
public interface TaskSource {
    Iterable<Task3> getTasks();
}
