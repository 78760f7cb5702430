package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.compose.ui.focus.FocusStateImpl;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.junit.Test;

/** Rules of the focus copies: the beyond-bounds layout's direction, the focus-changed default. */
public class FocusRulesTest {

    /** Up lays out above (5), Left left (3), Next after (2); no layout parent finds nothing. */
    @Test
    public void beyondBoundsSearchLaysOutTowardTheFocusDirection() {
        int[] asked = new int[1];
        ScopedValueProvider layout = new ScopedValueProvider() {
            @Override
            public <T> T withScope(int index, Function1<? super ScopedFlag, ? extends T> block) {
                asked[0] = index;
                return block.invoke(null);
            }
        };
        assertEquals("found", BeyondBoundsSearchKt.searchBeyondBounds(() -> layout, FocusDirections.up(), flag -> "found"));
        assertEquals(5, asked[0]);
        BeyondBoundsSearchKt.searchBeyondBounds(() -> layout, FocusDirections.left(), flag -> null);
        assertEquals(3, asked[0]);
        BeyondBoundsSearchKt.searchBeyondBounds(() -> layout, FocusDirections.next(), flag -> null);
        assertEquals(2, asked[0]);
        assertNull(BeyondBoundsSearchKt.searchBeyondBounds(() -> null, FocusDirections.up(), flag -> "found"));
    }

    /** With no focus state reported, clearing tells the listener Inactive; once one came, nothing. */
    @Test
    public void focusChangedListenerHearsInactiveOnlyWithoutAReport() {
        List<Object> heard = new ArrayList<>();
        FocusState state = new FocusState(s -> { heard.add(s); return Unit.INSTANCE; });
        state.clear();
        state.onFocusEvent(FocusStateImpl.Active);
        state.clear();
        assertEquals(List.of(FocusStateImpl.Inactive, FocusStateImpl.Active), heard);
    }
}
