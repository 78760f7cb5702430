package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public interface CourierUploadApi {

    /**
     * Sends file, type and createdAt as strings; the result arrives as ApiResult.
     */
    @l25(value = "couriers/upload")
    @ob2
    Object uploadCourier(@d22(value = "file") String file, @d22(value = "type") String type, @d22(value = "createdAt") String createdAt, Continuation<? super ApiResult<Unit>> continuation);

}
