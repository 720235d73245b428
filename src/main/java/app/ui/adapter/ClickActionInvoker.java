package app.ui.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.aitools.AvatarDeleteCoroutine;
import app.aitools.HistoryFragment;
import app.animation.ActionDispatcher;
/* Library copy (import of the androidx.activity back-handler copy in kind 14), not compiled: it calls members androidx.activity keeps internal, and no app code builds this kind.
import app.animation.DisposeAction;
*/
import app.billing.BillingManager;
import app.callbacks.LanguageSelectClickHandler;
import app.callbacks.RefaceSearchCallback;
import app.callbacks.ResultActivityCallback;
import app.coroutine2.CategoryListener;
import app.mundo.TitleTabAdapter;
import app.mundo.TitleTabBarItem;
import app.mundo.TitleTabViewHolder;
import app.mundo.TryMoreContentAdapter;
import app.purchase.PurchaseAction;
import app.reface.StyleIdCallback;
import app.util3.CommonUtils;
import app.viewmodel.CoinShopViewModel;
import app.viewmodel.PurchaseCoinsTask;
import app.viewmodel.StateResetCoroutine;

import com.ai.avatar.face.portrait.app.model.AvatarListChildEntity;
import com.ai.avatar.face.portrait.app.model.MundoBean;
import com.ai.avatar.face.portrait.app.model.RefaceBean;
import com.ai.avatar.face.portrait.app.model.RefaceResultPatternBean;
import com.ai.avatar.face.portrait.app.model.RefaceSubBean;
import com.ai.avatar.face.portrait.app.ui.activity.aging.AgingGenerateActivity;
import com.google.gson.Gson;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView.Adapter;

// Function that picks its action by kind and applies it to the two captured values.
public final class ClickActionInvoker implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * kind selects the branch in invoke. first and second must have the types that branch casts
     * them to, or invoke throws ClassCastException.
     */
    public ClickActionInvoker(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg) {
        // Branches that check arg as "it" are view clicks. The View is only null-checked and then
        // unused.
        switch (this.kind) {
            case 0: {
                MundoBean bean = (MundoBean) this.first;
                BannerDetailAdapter state = (BannerDetailAdapter) this.second;
                Intrinsics.checkNotNullParameter((View) arg, "it");
                // The bundle with the category name is only built for beans with a non-empty style
                // id. The listener runs for every bean.
                if (bean.getStyleId().length() > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("catename", bean.getCateName());
                    android.support.v4.media.session.o02z.t(bundle, "home_midbanner_click");
                }
                state.listener.invoke(bean);
                return Unit.INSTANCE;
            }
            // Cases 1 to 5 and 23 come from the adapter-and-bean constructor, which stores the
            // bean first and the adapter second.
            case 1: {
                SectionDetailAdapter adapter = (SectionDetailAdapter) this.second;
                MundoBean bean = (MundoBean) this.first;
                Intrinsics.checkNotNullParameter((View) arg, "it");
                adapter.callback.invoke(bean);
                return Unit.INSTANCE;
            }
            case 2: {
                MundoAdapter continuation = (MundoAdapter) this.second;
                MundoBean bean = (MundoBean) this.first;
                Intrinsics.checkNotNullParameter((View) arg, "it");
                continuation.listener.invoke(bean);
                return Unit.INSTANCE;
            }
            case 3: {
                MundoGridAdapter adapter = (MundoGridAdapter) this.second;
                MundoBean bean = (MundoBean) this.first;
                Intrinsics.checkNotNullParameter((View) arg, "it");
                adapter.getClickListener().invoke(bean);
                return Unit.INSTANCE;
            }
            case 4: {
                HomeAllToolsAdapter adapter = (HomeAllToolsAdapter) this.second;
                MundoBean bean = (MundoBean) this.first;
                Intrinsics.checkNotNullParameter((View) arg, "it");
                adapter.listener.invoke(bean);
                return Unit.INSTANCE;
            }
            case 5: {
                HomeSectionAdapter adapter = (HomeSectionAdapter) this.second;
                MundoBean bean = (MundoBean) this.first;
                Intrinsics.checkNotNullParameter((View) arg, "it");
                adapter.presenter.invoke(bean);
                return Unit.INSTANCE;
            }
            case 6: {
                LanguageAdapter adapter = (LanguageAdapter) this.first;
                LanguageItem item = (LanguageItem) this.second;
                Intrinsics.checkNotNullParameter((View) arg, "it");
                ArrayList items = adapter.items;
                LanguageItem selectedItem = adapter.selectedItem;
                Intrinsics.checkNotNullParameter(items, "<this>");
                // Both indices are read before the selection moves, so the old row and the new row
                // are each redrawn.
                int oldIndex = items.indexOf(selectedItem);
                int newIndex = items.indexOf(item);
                adapter.selectedItem = item;
                LanguageSelectClickHandler clickListener = adapter.listener;
                // The listener is optional. The redraw happens even when none is set.
                if (clickListener != null) {
                    clickListener.invoke(item);
                }
                adapter.notifyItemChanged(oldIndex);
                adapter.notifyItemChanged(newIndex);
                return Unit.INSTANCE;
            }
            case 7: {
                RefaceDetailAdapter adapter = (RefaceDetailAdapter) this.first;
                RefaceSubBean sub = (RefaceSubBean) this.second;
                Intrinsics.checkNotNullParameter((View) arg, "it");
                // Cases 7 to 12 all accept an unset listener. The click is then dropped.
                StyleIdCallback listener = adapter.listener;
                if (listener != null) {
                    listener.invoke(sub.getSty_id());
                }
                return Unit.INSTANCE;
            }
            case 8: {
                RefaceMoreAdapter adapter = (RefaceMoreAdapter) this.first;
                RefaceBean bean = (RefaceBean) this.second;
                Intrinsics.checkNotNullParameter((View) arg, "it");
                ActionDispatcher clickListener = adapter.clickListener;
                if (clickListener != null) {
                    // Passes the category id and name, not the bean. Case 12 does the same.
                    clickListener.invoke(bean.getCateId(), bean.getCateName());
                }
                return Unit.INSTANCE;
            }
            case 9: {
                RefacePatternAdapter adapter = (RefacePatternAdapter) this.first;
                RefaceResultPatternBean pattern = (RefaceResultPatternBean) this.second;
                Intrinsics.checkNotNullParameter((View) arg, "it");
                RefaceSearchCallback listener = adapter.listener;
                if (listener != null) {
                    listener.invoke(pattern);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                RefaceResultAdapter adapter = (RefaceResultAdapter) this.first;
                RefaceResultPatternBean pattern = (RefaceResultPatternBean) this.second;
                Intrinsics.checkNotNullParameter((View) arg, "it");
                ResultActivityCallback callback = adapter.callback;
                if (callback != null) {
                    callback.invoke(pattern);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                SwapStyleAdapter adapter = (SwapStyleAdapter) this.first;
                RefaceSubBean sub = (RefaceSubBean) this.second;
                Intrinsics.checkNotNullParameter((View) arg, "it");
                CategoryListener listener = adapter.listener;
                if (listener != null) {
                    // Passes the style id together with its preview URL.
                    listener.invoke(sub.getSty_id(), sub.getPreviewUrl());
                }
                return Unit.INSTANCE;
            }
            case 12: {
                SwapStyleMoreAdapter adapter = (SwapStyleMoreAdapter) this.first;
                RefaceBean bean = (RefaceBean) this.second;
                Intrinsics.checkNotNullParameter((View) arg, "it");
                ActionDispatcher clickListener = adapter.clickListener;
                if (clickListener != null) {
                    clickListener.invoke(bean.getCateId(), bean.getCateName());
                }
                return Unit.INSTANCE;
            }
            /* Library copy (Compose state pair update and the androidx.activity back-handler registration of a Compose BackHandler), not compiled: it calls members Compose and androidx.activity keeps internal, and no app code builds this kind.
            case 13: {
                r0.o02z holder = (r0.o02z) this.first;
                g0.a1_2 oldValue = (g0.a1_2) this.second;
                g0.a1_2 newValue = (g0.a1_2) arg;
                // The old value captured at construction is paired with the new value passed in.
                g0.p pair = new g0.p(oldValue, newValue);
                holder.p011.setValue(pair);
                return Unit.INSTANCE;
            }
            case 14: {
                q07g.o02z owner = (q07g.o02z) this.first;
                q06f.o05v item = (q06f.o05v) this.second;
                t0.v_2 result = (t0.v_2) arg;
                // owner.p011 takes priority. Only when it is null is owner.p022 needed, and a null
                // there throws IllegalStateException.
                u7.o03x handler = owner.p011;
                if (handler != null) {
                    u7.o03x.p011(handler, item.p022);
                } else {
                    q05a.t_2 holder = owner.p022;
                    if (holder == null) {
                        throw new IllegalStateException("Unreachable");
                    }
                    androidx.fragment.app.k0_2 backCallback = item.p011;
                    Intrinsics.checkNotNullParameter(backCallback, "onBackPressedCallback");
                    q05a.q_2 backHandler = new q05a.q_2(backCallback, null);
                    q05a.p backEntry = new q05a.p(backCallback, backHandler);
                    // The entry is added to the callback's own list before it is handed on.
                    backCallback.p011.add(backEntry);
                    u7.o03x.p011(holder.p022, backEntry);
                }
                // Both paths return a DisposeAction of kind 8 over the same owner and item.
                return new DisposeAction(8, owner, item);
            }
            */
            case 15: {
                Context context = (Context) this.first;
                CoinShopViewModel viewModel = (CoinShopViewModel) this.second;
                String productId = (String) arg;
                Intrinsics.checkNotNullParameter(productId, "productId");
                Activity activity = null;
                // A purchase needs an Activity. With any other Context the click does nothing.
                if (context instanceof Activity) {
                    activity = (Activity) context;
                }
                Activity hostActivity = activity;
                if (hostActivity != null) {
                    // The StateResetCoroutine is launched before either purchase path.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StateResetCoroutine(viewModel, null, 1));
                    PurchaseAction purchaseAction = new PurchaseAction(viewModel, hostActivity, productId, 5);
                    LifecycleOwner owner = null;
                    // Only a host that is a LifecycleOwner goes through BillingManager.
                    // Otherwise PurchaseCoinsTask runs in the view model scope instead.
                    if (hostActivity instanceof LifecycleOwner) {
                        owner = (LifecycleOwner) hostActivity;
                    }
                    if (owner == null) {
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PurchaseCoinsTask(viewModel, null, 2));
                    } else {
                        BillingManager.launchPurchaseFlow(productId, owner, purchaseAction);
                    }
                }
                return Unit.INSTANCE;
            }
            case 16: {
                androidx.compose.ui.layout.Placeable upper = (androidx.compose.ui.layout.Placeable) this.first;
                androidx.compose.ui.layout.Placeable lower = (androidx.compose.ui.layout.Placeable) this.second;
                androidx.compose.ui.layout.Placeable.PlacementScope scope = (androidx.compose.ui.layout.Placeable.PlacementScope) arg;
                Intrinsics.checkNotNullParameter(scope, "$this$layout");
                scope.place(upper, 0, 0, 0.0F);
                scope.place(lower, 0, upper.getHeight(), 0.0F);
                return Unit.INSTANCE;
            }
            /* Library copy (Compose state write with an observer and the Compose Recomposer shutdown on effect-job completion), not compiled: it calls members Compose runtime keeps internal, and no app code builds this kind.
            case 17: {
                t0.m_2 owner = (t0.m_2) this.first;
                x.w_2 callback = (x.w_2) this.second;
                // owner receives the value first. The optional callback then sees the same value.
                owner.q(arg);
                if (callback != null) {
                    callback.invoke(arg);
                }
                return Unit.INSTANCE;
            }
            case 18: {
                t0.g1_2 owner = (t0.g1_2) this.first;
                Throwable cause = (Throwable) this.second;
                Throwable error = (Throwable) arg;
                // Everything below runs under owner.p033's lock, so the stored cause and the
                // ShutDown signal are set together.
                synchronized (owner.p033) {
                    if (cause != null) {
                        if (error != null) {
                            // A CancellationException is never passed along with cause. Any other
                            // error is.
                            if (error instanceof CancellationException) {
                                error = null;
                            }
                            if (error != null) {
                                com.bumptech.glide.o05v.p011(cause, error);
                            }
                        }
                    } else {
                        cause = null;
                    }
                    owner.p055 = cause;
                    jo.l0_2 dispatcher = owner.k;
                    t0.d1_2 shutDown = t0.d1_2.ShutDown;
                    dispatcher.getClass();
                    dispatcher.p100(null, shutDown);
                }
                return Unit.INSTANCE;
            }
            */
            case 19: {
                String empty = "";
                Context context = (Context) this.first;
                AvatarListChildEntity entity = (AvatarListChildEntity) this.second;
                ((Integer) arg).getClass();
                int defaultIndex = AgingGenerateActivity.DEFAULT_VALUE;
                List list = HistoryFragment.splitNonBlank(entity.getOriginal());
                String json;
                // An empty list gives an empty image_path extra rather than the JSON text "[]".
                if (list.isEmpty()) {
                    json = "";
                } else {
                    json = new Gson().toJson(list);
                    Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
                }
                String temp1_string = entity.getTemp1_string();
                Integer parsed;
                int intValue;
                // sex falls back to 0 when temp1_string is null or StringsKt.toIntOrNull returns null.
                if (temp1_string != null && (parsed = StringsKt.toIntOrNull(temp1_string)) != null) {
                    intValue = parsed.intValue();
                } else {
                    intValue = 0;
                }
                Integer sex = intValue;
                String temp2_string = entity.getTemp2_string();
                // task_id becomes an empty string when temp2_string is null. requestId is passed
                // as it is, even if null.
                String taskId = temp2_string != null ? temp2_string : empty;
                String requestId = entity.getRequestId();
                Intent intent = CommonUtils.newIntentWithExtra(context, "image_path", json, AgingGenerateActivity.class)
                        .putExtra("sex", sex)
                        .putExtra("task_id", taskId)
                        .putExtra("requestId", requestId)
                        .putExtra("from_detail_page", false);
                Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
                if (!(context instanceof Activity)) {
                    // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which Android requires when
                    // starting an activity from a non-Activity context.
                    intent.addFlags(268435456);
                }
                context.startActivity(intent);
                return Unit.INSTANCE;
            }
            case 20: {
                HistoryFragment fragment = (HistoryFragment) this.first;
                AvatarListChildEntity entity = (AvatarListChildEntity) this.second;
                // true launches AvatarDeleteCoroutine on Dispatchers.getIO(). false clears isLayoutReady and
                // hides the loading view.
                if (((Boolean) arg).booleanValue()) {
                    LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(fragment);
                    CoroutineDispatcher dispatchers = Dispatchers.getDefault();
                    BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new AvatarDeleteCoroutine(fragment, entity, null, 1));
                } else {
                    fragment.isLayoutReady = false;
                    fragment.hideLoadingView();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                Dialog dialog = (Dialog) this.first;
                Function0 callback = (Function0) this.second;
                Intrinsics.checkNotNullParameter((View) arg, "it");
                // The dialog is dismissed before the callback runs.
                dialog.dismiss();
                callback.invoke();
                return Unit.INSTANCE;
            }
            case 22: {
                TitleTabViewHolder holder = (TitleTabViewHolder) this.first;
                TitleTabAdapter adapter = (TitleTabAdapter) this.second;
                Intrinsics.checkNotNullParameter((View) arg, "it");
                int bindingAdapterPosition = holder.getBindingAdapterPosition();
                // -1 is RecyclerView.NO_POSITION, so a tap on a holder that is no longer bound is
                // ignored. The position is read at click time, so it stays current.
                if (bindingAdapterPosition != -1) {
                    adapter.selectTab(bindingAdapterPosition);
                    // The tab is selected before the listener receives its targetPosition.
                    adapter.listener.invoke(((TitleTabBarItem) adapter.getCurrentList().get(bindingAdapterPosition)).targetPosition);
                }
                return Unit.INSTANCE;
            }
            case 23: {
                TryMoreContentAdapter adapter = (TryMoreContentAdapter) this.second;
                MundoBean bean = (MundoBean) this.first;
                Intrinsics.checkNotNullParameter((View) arg, "it");
                adapter.onItemClick.invoke(bean);
                return Unit.INSTANCE;
            }
            /* Library copy (a library store write under obfuscated names, yj and s4), not compiled: it calls members that library keeps internal, and no app code builds this kind.
            // Every kind not listed above, 24 and up included, lands here. This is the only branch
            // that returns null.
            default: {
                yj.o08g owner = (yj.o08g) this.first;
                String name = (String) this.second;
                s4.o02z store = (s4.o02z) arg;
                owner.getClass();
                store.p044(yj.o08g.p044, name);
                owner.p088(store, name);
                return null;
            }
            */
        }
        // The library-copy kinds (13, 14, 17, 18 and the default) are out of the build: their kinds return null.
        return null;
    }

    /**
     * Builds a kind 19 invoker with first set to context and second set to entity.
     */
    public ClickActionInvoker(Context context, HistoryFragment fragment, AvatarListChildEntity entity) {
        this.kind = 19;
        this.first = context;
        this.second = entity;
    }

    /**
     * The adapter goes in second and the bean in first, matching the casts in the MundoBean click
     * branches.
     */
    public ClickActionInvoker(Adapter adapter, MundoBean mundoBean, int kind) {
        this.kind = kind;
        this.second = adapter;
        this.first = mundoBean;
    }
}
