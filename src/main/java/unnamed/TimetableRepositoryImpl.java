/*
 * Implements TimetableInteractor by forwarding timetable fetches and slot cancellation to the
 * repository as suspend calls, and by reading timetable info from remote config. cancel discards
 * the repository's result and reports Unit once done.
 */
package unnamed;

import com.evtevex.rider.common.businesslayer.models.TimetableInfoValueModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TimetableRepositoryImpl implements TimetableInteractor {
    public final TimetableRepository repo;
    public final RemoteConfig2 remoteConfig;

    public TimetableRepositoryImpl(TimetableRepository repo, RemoteConfig2 remoteConfig) {
        Intrinsics.checkNotNullParameter(repo, "repo");
        Intrinsics.checkNotNullParameter(remoteConfig, "remoteConfig");
        this.repo = repo;
        this.remoteConfig = remoteConfig;
    }

    @Override
    public Object getTimetable(Continuation<? super Timetable> continuation) {
        // Returns either the timetable or COROUTINE_SUSPENDED, passed straight through from the
        // repository.
        return this.repo.getTimetable(continuation);
    }

    @Override
    public Object cancel(String str, Continuation<? super Unit> continuation) {
        Object result = this.repo.postCancelSlot(str, continuation);
        // A suspended result passes through unchanged; any other result from repo is replaced by
        // Unit.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return result;
        return Unit.INSTANCE;
    }

    @Override
    public TimetableInfoValueModel getTimetableInfo() {
        // Synchronous: it reads remote config directly and never suspends.
        return this.remoteConfig.getTimetableInfo();
    }
}
