package unnamed;

import com.evtevex.rider.common.datalayer.objects.ReactionPostData;
import com.evtevex.rider.covidDataImpl.data.dto.UploadPhotoResponse;

public interface UploadApi {
    @Multipart
    @POST("api/v1/reactions/attaches")
    Object uploadPhoto(@Part PhotoUpload.Part part, @Query("type") String str, Continuation<? super ApiResult<UploadPhotoResponse>> continuation);

    @POST("couriers/reaction")
    Object postReaction(@ForParameter ReactionPostData reactionPostData, Continuation<? super ApiResult<Unit>> continuation);

    public final class Defaults {
        /**
         * A non-null marker always throws. Bit 1 of i means type was omitted, and "covid-vaccine"
         * is used in its place.
         */
        public static Object uploadPhotoDefault(UploadApi uploadApi, PhotoUpload.Part part, String type, Continuation continuation, int i, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: uploadPhoto");
            }
            return uploadApi.uploadPhoto(part, (i & 2) != 0 ? "covid-vaccine" : type, continuation);
        }
    }
}
