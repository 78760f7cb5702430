/*
 * Base for merging a list of WorkManager Data inputs into one. fromClassName creates a subclass by
 * reflection and, on any failure, logs the error and returns null.
 */
package unnamed;

import androidx.work.Data;
import androidx.work.Logger;
import java.util.List;

public abstract class WorkInputMerger {
    public static final String TAG = Logger.tagWithPrefix("InputMerger");

    public abstract Data merge(List<Data> list);

    public static WorkInputMerger fromClassName(String className) {
        try {
            // Needs a public no-argument constructor. A missing class, an instantiation failure or
            // a class of the wrong type all end in the catch below.
            return (WorkInputMerger) Class.forName(className).newInstance();
        } catch (Exception e) {
            Logger.get().error(TAG, "Trouble instantiating + " + className, e);
            return null;
        }
    }
}
