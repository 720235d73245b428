/*
 * Republishes ApiService's two service objects as static fields of a singleton, so Java callers
 * can use ApiServices.api and ApiServices.longTaskApi.
 */
package home;

public final class ApiServices {
    public static final ApiServices INSTANCE = new ApiServices();

    public static final ApiService api;

    public static final ApiService longTaskApi;

    static {
        api = ApiService.instance;
        longTaskApi = ApiService.longTaskApi;
    }
}
