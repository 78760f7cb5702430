package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.evtevex.rider.reportsNewImpl.presentation.currentSlot.CurrentSlotView;

import java.util.Date;

/**
 * interactor is filled by injection, which runs from interactorLazy when ensureInjected reads it.
 */
public final class CurrentSlotFeature implements ViewFactory {

    public ReportRepository interactor;

    public final ne3 interactorLazy;

    public CurrentSlotFeature(Context context) {
        d53.f(context, "appContext");
        // Built with synchronizedLazy around a ContextInitializer that injects this object.
        this.interactorLazy = LazyFactory.synchronizedLazy(new ContextInitializer(context, this));
    }

    @Override
    public void initialize(Context context) {
        d53.f(context, "context");
        // Sends an Intent with action "update_amount" through ei3.
        ei3.b(context).d(new Intent("update_amount"));
    }

    @Override
    public Object getAmount(Date date, Date date2, pz0<? super Integer> continuation) {
        // Must run before getInteractor, because interactor stays null until injection has
        // happened.
        ensureInjected();
        return getInteractor().getAmount(date, date2, continuation);
    }

    @Override
    public FragmentFactory getModule() {
        return new FragmentFactory(true, "ReportsFragment") {
            @Override
            public Fragment createFragment() {
                return new ReportsFragment();
            }
        };
    }

    @Override
    public View createView(Context context, tf3 lifecycleOwner) {
        d53.f(context, "context");
        d53.f(lifecycleOwner, "lifecycleOwner");
        return new CurrentSlotView(lifecycleOwner, context);
    }

    public final rk8 ensureInjected() {
        this.interactorLazy.getValue();
        return rk8.a;
    }

    public final ReportRepository getInteractor() {
        ReportRepository reportRepository = this.interactor;
        if (reportRepository != null) {
            return reportRepository;
        }
        // Reached while interactor is still null; d53.s is called with the field name.
        d53.s("interactor");
        return null;
    }
}
