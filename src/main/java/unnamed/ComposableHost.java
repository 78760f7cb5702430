/*
 * Declares a host that accepts composable content as a Function2 of a Composer and an Integer.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface ComposableHost {
    void setContent(Function2<? super Composer, ? super Integer, Unit> function2);
}
