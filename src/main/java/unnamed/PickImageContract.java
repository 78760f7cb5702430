/*
 * An activity result contract that opens a chooser for picking images, allowing several at once.
 * It offers a camera capture when an output Uri is given, alongside a gallery pick. createIntent
 * stores the given Uri in photoUri and builds the chooser. parseResult then turns the returned
 * intent's clip data, or its single data Uri, into a list paired with a no-selection flag.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.activity.result.contract.ActivityResultContract;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PickImageContract extends ActivityResultContract<Uri, Pair<? extends List<? extends Uri>, ? extends Boolean>> {
    public Uri photoUri;

    @Override
    public Intent createIntent(Context context, Uri uri) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Kept on the instance so the camera output location stays available after the chooser
        // returns.
        this.photoUri = uri;
        // The base chooser content is a GET_CONTENT request for any image type with multiple
        // selection allowed.
        Intent intentCreateChooser = Intent.createChooser(new Intent().setType("image/*").setAction("android.intent.action.GET_CONTENT").putExtra("android.intent.extra.ALLOW_MULTIPLE", true), null);
        Intent intentPutExtra = null;
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        // Without an output Uri there is nowhere for a capture to go, so the camera intent is
        // dropped.
        if (uri == null) {
            intent = null;
        }
        if (intent != null) {
            // When present, the camera is told to write its capture to the given Uri.
            intent.putExtra("output", uri);
            intentPutExtra = intent;
        }
        Intent intent2 = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        Intent[] intentArr = new Intent[1];
        // With no camera intent, the single initial intent is the gallery PICK.
        intentArr[0] = intentPutExtra != null ? intentPutExtra : intent2;
        if (intentPutExtra != null) {
            // With a camera intent, the chooser offers camera first and then gallery.
            intentArr = new Intent[]{intentPutExtra, intent2};
        }
        Intent intentPutExtra2 = intentCreateChooser.putExtra("android.intent.extra.INITIAL_INTENTS", intentArr);
        Intrinsics.checkNotNullExpressionValue(intentPutExtra2, "createChooser(pickImageF\u2026s\n            )\n        }");
        return intentPutExtra2;
    }

    @Override
    public Pair<List<Uri>, Boolean> parseResult(int resultCode, Intent intent) {
        Unit unit;
        // Any result code other than -1 (Activity.RESULT_OK) yields (null, false).
        if (resultCode != -1) {
            return TuplesKt.to(null, false);
        }
        // True when the intent is null or carries neither data nor clip data.
        boolean noSelection = (intent == null || (intent.getData() == null && intent.getClipData() == null)) ? true : false;
        ArrayList arrayList = new ArrayList();
        List listSingletonList = null;
        ClipData clipData;
        // Clip data holds the multi-select result. Each item's Uri is added in order, and unit
        // marks that this path ran.
        if (intent == null || (clipData = intent.getClipData()) == null) {
            unit = null;
        } else {
            int itemCount = clipData.getItemCount();
            for (int i = 0; i < itemCount; i++) {
                Uri uri = clipData.getItemAt(i).getUri();
                Intrinsics.checkNotNullExpressionValue(uri, "clipData.getItemAt(i).uri");
                arrayList.add(uri);
            }
            unit = Unit.INSTANCE;
        }
        // Only when there was no clip data does the single data Uri become the one entry.
        if (unit == null && intent != null) {
            Uri data = intent.getData();
            if (data != null) {
                arrayList.add(data);
            }
        }
        // With no selection, the intent is null or its data is null, so the list stays null and
        // the result is (null, true). Example: three clip items give (a list of three Uris,
        // false).
        if (noSelection) {
            if (intent != null) {
                Uri data = intent.getData();
                if (data != null) {
                    listSingletonList = CollectionsKt.listOf(data);
                }
            }
        } else {
            listSingletonList = arrayList;
        }
        return TuplesKt.to(listSingletonList, Boolean.valueOf(noSelection));
    }
}
