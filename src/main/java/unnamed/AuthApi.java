package unnamed;

import com.evtevex.rider.common.datalayer.objects.RefreshTokenResponse;
import com.evtevex.rider.common.datalayer.objects.request.RefreshTokenRequest;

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
    @l25("api/v1/couriers/login/refresh")
    xc0<RefreshTokenResponse> refreshToken(
            @i60 RefreshTokenRequest request
    );
}
