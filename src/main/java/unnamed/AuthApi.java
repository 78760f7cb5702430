package unnamed;

import com.evtevex.rider.common.datalayer.objects.RefreshTokenResponse;
import com.evtevex.rider.common.datalayer.objects.request.RefreshTokenRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Authentication endpoints. Only the refresh call is defined, and its path has no leading slash.
 */
public interface AuthApi {
    /**
     * Запрос на получение токена
     *
     * @param request запрос авторизации
     * @return ответ сервиса - токен
     */
    @POST("api/v1/couriers/login/refresh")
    Call<RefreshTokenResponse> refreshToken(
            @Body RefreshTokenRequest request
    );
}
