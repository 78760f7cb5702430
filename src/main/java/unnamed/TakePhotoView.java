package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import com.evtevex.rider.common.businesslayer.models.TakePhotoInfoModel;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * View contract for the photo screen. compressPhoto takes a continuation and returns Object, the
 * shape of a Kotlin suspend function, so call it from a coroutine with its continuation.
 */
public interface TakePhotoView {
    Object compressPhoto(Context context, String str, int i, Continuation<? super Unit> continuation);

    Bitmap decodeBitmap(Context context, String str, int i, int i2);

    void hideProgress();

    void showProgress();

    void saveToGallery(String str, String str2, String str3);

    void setOrientation(int i);

    void showMessage(String str);

    void openCamera();

    void showError(Exception exc);

    void clearPhoto();

    File getOutputFile();

    TakePhotoInfoModel getPhotoInfo();


    void onPhotoCancelled();

    void resetState();

    void requestPermissions();

    void onPhotoCaptured();

    int[] getUploadedTargets();
}
