package unnamed;

import androidx.work.ListenableWorker;
import androidx.work.impl.model.WorkSpec;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

/**
 * A work request of PeriodicJobRequest's kind: its id, spec and tags, made by its builder, which
 * starts a new id and a spec for the worker class (tagged with its name).
 */
public abstract class WorkRequestBase {
    public final UUID id;
    public final WorkSpec workSpec;
    public final Set<String> tags;

    protected WorkRequestBase(UUID id, WorkSpec workSpec, Set<String> tags) {
        this.id = id;
        this.workSpec = workSpec;
        this.tags = tags;
    }

    public abstract static class RequestBuilder<B extends RequestBuilder<?, ?>, W extends WorkRequestBase> {
        public boolean backoffCriteriaSet;
        public final UUID id = UUID.randomUUID();
        public final WorkSpec workSpec;
        public final Set<String> tags = new HashSet<>();

        public RequestBuilder(Class<? extends ListenableWorker> workerClass) {
            workSpec = new WorkSpec(id.toString(), workerClass.getName());
            tags.add(workerClass.getName());
        }

        public abstract W build();

        public abstract B getThis();
    }
}
