package home;

import com.ai.avatar.face.portrait.app.BaseApplication;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

public final class ApiServices {
    public static final ApiServices INSTANCE = new ApiServices();

    public static final ApiService api;

    public static final ApiService longTaskApi;

    static {
        BaseApplication application = BaseApplication.instance;

        // api is created from the shared Retrofit. longTaskApi comes from the separate
        // apiClientLongTimeout client.
        Object service = BaseApplication.apiClient.create(ApiService.class);
        Intrinsics.checkNotNullExpressionValue(service, "create(...)");
        api = (ApiService) service;
        Retrofit longTaskRetrofit = BaseApplication.apiClientLongTimeout;
        // If apiClientLongTimeout is still null when this class first loads, initialization fails,
        // so it must be set first.
        if (longTaskRetrofit != null) {
            Object longTaskService = longTaskRetrofit.create(ApiService.class);
            Intrinsics.checkNotNullExpressionValue(longTaskService, "create(...)");
            longTaskApi = (ApiService) longTaskService;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("longTaskRetrofit");
            throw null;

        }
    }
}
