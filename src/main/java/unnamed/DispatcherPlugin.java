/*
 * Contract for a pluggable source of the main coroutine dispatcher, with a load priority, a
 * factory method that receives the plugin list, and a hint for error messages.
 */
package unnamed;

import kotlinx.coroutines.MainCoroutineDispatcher;
import java.lang.reflect.InvocationTargetException;
import java.util.List;

public interface DispatcherPlugin {

    int getLoadPriority();

    MainCoroutineDispatcher createDispatcher(List<? extends DispatcherPlugin> plugins) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException;

    String hintOnError();
}
