package unnamed;

public final class TaskCompletionRemover implements dp4 {
    public final dd9 registry;
    public final gx7 task;

    public TaskCompletionRemover(dd9 registry, gx7 task) {
        this.registry = registry;
        this.task = task;
    }

    @Override
    public final void onComplete(ex7 completedTask) {
        dd9.b(this.registry).remove(this.task);
    }
}
