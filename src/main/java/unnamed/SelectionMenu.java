package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The floating menu over a text selection: shown over rect with the actions given (copy, paste,
 * cut, select all; a null one is left out), hidden again, and whether it shows.
 */
public interface SelectionMenu {
    void showMenu(Rect2 rect, Function0<Unit> onCopy, Function0<Unit> onPaste, Function0<Unit> onCut, Function0<Unit> onSelectAll);

    void hide();

    VisibilityState getStatus();
}
