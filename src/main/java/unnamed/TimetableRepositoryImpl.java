package unnamed;

import com.evtevex.rider.common.businesslayer.models.TimetableInfoValueModel;

/**
 * Loading and updating go to repo; timetable info comes from remoteConfig.
 */
public final class TimetableRepositoryImpl implements TimetableInteractor {
    public final TimetableRepository repo;
    public final RemoteConfig remoteConfig;

    public TimetableRepositoryImpl(TimetableRepository repo, RemoteConfig remoteConfig) {
        d53.f(repo, "repo");
        d53.f(remoteConfig, "remoteConfig");
        this.repo = repo;
        this.remoteConfig = remoteConfig;
    }

    @Override
    public Object loadTimetable(pz0<? super Timetable> continuation) {
        return this.repo.loadTimetable(continuation);
    }

    @Override
    public Object updateTimetable(String str, pz0<? super rk8> continuation) {
        Object result = this.repo.updateTimetable(str, continuation);
        // A result equal to f53.c() passes through unchanged; any other result from repo is
        // replaced by rk8.a.
        if (result == f53.c()) return result;
        return rk8.a;
    }

    @Override
    public TimetableInfoValueModel getTimetableInfo() {
        return this.remoteConfig.getTimetableInfo();
    }
}
