package unnamed;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Listens for every outcome of a Play task: success, failure and cancellation (the three
 * listener interfaces of Play's tasks in one, as CompositeTaskListener takes them).
 */
public interface TaskListener extends OnSuccessListener<Object>, OnFailureListener, OnCanceledListener {
}
