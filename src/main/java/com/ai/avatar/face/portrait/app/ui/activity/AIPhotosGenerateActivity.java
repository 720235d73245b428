/*
 * Runs the AI photo generation wait screen. initViews copies the intent extras into fields,
 * launches a StyleFetchTask on the IO dispatcher and then calls startGeneration. startGeneration
 * takes one of three paths: a demo navigation posted on a main-thread Handler, resuming an
 * existing requestId through a TaskCoroutine, or a new MainViewModel2.launchRequest. The error
 * state sets errorShown, and back presses are only dispatched after that. handler and
 * pendingRunnable are shared by startGeneration and onDestroy so a posted navigation can be
 * withdrawn, and the Lottie view follows onStart, onStop and onDestroy.
 */
package com.ai.avatar.face.portrait.app.ui.activity;

import android.os.BaseBundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.session.o02z;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.tasks.ComponentRegistry;
import app.common.TaskCoroutine;
import app.callbacks.AIPhotosGenerateCallback;
import app.callbacks.BaseInsetsListener;
import app.callbacks.GenerateCallback;
import app.callbacks.GenerateNavigationTask;
import app.callbacks.GenerateViewModelSupplier;
import app.databinding.ActivityCommonGenerateBinding;
import app.viewmodel.MainViewModel2;
import app.viewmodel.StyleFetchTask;

import com.ai.avatar.face.portrait.app.model.ResultMapper;
import com.ai.avatar.face.portrait.app.utils.AvatarUtils;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;
import com.airbnb.lottie.LottieAnimationView;

import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.BuildersKt;

import java.util.List;

import home.ErrorCode;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.ViewModelKt;
import androidx.viewbinding.ViewBinding;

public final class AIPhotosGenerateActivity extends BaseInsetsListener {
    public static final int DEFAULT_INT = 0;
    public static final int STABILITY = 0;
    /**
     * Fields from faceNum to originPath are filled only in initViews, so startGeneration must not
     * run before it.
     */
    public int faceNum;
    public int styleId;
    public int sex;
    /**
     * Typed as Object but always holds a List, which startGeneration casts back; initViews
     * replaces it with a list that has blank entries removed.
     */
    public Object demoFemaleList = CollectionsKt.emptyList();
    public Object demoMaleList = CollectionsKt.emptyList();
    /**
     * Null means the extra_cover_index extra was absent, which is different from an explicit index
     * of 0.
     */
    public Integer coverIndex;
    public boolean isDemo;
    public String originPath;
    public LottieAnimationView lottieAnimationView;
    /**
     * MainViewModel2 is read through getValue() at each use instead of being stored in a field of
     * its own.
     */
    public final ComponentRegistry viewModel = new ComponentRegistry(Reflection.getOrCreateKotlinClass(MainViewModel2.class),
            new GenerateViewModelSupplier(this, 1), new GenerateViewModelSupplier(this, 0), new GenerateViewModelSupplier(this, 2));
    /**
     * Set only by the demo path of startGeneration; onDestroy uses it with pendingRunnable to
     * cancel the delayed navigation.
     */
    public Handler handler;
    public GenerateNavigationTask pendingRunnable;
    public String requestId = "";
    public String styleName = "";
    /**
     * True only while the error state is on screen; dispatchBackPress reads it.
     */
    public boolean errorShown;
    public boolean fromDetailPage = true;
    public int errorCode;

    @Override
    public final ViewBinding createBinding() {
        return ActivityCommonGenerateBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void initViews() {
        this.lottieAnimationView = ((ActivityCommonGenerateBinding) getBinding()).lottieView;
        // Each missing numeric extra falls back to DEFAULT_INT (0), and each missing string extra
        // to "", so later length checks never see null.
        this.faceNum = getIntent().getIntExtra("extra_face_num", DEFAULT_INT);
        this.styleId = getIntent().getIntExtra("styleId", DEFAULT_INT);
        String requestId = getIntent().getStringExtra("requestId");
        if (requestId == null) {
            requestId = "";
        }
        this.requestId = requestId;
        String styleName = getIntent().getStringExtra("style_name");
        if (styleName == null) {
            styleName = "";
        }
        this.styleName = styleName;
        this.isDemo = getIntent().getBooleanExtra("is_demo", false);
        this.sex = getIntent().getIntExtra("sex", DEFAULT_INT);

        // Null list extras become empty lists. Blank entries are dropped, so ["a.jpg", " ", ""]
        // becomes ["a.jpg"]. A null element fails checkNotNull and throws.
        ArrayList<String> femaleExtra = getIntent().getStringArrayListExtra("demoFemale");
        Iterable female = (Iterable) (femaleExtra == null ? CollectionsKt.emptyList() : femaleExtra);
        ArrayList filteredFemale = new ArrayList();
        for (Object item : female) {
            String itemF = (String) item;
            Intrinsics.checkNotNull(itemF);
            if (!StringsKt.isBlank(itemF)) {
                filteredFemale.add(itemF);
            }
        }
        this.demoFemaleList = filteredFemale;

        ArrayList<String> maleExtra = getIntent().getStringArrayListExtra("demoMale");
        Iterable male = (Iterable) (maleExtra == null ? CollectionsKt.emptyList() : maleExtra);
        ArrayList filteredMale = new ArrayList();
        for (Object item : male) {
            String itemM = (String) item;
            Intrinsics.checkNotNull(itemM);
            if (!StringsKt.isBlank(itemM)) {
                filteredMale.add(itemM);
            }
        }
        this.demoMaleList = filteredMale;
        this.originPath = getIntent().getStringExtra("origin_path");
        // coverIndex is set only when the bundle exists and contains the key, so a missing extra
        // leaves it null rather than 0.
        BaseBundle extras = getIntent().getExtras();
        Integer coverIndex = null;
        if (extras != null) {
            BaseBundle checkedExtras;
            if (extras.containsKey("extra_cover_index")) {
                checkedExtras = extras;
            } else {
                checkedExtras = null;
            }
            if (checkedExtras != null) {
                coverIndex = checkedExtras.getInt("extra_cover_index");
            }
        }
        this.coverIndex = coverIndex;
        this.fromDetailPage = getIntent().getBooleanExtra("from_detail_page", true);
        // Click handler index 0 is wired to the close button and index 1 to the error view's
        // try-again text; the close button is then hidden (8 is GONE) while generation runs.
        CommonUtils.setOnClickAction(((ActivityCommonGenerateBinding) getBinding()).closeButton, new AIPhotosGenerateCallback(this, 0));
        CommonUtils.setOnClickAction((TextView) ((ActivityCommonGenerateBinding) getBinding()).errorView.tryAgain, new AIPhotosGenerateCallback(this, 1));
        ((ActivityCommonGenerateBinding) getBinding()).closeButton.setVisibility(8);
        MainViewModel2 viewModel2 = (MainViewModel2) this.viewModel.getValue();
        int styleIdValue = this.styleId;
        AIPhotosGenerateCallback callback = new AIPhotosGenerateCallback(this, 2);
        CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel2);
        CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        // The style fetch runs in the view model's scope on the IO dispatcher and reports to
        // callback index 2. It is not awaited, so startGeneration starts at the same time.
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new StyleFetchTask(viewModel2, styleIdValue, callback, null));
        startGeneration();
    }

    @Override
    public final void dispatchBackPress() {
        // Back presses are swallowed while generating; they reach the base class only after an
        // error state has set errorShown.
        if (this.errorShown) {
            super.dispatchBackPress();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Resuming here pairs with the pause in onStop, so the animation does not run while the
        // activity is not visible.
        LottieAnimationView lottieAnimationView = this.lottieAnimationView;
        if (lottieAnimationView != null) {
            lottieAnimationView.resumeAnimation();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        LottieAnimationView lottieAnimationView = this.lottieAnimationView;
        if (lottieAnimationView != null) {
            lottieAnimationView.pauseAnimation();
        }
    }

    public final void startGeneration() {
        // Demo runs skip the check. A non-demo run that fails it shows the mapped error for -102,
        // shows the close button and sets errorShown, so back and close both work. Nothing is
        // launched in that case.
        if (!this.isDemo && !com.bumptech.glide.o05v.c(this)) {
            ActivityCommonGenerateBinding binding = (ActivityCommonGenerateBinding) getBinding();
            ErrorCode errorReason = ErrorCode.ERROR_OTHER;
            AvatarUtils.showMappedErrorState(binding, -102, errorCode, 8);
            ((ActivityCommonGenerateBinding) getBinding()).closeButton.setVisibility(0);
            this.errorShown = true;
            return;
        }
        ((ConstraintLayout) ((ActivityCommonGenerateBinding) getBinding()).errorView.constraintLayout).setVisibility(8);
        ((ActivityCommonGenerateBinding) getBinding()).contentLayout.setVisibility(0);
        ((ActivityCommonGenerateBinding) getBinding()).closeButton.setVisibility(8);
        this.errorShown = false;
        // The demo path needs at least one non-empty demo list; a demo with both lists empty falls
        // through to the request paths below.
        if (this.isDemo && (!((List) this.demoFemaleList).isEmpty() || !((List) this.demoMaleList).isEmpty())) {
            int i = this.sex;
            Object female = this.demoFemaleList;
            Object male = this.demoMaleList;
            Integer index = this.coverIndex;
            String path = this.originPath;
            Handler handler = this.handler;
            // Any earlier posted navigation is withdrawn before a new one is posted, so a retry
            // does not navigate twice.
            if (handler != null) {
                GenerateNavigationTask runnable2 = this.pendingRunnable;
                if (runnable2 == null) {
                    return;
                }
                handler.removeCallbacks(runnable2);
            }
            Handler newHandler = new Handler(Looper.getMainLooper());
            GenerateNavigationTask runnable = new GenerateNavigationTask(this, i, (List) female, (List) male, index, path);
            this.handler = newHandler;
            this.pendingRunnable = runnable;
            // The demo result is opened after a fixed 3000 ms delay on the main looper.
            newHandler.postDelayed(runnable, 3000L);
        } else {
            String originPath = this.originPath;
            List orgImageList = null;
            // orgImageList stays null when originPath is null or empty; otherwise it is a
            // one-element list such as ["/x/y.jpg"].
            if (originPath != null && originPath.length() > 0) {
                orgImageList = CollectionsKt.listOf(originPath);
            }
            // A non-empty requestId resumes that request through TaskCoroutine with callback index
            // 3 and returns, so no new request is made.
            if (this.requestId.length() > 0) {
                String requestIdValue = this.requestId;
                MainViewModel2 viewModel2 = (MainViewModel2) this.viewModel.getValue();
                AIPhotosGenerateCallback callback = new AIPhotosGenerateCallback(this, 3);
                Intrinsics.checkNotNullParameter(requestIdValue, "requestId");
                CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel2);
                CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new TaskCoroutine(viewModel2, requestIdValue, callback, null, 5));
                return;
            }
            int i2 = this.faceNum;
            int styleId = this.styleId;
            // This is always "" here, because the non-empty case returned above.
            String str = this.requestId;
            Integer index = this.coverIndex;
            o02z.v("aiphoto_start");
            MainViewModel2 viewModel2 = (MainViewModel2) this.viewModel.getValue();
            // sex is written onto the view model before launchRequest, so that call sees the
            // current value.
            viewModel2.sex = this.sex;
            ResultMapper resultMapper = new ResultMapper(29);
            GenerateCallback callback = new GenerateCallback(this, orgImageList, styleId, index, 0);
            MainViewModel2.launchRequest(viewModel2, i2, orgImageList, styleId, str, index, resultMapper, callback, 64);
        }
    }

    @Override
    public final void onDestroy() {
        // Removing the pending runnable stops the delayed demo navigation from firing on a
        // destroyed activity.
        Handler handler = this.handler;
        if (handler != null) {
            GenerateNavigationTask runnable = this.pendingRunnable;
            if (runnable == null) {
                return;
            }
            handler.removeCallbacks(runnable);
        }
        this.handler = null;
        this.pendingRunnable = null;
        LottieAnimationView lottieAnimationView = this.lottieAnimationView;
        if (lottieAnimationView != null) {
            lottieAnimationView.cancelAnimation();
        }
        super.onDestroy();
    }
}
