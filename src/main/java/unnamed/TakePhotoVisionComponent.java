package unnamed;

import android.content.Context;

/** The photo check's graph (MainComponent) as its screen reaches it. */
public interface TakePhotoVisionComponent {
    void inject(TakePhotoVisionFragment takePhotoVisionFragment);

    interface ComponentFactory {
        TakePhotoVisionComponent create(TakePhotoVisionDependencies dependencies);
    }

    /** A new graph over the app's registry, as the screen attaches. */
    static TakePhotoVisionComponent from(Context context) {
        return MainComponent.builder().create(new RegistryTakePhotoVisionDependencies(context.getApplicationContext()));
    }
}
