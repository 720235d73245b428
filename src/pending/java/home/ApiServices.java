package home;

import com.ai.avatar.face.portrait.app.BaseApplication;

import vn.d_2;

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
        d_2.p044(service, "create(...)");
        api = (ApiService) service;
        Retrofit longTaskRetrofit = BaseApplication.apiClientLongTimeout;
        // If apiClientLongTimeout is still null when this class first loads, initialization fails,
        // so it must be set first.
        if (longTaskRetrofit != null) {
            Object longTaskService = longTaskRetrofit.create(ApiService.class);
            d_2.p044(longTaskService, "create(...)");
            longTaskApi = (ApiService) longTaskService;
        } else {
            d_2.a("longTaskRetrofit");
            throw null;

        }
    }
}
