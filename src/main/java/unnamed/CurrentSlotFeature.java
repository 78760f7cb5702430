package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.evtevex.rider.reportsNewImpl.presentation.currentSlot.CurrentSlotView;

import java.util.Date;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/**
 * interactor is filled by injection, which runs from interactorLazy when ensureInjected reads it.
 * Its reports screen is also the offline one, which the dashboard opens while the courier cannot
 * work (no file holds another).
 */
public final class CurrentSlotFeature implements ViewFactory, OfflineViewFactory {

    public ReportRepository interactor;

    public final Lazy<Unit> interactorLazy;

    public CurrentSlotFeature(Context context) {
        Intrinsics.checkNotNullParameter(context, "appContext");
        // Built with synchronizedLazy around a ContextInitializer that injects this object.
        this.interactorLazy = LazyKt.lazy(new ContextInitializer(context, this));
    }

    @Override
    public void initialize(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Sends an Intent with action "update_amount" through the local broadcast manager.
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("update_amount"));
    }

    @Override
    public Object countDays(Date date, Date date2, Continuation<? super Integer> continuation) {
        // Must run before getInteractor, because interactor stays null until injection has
        // happened.
        ensureInjected();
        return getInteractor().countReports(date, date2, continuation);
    }

    @Override
    public Screen getModule() {
        return new Screen(true, "ReportsFragment") {
            @Override
            public Fragment createFragment() {
                return new ReportsFragment();
            }
        };
    }

    @Override
    public View createView(Context context, LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        return new CurrentSlotView(lifecycleOwner, context);
    }

    public final Unit ensureInjected() {
        this.interactorLazy.getValue();
        return Unit.INSTANCE;
    }

    public final ReportRepository getInteractor() {
        ReportRepository reportRepository = this.interactor;
        if (reportRepository != null) {
            return reportRepository;
        }
        // Reached while interactor is still null; throws with the field name.
        Intrinsics.throwUninitializedPropertyAccessException("interactor");
        return null;
    }
}
