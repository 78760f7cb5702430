package unnamed;

import java.util.List;

public abstract class WorkInputMerger {
    public static final String TAG = Logger6.createTag("InputMerger");

    public abstract androidx.work.b merge(List<androidx.work.b> list);

    public static WorkInputMerger fromClassName(String className) {
        try {
            return (WorkInputMerger) Class.forName(className).newInstance();
        } catch (Exception e) {
            Logger6.getInstance().error(TAG, "Trouble instantiating + " + className, e);
            return null;
        }
    }
}
