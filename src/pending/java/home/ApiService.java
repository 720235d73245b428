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
import com.google.gson.h_2;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import wp.e_2;
import wp.k_2;

import yo.j_2;

public interface ApiService {
    /**
     * Interface fields are implicitly static. Initializing this one loads ApiServices and creates
     * both service instances.
     */
    ApiServices holder =  ApiServices.INSTANCE;

    /**
     * Calls with a body take a j_2 built by the caller. The Map-based calls further down pass
     * params instead.
     */
    @wp.e_2("api/v2/filter/create")
    Object createFilter(@wp.o01z j_2 request, Continuation<ApiResponse<CreatingBean>> continuation);

    @wp.e_2("api/v2/photo")
    Object createPhoto(@wp.o01z j_2 request, Continuation<ApiResponse<CreatingAvatarBean>> continuation);

    /**
     * This returns a raw Gson element rather than a bean, so callers parse the payload themselves.
     * retakePhotoV3 does the same.
     */
    @wp.e_2("api/v2/retouch/create")
    Object createRetouch(@wp.o01z j_2 request, Continuation<ApiResponse<com.google.gson.e_2>> continuation);

    @wp.e_2("api/v2/age/reverse")
    Object reverseAge(@wp.o01z j_2 request, Continuation<ApiResponse<CreatingAvatarBean>> continuation);

    @wp.e_2("api/v2/reface/create")
    Object createReface(@wp.o01z j_2 request, Continuation<ApiResponse<RefaceCreatingBean>> continuation);

    @wp.e_2("api/v2/photo/removeObjects")
    Object createRemoveObjects(@wp.o01z j_2 requestBody, Continuation<ApiResponse<RemoveObjectsCreatingBean>> continuation);

    @e_2("api/v2/photo/retakeV3")
    Object retakePhotoV3(@wp.o01z j_2 request, Continuation<ApiResponse<com.google.gson.e_2>> continuation);

    // 图片生成视频
    @e_2("api/v2/video/generate")
    Object generateVideo(@wp.o01z j_2 request, Continuation<ApiResponse<CreatingAvatarBean>> continuation);

    // 图片质量提升
    @e_2("api/v2/photo/enhance")
    Object enhancePhoto(@wp.o01z j_2 request, Continuation<ApiResponse<CreatingBean>> continuation);

    /**
     * Same path and types as enhancePhoto. The two calls differ only by name.
     */
    @e_2("api/v2/photo/enhance")
    Object enhancePhotoAgain(@wp.o01z j_2 request, Continuation<ApiResponse<CreatingBean>> continuation);

    @e_2("api/v2/avatar/retry")
    Object retryAvatar(@wp.o01z Map<String, Object> params, Continuation<ApiResponse<CreatingAvatarBean>> continuation);

    /**
     * 头像结果
     * */
    @e_2("api/v2/getAvatarResult")
    Object getAvatarResult(@wp.o01z Map<String, Object> params, Continuation<ApiResponse<AvatarResultBean>> continuation);

    /**
     * 头像历史，avatar-list
     * */
    @wp.e_2("api/v2/getAvatarList")
    Object getAvatarList(@wp.o01z Map<String, Object> params, Continuation<ApiResponse<AvatarListBean>> continuation);

    /**
     * 未来宝宝
     * */
    @e_2("api/v2/filter/result")
    Object getFutureBabyResult(@wp.o01z Map<String, Object> params, Continuation<ApiResponse<FutureBabyImageResultBean>> continuation);

    /**
     * 取消滤镜
     * */
    @e_2("api/v2/filter/cancel")
    Object cancelFilter(@wp.o01z Map<String, Object> params, Continuation<ApiResponse<h_2>> continuation);

    /**
     * "api/v2/photo/retake/result" also backs getRestoreResult, getEnhanceImageResult and
     * getRemoveObjectV1Result. Each decodes the reply into a different bean, so changing this path
     * affects all four.
     */
    @e_2("api/v2/photo/retake/result")
    Object getRetakeResult(@wp.o01z Map<String, Object> params, Continuation<ApiResponse<AIRetakeResultBean>> continuation);

    /**
     * 重绘取消
     * */
    @e_2("api/v2/photo/retake/cancel")
    Object cancelRetake(@wp.o01z Map<String, Object> params, Continuation<ApiResponse<h_2>> continuation);

    /**
     * retouchPrompt
     * */
    @e_2("api/v2/retouch/generatePrompt")
    Object generateRetouchPrompt(@wp.o01z Map<String, Object> params, Continuation<RetouchPromptResponse> continuation);


    /**
     * photostyles
     * */
    @e_2("api/v3/photo/styles")
    Object getPhotoStyles(@wp.o01z Map<String, Object> params, Continuation<ApiResponse<List<AIPhotosV3StyleBean>>> continuation);

    @e_2("api/v2/reface/categories")
    Object getRefaceCategories(@wp.o01z Map<String, Object> params, Continuation<ApiResponse<h_2>> continuation);

    /**
     * ai-tools
     * */
    @e_2("api/v2/home/tools")
    Object getHomeTools(@wp.o01z Map<String, Object> params, Continuation<ApiResponse<List<AiToolFuncBean>>> continuation);

    @e_2("api/v2/filter/styles")
    Object getFilterStyles(@wp.o01z Map<String, Object> params, Continuation<ApiResponse<h_2>> continuation);

    /**
     * Same path as getRetakeResult. Only the decoded bean differs.
     */
    @wp.e_2("api/v2/photo/retake/result")
    Object getRestoreResult(@wp.o01z Map<String, Object> params, Continuation<ApiResponse<RestoreResultBean>> continuation);


    @e_2("api/v2/coin/deduct")
    Object deductCoin(@wp.o01z Map<String, Object> params, Continuation<ApiResponse<Object>> continuation);

    /**
     * Shares "api/v2/filter/result" with getFutureBabyResult but decodes into
     * FilterImageResultBean.
     */
    @e_2("api/v2/filter/result")
    Object getFilterImageResult(@wp.o01z Map<String, Object> params, Continuation<ApiResponse<FilterImageResultBean>> continuation);

    @e_2("api/v2/photo/retake/result")
    Object getEnhanceImageResult(@wp.o01z Map<String, Object> params, Continuation<ApiResponse<EnhanceImageResultBean>> continuation);

    /**
     * 去除对象
     * */
    @e_2("api/v2/photo/retake/result")
    @wp.o05v
    Object getRemoveObjectV1Result(@wp.o04c Map<String, Object> params, Continuation<ApiResponse<RemoveObjectV1ResultBean>> continuation);

    @e_2("api/v2/daily/count")
    Object getDailyCount(@wp.o01z Map<String, Object> params, Continuation<ApiResponse<DailyFreeCount>> continuation);

    @e_2("api/v2/home/maps")
    Object getHomeMaps(@wp.o01z Map<String, Object> params, Continuation<ApiResponse<h_2>> continuation);
    /**
     * 删除记录
     * */
    @e_2("api/v2/record/delete")
    Object deleteRecord(@wp.o01z Map<String, Object> params, Continuation<ApiResponse<Object>> continuation);

    @e_2("api/v2/stats/funcInfo")
    Object getFuncInfo(@wp.o01z Map<String, Object> params, Continuation<ApiResponse<h_2>> continuation);

    /**
     * platform goes through o09h("Platform"), apart from params. The reply maps String keys to
     * Integer values.
     */
    @e_2("api/v2/coin/iapList")
    Object getIapList(@wp.o09h("Platform") String platform, @wp.o01z Map<String, Object> params, Continuation<ApiResponse<Map<String, Integer>>> continuation);

    /**
     * Order
     */
    @e_2("api/v2/coin/iapHistory")
    Object getIapHistory(@wp.o09h("Platform") String platform, @k_2 Map<String, Object> params, Continuation<ApiResponse<List<OrderHistoryItemBean>>> continuation);

    /**
     * This path starts with '/' while most paths here do not. Keep that difference if the base URL
     * changes.
     */
    @e_2("/api/v3/loginFake")
    Object loginFake(@wp.o01z Map<String, Object> params, Continuation<ApiResponse<UserStateBean>> continuation);

    @e_2("/api/v3/CheckUserWhite")
    Object checkUserWhite(@wp.o01z Map<String, Object> params, Continuation<ApiResponse<UserStateBean>> continuation);

    @e_2("api/v2/user/getUserInfo")
    Object getUserInfo(@wp.o09h("Platform") String platform, @k_2 Map<String, Object> params, Continuation<ApiResponse<UserInfoBean>> continuation);

    @e_2("/api/v3/loginOutFake")
    Object logoutFake(@wp.o01z Map<String, Object> params, Continuation<ApiResponse<h_2>> continuation);

    @e_2("api/v2/noticeSub")
    Object subscribeNotice(@wp.o01z Map<String, Object> params, Continuation<ApiResponse<Object>> continuation);

    @e_2("api/v2/uploadDeviceId")
    Object uploadDeviceId(@wp.o01z Map<String, Object> params, Continuation<ApiResponse<Object>> continuation);

    @e_2("api/v2/user/getCoin")
    Object issp(@k_2 Map<String, Object> params, Continuation<ApiResponse<GiftInfoBean>> continuation);
    @e_2("api/v2/coin/iapCoin")
    Object buyCoins(@wp.o09h("Platform") String platform, @k_2 Map<String, Object> params, Continuation<ApiResponse<Object>> continuation);
    @e_2("api/v2/feedbackinsert")
    Object insertFeedback(@wp.o01z Map<String, Object> params, Continuation<ApiResponse<Object>> continuation);
    /**
     * version is passed through o09h("version"), separately from the j_2 request body.
     */
    @wp.e_2("api/v2/task/feedback")
    Object submitTaskFeedback(@wp.o09h("version") String version, @wp.o01z j_2 request, Continuation<ApiResponse<Object>> continuation);

    /**
     * Another path with a leading '/', unlike the other v2 paths.
     */
    @e_2("/api/v2/task/search")
    Object searchTasks(@wp.o01z Map<String, Object> params, Continuation<ApiResponse<List<SearchResultBean>>> continuation);

}
