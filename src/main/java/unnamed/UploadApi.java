/*
 * Retrofit interface with two suspending POST calls: a multipart photo upload that sends a type
 * query parameter, and a reaction post with a JSON body and a Unit response.
 */
package unnamed;

import com.evtevex.rider.common.datalayer.objects.ReactionPostData;
import com.evtevex.rider.covidDataImpl.data.dto.UploadPhotoResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import okhttp3.MultipartBody;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface UploadApi {
    @Multipart
    @POST("api/v1/reactions/attaches")
    Object uploadPhoto(@Part MultipartBody.Part part, @Query("type") String str, Continuation<? super Response<UploadPhotoResponse>> continuation);

    @POST("couriers/reaction")
    Object postReaction(@Body ReactionPostData reactionPostData, Continuation<? super Response<Unit>> continuation);

    public final class Defaults {
        /**
         * Each set bit of i marks an omitted argument; bit 2 swaps in "covid-vaccine" for type, so
         * i = 2 sends that literal. A non-null marker throws instead of calling uploadPhoto.
         */
        public static Object uploadPhotoDefault(UploadApi uploadApi, MultipartBody.Part part, String type, Continuation continuation, int i, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: uploadPhoto");
            }
            return uploadApi.uploadPhoto(part, (i & 2) != 0 ? "covid-vaccine" : type, continuation);
        }
    }
}
