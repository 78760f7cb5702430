/*
 * Retrofit declaration of one POST endpoint that sends a CourierActionRequest for a file
 * identified by type and version in the path. Both methods target the same path and differ only in
 * whether the type is given as a FileType or as a raw String; each is a suspending call that
 * completes with a body-less Response.
 */
package unnamed;

import com.evtevex.rider.commonModels.documents.dto.CourierActionRequest;
import com.evtevex.rider.commonModels.documents.dto.FileType;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface FileActionApi {
    @POST("api/v1/file/type/{type}/version/{version}/action")
    Object performFileAction(
            @Path("type")
            FileType type,
            @Path("version")
            String version,
            @Body
            CourierActionRequest request,
            Continuation<? super Response<Unit>> $completion
    );

    @POST("api/v1/file/type/{type}/version/{version}/action")
    Object performFileActionForType(
            @Path("type")
            String type,
            @Path("version")
            String version,
            @Body
            CourierActionRequest request,
            Continuation<? super Response<Unit>> $completion
    );
}
