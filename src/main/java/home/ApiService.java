package home;

import com.ai.avatar.face.portrait.app.model.AIPhotosV3StyleBean;
import com.ai.avatar.face.portrait.app.model.AIRetakeResultBean;
import com.ai.avatar.face.portrait.app.model.AiToolFuncBean;
import com.ai.avatar.face.portrait.app.model.ApiResponse;
import com.ai.avatar.face.portrait.app.model.AvatarListBean;
import com.ai.avatar.face.portrait.app.model.AvatarResultBean;
import com.ai.avatar.face.portrait.app.model.CreatingAvatarBean;
import com.ai.avatar.face.portrait.app.model.CreatingBean;
import com.ai.avatar.face.portrait.app.model.DailyFreeCount;
import com.ai.avatar.face.portrait.app.model.EnhanceImageResultBean;
import com.ai.avatar.face.portrait.app.model.FilterImageResultBean;
import com.ai.avatar.face.portrait.app.model.FutureBabyImageResultBean;
import com.ai.avatar.face.portrait.app.model.GiftInfoBean;
import com.ai.avatar.face.portrait.app.model.OrderHistoryItemBean;
import com.ai.avatar.face.portrait.app.model.RefaceCreatingBean;
import com.ai.avatar.face.portrait.app.model.RemoveObjectV1ResultBean;
import com.ai.avatar.face.portrait.app.model.RemoveObjectsCreatingBean;
import com.ai.avatar.face.portrait.app.model.RestoreResultBean;
import com.ai.avatar.face.portrait.app.model.SearchResultBean;
import com.ai.avatar.face.portrait.app.model.UserInfoBean;
import com.ai.avatar.face.portrait.app.model.UserStateBean;
import com.ai.avatar.face.portrait.app.ui.activity.retake.RetouchPromptResponse;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface ApiService {
    /**
     * Interface fields are implicitly static. Initializing this one loads ApiServices and creates
     * both service instances.
     */
    ApiServices holder =  ApiServices.INSTANCE;

    /**
     * The two services of ApiServices, under the names callers use on this interface. When ApiServices loads first,
     * its create() loads this interface before its fields are set: the same clients then make the services here.
     */
    ApiService instance = ApiServices.api != null ? ApiServices.api : com.ai.avatar.face.portrait.app.BaseApplication.apiClient.create(ApiService.class);
    ApiService longTaskApi = ApiServices.longTaskApi != null ? ApiServices.longTaskApi : com.ai.avatar.face.portrait.app.BaseApplication.apiClientLongTimeout.create(ApiService.class);

    /**
     * Calls with a body take a MultipartBody built by the caller. The Map-based calls further down pass
     * params instead.
     */
    @POST("api/v2/filter/create")
    Object createFilter(@Body MultipartBody request, Continuation<ApiResponse<CreatingBean>> continuation);

    @POST("api/v2/photo")
    Object createPhoto(@Body MultipartBody request, Continuation<ApiResponse<CreatingAvatarBean>> continuation);

    /**
     * This returns a raw Gson element rather than a bean, so callers parse the payload themselves.
     * retakePhotoV3 does the same.
     */
    @POST("api/v2/retouch/create")
    Object createRetouch(@Body MultipartBody request, Continuation<ApiResponse<JsonElement>> continuation);

    @POST("api/v2/age/reverse")
    Object reverseAge(@Body MultipartBody request, Continuation<ApiResponse<CreatingAvatarBean>> continuation);

    @POST("api/v2/reface/create")
    Object createReface(@Body MultipartBody request, Continuation<ApiResponse<RefaceCreatingBean>> continuation);

    @POST("api/v2/photo/removeObjects")
    Object createRemoveObjects(@Body MultipartBody requestBody, Continuation<ApiResponse<RemoveObjectsCreatingBean>> continuation);

    @POST("api/v2/photo/retakeV3")
    Object retakePhotoV3(@Body MultipartBody request, Continuation<ApiResponse<JsonElement>> continuation);

    // 图片生成视频
    @POST("api/v2/video/generate")
    Object generateVideo(@Body MultipartBody request, Continuation<ApiResponse<CreatingAvatarBean>> continuation);

    // 图片质量提升
    @POST("api/v2/photo/enhance")
    Object enhancePhoto(@Body MultipartBody request, Continuation<ApiResponse<CreatingBean>> continuation);

    /**
     * Same path and types as enhancePhoto. The two calls differ only by name.
     */
    @POST("api/v2/photo/enhance")
    Object enhancePhotoAgain(@Body MultipartBody request, Continuation<ApiResponse<CreatingBean>> continuation);

    @POST("api/v2/avatar/retry")
    Object retryAvatar(@Body Map<String, Object> params, Continuation<ApiResponse<CreatingAvatarBean>> continuation);

    /**
     * 头像结果
     * */
    @POST("api/v2/getAvatarResult")
    Object getAvatarResult(@Body Map<String, Object> params, Continuation<ApiResponse<AvatarResultBean>> continuation);

    /**
     * 头像历史，avatar-list
     * */
    @POST("api/v2/getAvatarList")
    Object getAvatarList(@Body Map<String, Object> params, Continuation<ApiResponse<AvatarListBean>> continuation);

    /**
     * 未来宝宝
     * */
    @POST("api/v2/filter/result")
    Object getFutureBabyResult(@Body Map<String, Object> params, Continuation<ApiResponse<FutureBabyImageResultBean>> continuation);

    /** A hug video from two photos ("imgs[]" parts); the reply carries the request_id to poll. */
    @POST("api/v2/hug/create")
    Object createHug(@Body MultipartBody request, Continuation<ApiResponse<CreatingAvatarBean>> continuation);

    /** The state of a hug request: status (1 done, 6 failed, 3/4 still running) and url, the video when done. */
    @POST("api/v2/hug/result")
    Object getHugResult(@Body Map<String, Object> params, Continuation<ApiResponse<JsonObject>> continuation);

    /**
     * 取消滤镜
     * */
    @POST("api/v2/filter/cancel")
    Object cancelFilter(@Body Map<String, Object> params, Continuation<ApiResponse<JsonObject>> continuation);

    /**
     * "api/v2/photo/retake/result" also backs getRestoreResult, getEnhanceImageResult and
     * getRemoveObjectV1Result. Each decodes the reply into a different bean, so changing this path
     * affects all four.
     */
    @POST("api/v2/photo/retake/result")
    Object getRetakeResult(@Body Map<String, Object> params, Continuation<ApiResponse<AIRetakeResultBean>> continuation);

    /**
     * 重绘取消
     * */
    @POST("api/v2/photo/retake/cancel")
    Object cancelRetake(@Body Map<String, Object> params, Continuation<ApiResponse<JsonObject>> continuation);

    /**
     * retouchPrompt
     * */
    @POST("api/v2/retouch/generatePrompt")
    Object generateRetouchPrompt(@Body Map<String, Object> params, Continuation<RetouchPromptResponse> continuation);


    /**
     * photostyles
     * */
    @POST("api/v3/photo/styles")
    Object getPhotoStyles(@Body Map<String, Object> params, Continuation<ApiResponse<List<AIPhotosV3StyleBean>>> continuation);

    @POST("api/v2/reface/categories")
    Object getRefaceCategories(@Body Map<String, Object> params, Continuation<ApiResponse<JsonObject>> continuation);

    /**
     * ai-tools
     * */
    @POST("api/v2/home/tools")
    Object getHomeTools(@Body Map<String, Object> params, Continuation<ApiResponse<List<AiToolFuncBean>>> continuation);

    @POST("api/v2/filter/styles")
    Object getFilterStyles(@Body Map<String, Object> params, Continuation<ApiResponse<JsonObject>> continuation);

    /**
     * Same path as getRetakeResult. Only the decoded bean differs.
     */
    @POST("api/v2/photo/retake/result")
    Object getRestoreResult(@Body Map<String, Object> params, Continuation<ApiResponse<RestoreResultBean>> continuation);


    @POST("api/v2/coin/deduct")
    Object deductCoin(@Body Map<String, Object> params, Continuation<ApiResponse<Object>> continuation);

    /**
     * Shares "api/v2/filter/result" with getFutureBabyResult but decodes into
     * FilterImageResultBean.
     */
    @POST("api/v2/filter/result")
    Object getFilterImageResult(@Body Map<String, Object> params, Continuation<ApiResponse<FilterImageResultBean>> continuation);

    @POST("api/v2/photo/retake/result")
    Object getEnhanceImageResult(@Body Map<String, Object> params, Continuation<ApiResponse<EnhanceImageResultBean>> continuation);

    /**
     * 去除对象
     * */
    @POST("api/v2/photo/retake/result")
    @FormUrlEncoded
    Object getRemoveObjectV1Result(@FieldMap Map<String, Object> params, Continuation<ApiResponse<RemoveObjectV1ResultBean>> continuation);

    @POST("api/v2/daily/count")
    Object getDailyCount(@Body Map<String, Object> params, Continuation<ApiResponse<DailyFreeCount>> continuation);

    @POST("api/v2/home/maps")
    Object getHomeMaps(@Body Map<String, Object> params, Continuation<ApiResponse<JsonObject>> continuation);
    /**
     * 删除记录
     * */
    @POST("api/v2/record/delete")
    Object deleteRecord(@Body Map<String, Object> params, Continuation<ApiResponse<Object>> continuation);

    @POST("api/v2/stats/funcInfo")
    Object getFuncInfo(@Body Map<String, Object> params, Continuation<ApiResponse<JsonObject>> continuation);

    /**
     * platform goes through @Header("Platform"), apart from params. The reply maps String keys to
     * Integer values.
     */
    @POST("api/v2/coin/iapList")
    Object getIapList(@Header("Platform") String platform, @Body Map<String, Object> params, Continuation<ApiResponse<Map<String, Integer>>> continuation);

    /**
     * Order
     */
    @POST("api/v2/coin/iapHistory")
    Object getIapHistory(@Header("Platform") String platform, @QueryMap Map<String, Object> params, Continuation<ApiResponse<List<OrderHistoryItemBean>>> continuation);

    /**
     * This path starts with '/' while most paths here do not. Keep that difference if the base URL
     * changes.
     */
    @POST("/api/v3/loginFake")
    Object loginFake(@Body Map<String, Object> params, Continuation<ApiResponse<UserStateBean>> continuation);

    @POST("/api/v3/CheckUserWhite")
    Object checkUserWhite(@Body Map<String, Object> params, Continuation<ApiResponse<UserStateBean>> continuation);

    @POST("api/v2/user/getUserInfo")
    Object getUserInfo(@Header("Platform") String platform, @QueryMap Map<String, Object> params, Continuation<ApiResponse<UserInfoBean>> continuation);

    @POST("/api/v3/loginOutFake")
    Object logoutFake(@Body Map<String, Object> params, Continuation<ApiResponse<JsonObject>> continuation);

    @POST("api/v2/noticeSub")
    Object subscribeNotice(@Body Map<String, Object> params, Continuation<ApiResponse<Object>> continuation);

    @POST("api/v2/uploadDeviceId")
    Object uploadDeviceId(@Body Map<String, Object> params, Continuation<ApiResponse<Object>> continuation);

    @POST("api/v2/user/getCoin")
    Object issp(@QueryMap Map<String, Object> params, Continuation<ApiResponse<GiftInfoBean>> continuation);
    @POST("api/v2/coin/iapCoin")
    Object buyCoins(@Header("Platform") String platform, @QueryMap Map<String, Object> params, Continuation<ApiResponse<Object>> continuation);
    @POST("api/v2/feedbackinsert")
    Object insertFeedback(@Body Map<String, Object> params, Continuation<ApiResponse<Object>> continuation);
    /**
     * version is passed through o09h("version"), separately from the MultipartBody body.
     */
    @POST("api/v2/task/feedback")
    Object submitTaskFeedback(@Header("version") String version, @Body MultipartBody request, Continuation<ApiResponse<Object>> continuation);

    /**
     * Another path with a leading '/', unlike the other v2 paths.
     */
    @POST("/api/v2/task/search")
    Object searchTasks(@Body Map<String, Object> params, Continuation<ApiResponse<List<SearchResultBean>>> continuation);

}
