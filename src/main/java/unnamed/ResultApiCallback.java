package unnamed;

/**
 * Every subclass is tied to ApiDefinitions.CLIENT; callers supply only gac.
 */
public abstract class ResultApiCallback<R extends HasStatus> extends com.google.android.gms.common.api.internal.a<R, ApiResult> {
    public ResultApiCallback(com.google.android.gms.common.api.c gac) {
        super(ApiDefinitions.CLIENT, gac);
    }
}
