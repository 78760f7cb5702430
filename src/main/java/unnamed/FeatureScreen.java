package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * The screen ViewModelComponent injects (in no file): what the graph sets on it, its view-model
 * factory and the shared use case. Nothing opens it.
 */
public class FeatureScreen extends Fragment {
    public ViewModelProvider.Factory viewModelFactory;
    public StatefulInteractor useCase;
}
