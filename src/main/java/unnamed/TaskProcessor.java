package unnamed;

/** Takes one pending task from {@link BatchTaskRunner}, with its attempt number. */
public interface TaskProcessor {
    void process(Task3 task, int attempt);
}
