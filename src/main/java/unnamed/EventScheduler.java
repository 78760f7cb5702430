package unnamed;

import java.util.Date;
import java.util.List;

public interface EventScheduler {
    void addEvent(Integer num, Function4<? super PageSettings, ? super List<? extends Object>, ? super Date, ? super Date, Unit> function4);

    void retry(Integer num, Function4<? super PageSettings, ? super List<? extends Object>, ? super Date, ? super Date, Unit> function4);

    void clear();

    List<Object> getEvents();

    List<Object> getSelected();

    void initErrorStub(int i, int i2, int i3);

    void setEnd(Date date);

    void setOnChange(Function2<? super PageSettings, ? super List<? extends Object>, Unit> function2);

    void setStart(Date date);

    void updateAll(List<? extends Object> list, Function2<? super List<? extends Object>, ? super Boolean, Unit> function2);

    final class DefaultImpls {

        public static /* synthetic */ void initErrorStub$default(EventScheduler scheduler, int i, int i2, int i3, int mask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: initErrorStub");
            } else {
                scheduler.initErrorStub(i, (mask & 2) != 0 ? ErrorStubTexts.defaultErrorMessage : i2, (mask & 4) != 0 ? ErrorStubTexts.defaultErrorButton : i3);
            }
        }

        public static void clear(EventScheduler scheduler) {
            Intrinsics.f(scheduler, "this");
        }

        public static /* synthetic */ void retry$default(EventScheduler scheduler, Integer num, Function4 function4, int mask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: retry");
            } else {
                scheduler.retry((mask & 1) != 0 ? null : num, function4);
            }
        }

        public static List<Object> getEvents(EventScheduler scheduler) {
            Intrinsics.f(scheduler, "this");
            return CollectionsKt.j();
        }
    }
}
