/*
 * Describes one link of a work chain: a list of WorkRequests, an optional name and existing-work
 * policy, and the parent chains it depends on. The constructor records this link's request ids and
 * builds allIds. enqueue schedules an EnqueueTask on the work manager's background executor and
 * returns its Operation. Once markEnqueued has run, enqueue only logs a warning and returns the
 * stored operation. isCircular walks the parents to detect dependency cycles.
 */
package unnamed;
import androidx.work.ExistingWorkPolicy;
import androidx.work.Operation;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkManagerImpl;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class WorkContinuationChain extends BaseWorkContinuation {
    public static final String TAG = Logger6.createTag("WorkContinuationImpl");
    /**
     * Holds the ids of this link plus all its ancestors. It can contain duplicates when two
     * parents share an ancestor.
     */
    public final List<String> allIds;
    /**
     * Stays null if markEnqueued runs before any enqueue call; in that case enqueue returns null.
     */
    public Operation operation;
    public final List<? extends WorkRequest> requests;
    public final ExistingWorkPolicy existingWorkPolicy;
    public final List<String> ids;
    public final String name;
    public final List<WorkContinuationChain> parents;
    public boolean enqueued;

    public final WorkManagerImpl workManager;

    public WorkContinuationChain(final WorkManagerImpl workManagerImpl, final List<? extends WorkRequest> list) {
        // Defaults to no name, the KEEP policy and no parents.
        this(workManagerImpl, null, ExistingWorkPolicy.KEEP, list, (List) null);
    }

    // True when a parent chain needs work that this chain (or one of its descendants) adds.
    public static boolean containsCycle(WorkContinuationChain workContinuationChain, Set<String> set) {
        // The set carries the ids of every chain on the current path from the starting chain
        // upward. A parent that needs one of them closes a loop.
        set.addAll(workContinuationChain.getIds());
        Set<String> prerequisiteIds = getPrerequisiteIds(workContinuationChain);

        Iterator<String> it = set.iterator();
        while (it.hasNext()) {
            if (prerequisiteIds.contains(it.next())) {
                return true;
            }
        }
        List<WorkContinuationChain> parents = workContinuationChain.getParents();
        if (parents != null && !parents.isEmpty()) {
            Iterator<WorkContinuationChain> it2 = parents.iterator();
            while (it2.hasNext()) {
                if (containsCycle(it2.next(), set)) {
                    return true;
                }
            }
        }
        // Removes this chain's ids before returning to the child, so sibling branches start from
        // the path set alone.
        set.removeAll(workContinuationChain.getIds());
        return false;
    }

    public static Set<String> getPrerequisiteIds(WorkContinuationChain workContinuationChain) {
        // Union of the direct parents' own ids only, not their ancestors'. A chain without parents
        // gives an empty set.
        HashSet hashSet = new HashSet();
        List<WorkContinuationChain> parents = workContinuationChain.getParents();
        if (parents != null && !parents.isEmpty()) {
            Iterator<WorkContinuationChain> it = parents.iterator();
            while (it.hasNext()) {
                hashSet.addAll(it.next().getIds());
            }
        }
        return hashSet;
    }

    public Operation enqueue() {
        // enqueued is not set in this method, so each call starts another EnqueueTask until
        // markEnqueued runs.
        if (!this.enqueued) {
            EnqueueTask task = new EnqueueTask(this);
            this.workManager.getWorkTaskExecutor().executeOnBackgroundThread(task);
            // The Operation is taken from the task right after scheduling, without waiting for the
            // background run.
            this.operation = task.getOperation();
        } else {
            Logger6.get().warning(TAG, String.format("Already enqueued work ids (%s)", TextUtils.join(", ", this.ids)));
        }
        return this.operation;
    }

    public ExistingWorkPolicy getExistingWorkPolicy() {
        return this.existingWorkPolicy;
    }

    public List<String> getIds() {
        return this.ids;
    }

    public String getName() {
        return this.name;
    }

    public List<WorkContinuationChain> getParents() {
        return this.parents;
    }

    public List<? extends WorkRequest> getWork() {
        return this.requests;
    }

    public WorkManagerImpl getWorkManager() {
        return this.workManager;
    }

    public boolean isCircular() {
        // Starts with an empty path set. Example: B's parent is A, and A's parents include B. The
        // walk reaches A with B's ids in the set, A's prerequisites contain B's ids, and the
        // result is true.
        return containsCycle(this, new HashSet());
    }

    public boolean isEnqueued() {
        return this.enqueued;
    }

    public void markEnqueued() {
        this.enqueued = true;
    }

    public WorkContinuationChain(WorkManagerImpl workManagerImpl, String name, ExistingWorkPolicy existingWorkPolicy, List<? extends WorkRequest> requests) {
        this(workManagerImpl, name, existingWorkPolicy, requests, null);
    }

    public WorkContinuationChain(final WorkManagerImpl workManagerImpl, final String name, final ExistingWorkPolicy existingWorkPolicy, final List<? extends WorkRequest> requests, List<WorkContinuationChain> parents) {
        this.workManager = workManagerImpl;
        this.name = name;
        this.existingWorkPolicy = existingWorkPolicy;
        this.requests = requests;
        this.parents = parents;
        // Sized to the request count, since exactly one id is added per request below.
        this.ids = new ArrayList(requests.size());
        this.allIds = new ArrayList();
        // Copies parents' allIds before this link's ids, so ancestors' ids come before this link's
        // own in allIds.
        if (parents != null) {
            for (WorkContinuationChain parent : parents) {
                this.allIds.addAll(parent.allIds);
            }
        }

        for (int i = 0; i < requests.size(); i++) {
            // Each request's string id goes into both ids and allIds, in request order.
            String id = ((WorkRequest) requests.get(i)).getStringId();
            this.ids.add(id);
            this.allIds.add(id);
        }
    }
}
