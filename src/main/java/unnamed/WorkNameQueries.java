package unnamed;

import androidx.work.impl.model.WorkName;
import java.util.List;

/**
 * The work names' queries WorkNameDao answers: a name kept for a work spec, the names of a spec.
 */
public interface WorkNameQueries {
    void insert(WorkName workName);

    List<String> getNamesForSpec(String workSpecId);
}
