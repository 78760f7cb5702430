/*
 * A Retrofit suspend endpoint that posts a courier file, its type and its creation time as form
 * fields to couriers/upload, and returns a Response<Unit>.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CourierUploadApi {

    @POST(value = "couriers/upload")
    @FormUrlEncoded
    Object uploadCourier(@Field(value = "file") String file, @Field(value = "type") String type, @Field(value = "createdAt") String createdAt, Continuation<? super Response<Unit>> continuation);

}
