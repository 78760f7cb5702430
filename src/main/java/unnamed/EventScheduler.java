package unnamed;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * A list paged by dates: each load asks for the days of one window, going back from the start date
 * to the end date, with the list's footer row (PageResult: loading or error) and the items so far.
 */
public interface EventScheduler {
    void addEvent(Integer num, Function4<? super PageResult, ? super List<? extends Object>, ? super Date, ? super Date, Unit> function4);

    void retry(Integer num, Function4<? super PageResult, ? super List<? extends Object>, ? super Date, ? super Date, Unit> function4);

    default void clear() {
    }

    default List<Object> getEvents() {
        return Collections.emptyList();
    }

    List<Object> getSelected();

    void initErrorStub(int i, int i2, int i3);

    default void setEnd(Date date) {
    }

    void setOnChange(Function2<? super PageResult, ? super List<? extends Object>, Unit> function2);

    default void setStart(Date date) {
    }

    void updateAll(List<? extends Object> list, Function2<? super List<? extends Object>, ? super Boolean, Unit> function2);
}
