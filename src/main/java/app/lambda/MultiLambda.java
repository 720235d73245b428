package app.lambda;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Build;
import android.view.KeyEvent;

import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.aitools.AiToolsFragment;
import app.aitools.HistoryFragment;
import app.aitools.HomeFragment;
import app.mundo.TryMoreFragment;

/* Library copy import (a runtime-permission library's explain/forward callback, out of the build), not compiled: only the permission-library case below used it.
import com.ai.avatar.face.portrait.app.utils.CallbackDispatcher;
*/
import com.google.android.gms.internal.ads.pj_2;
import com.google.android.gms.internal.ads.v7_2;

/* Imports that only the library-copy cases below use, not compiled with them.
import i2.i1_2;
import i2.k1_2;
import i2.r0_2;
import i2.u_2;
*/

/* Imports that only the library-copy cases below use, not compiled with them.
import app.report.e1_2;
*/

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/* Imports that only the library-copy cases below use, not compiled with them.
import p1.x_2;
*/
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

/**
 * Several merged zero-argument lambdas; {@code caseIndex} selects which body runs.
 */
public final class MultiLambda extends Lambda<Object> implements Function0<Object> {
    public final int caseIndex;
    public final Object target;
    public final Object extra;

    /**
     * target and extra have different types for each caseIndex; a pairing that does not match its
     * case fails with ClassCastException when p011 runs.
     */
    public MultiLambda(int caseIndex, Object target, Object extra) {
        super(0);
        this.caseIndex = caseIndex;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        // Indexes 0 to 13 have their own bodies, and any other value falls through to the
        // TryMoreFragment body.
        switch (this.caseIndex) {
            /* Library copy (Compose UI internals under obfuscated packages: layout-node, key-input, graphics-layer and range steps), not compiled: it calls members Compose keeps internal, and no app code builds this kind.
            case 0:
                ((c2.o03x) this.target).p044((i1.b_2) this.extra);
                return Unit.INSTANCE;
            case 1:
                v7_2 nodeChain = ((u_2) this.target).F;
                ObjectRef objectRef = (ObjectRef) this.extra;
                i1.b_2 head = (i1.b_2) nodeChain.g;
                // The walk is skipped entirely unless the head has flag 8 set.
                if ((head.d & 8) != 0) {
                    for (i1.b_2 node = (k1_2) nodeChain.f; node != null; node = node.e) {
                        if ((node.c_3 & 8) != 0) {
                            i1.b_2 current = node;
                            v0.o05v heap = null;
                            while (current != null) {
                                if (current instanceof i1_2) {
                                    i1_2 semanticsModifier = (i1_2) current;
                                    if (semanticsModifier.h()) {
                                        p2.b_2 config = new p2.b_2();
                                        objectRef.element = config;
                                        config.d = true;
                                    }
                                    if (semanticsModifier.L()) {
                                        ((p2.b_2) objectRef.element).c = true;
                                    }
                                    // Whatever config objectRef holds at this point is passed
                                    // here, whether it was just created above or came from an
                                    // earlier node.
                                    semanticsModifier.a((p2.o_2) objectRef.element);
                                } else if ((current.c_3 & 8) != 0 && current instanceof i2.o09h) {
                                    i1.b_2 child = ((i2.o09h) current).p;
                                    int once = 0;
                                    while (child != null) {
                                        if ((child.c_3 & 8) != 0) {
                                            // The first matching child is kept in current. If a
                                            // second one turns up, current and every later match
                                            // are pushed onto the heap, and all of them are then
                                            // popped from there.
                                            if (++once == 1) {
                                                current = child;
                                            } else {
                                                if (heap == null) {
                                                    i1.b_2[] heap2 = new i1.b_2[16];
                                                    heap = new v0.o05v(heap2);
                                                }
                                                if (current != null) {
                                                    heap.p022(current);
                                                    current = null;
                                                }
                                                heap.p022(child);
                                            }
                                        }
                                        child = child.f;
                                    }
                                    // A single matching child is visited directly without using the stack.
                                    if (once == 1) {
                                        continue;
                                    }
                                }
                                current = i2.o10j.p055(heap);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 2:
                Function1 clickFunction = (Function1) this.target;
                x_2 obj = r0_2.M;
                clickFunction.invoke(obj);
                r0_2 apsHelper = (r0_2) this.extra;
                // Both comparisons are taken before D and E are overwritten.
                boolean callbackChanged = apsHelper.D != obj.k;
                boolean coroutineqChanged = apsHelper.E != obj.l;
                if (callbackChanged || coroutineqChanged) {
                    apsHelper.D = obj.k;
                    apsHelper.E = obj.l;
                    // o.v() never runs on the first call, because F is still false until the line
                    // below. After that it runs when l changed, or when l is true and k changed.
                    if (apsHelper.F && (coroutineqChanged || (obj.l && callbackChanged))) {
                        apsHelper.o.v();
                    }
                }
                apsHelper.F = true;
                // q is recomputed on every call, whether or not anything changed.
                obj.q = obj.k.p011(obj.m, obj.o, obj.n);
                return Unit.INSTANCE;
            case 3:
                return j2.h_2.p033((j2.h_2) this.target, (KeyEvent) this.extra);
            case 4:
                j2.n_2 delegate = (j2.n_2) this.extra;
                e1_2 baseAdController = (e1_2) this.target;
                p2.o09h firstRange = baseAdController.e;
                p2.o09h secondRange = baseAdController.f;
                Float f2 = baseAdController.c;
                Float f3 = baseAdController.d;
                // The change is the current range value minus the last recorded one, e.g. 12.5 now
                // and 10 before gives 2.5. A missing range or no earlier value counts as 0.
                float floatValue = (firstRange == null || f2 == null) ? 0.0f : ((Number) firstRange.p011.p011()).floatValue() - f2.floatValue();
                float floatValue2 = (secondRange == null || f3 == null) ? 0.0f : ((Number) secondRange.p011.p011()).floatValue() - f3.floatValue();
                if (floatValue != 0.0f || floatValue2 != 0.0f) {
                    int semanticsId = baseAdController.a;
                    int anchorId = delegate.q(semanticsId);
                    p2.h_2 anchorInfo = (p2.h_2) delegate.i().p022(delegate.l);
                    if (anchorInfo != null) {
                        // An IllegalStateException while setting bounds is swallowed so the focus
                        // bounds, invalidate and the range updates below still run.
                        try {
                            f4.o05v anchorNode = delegate.n;
                            if (anchorNode != null) {
                                Rect rect = delegate.a(anchorInfo);
                                anchorNode.p011.setBoundsInScreen(rect);
                            }
                        } catch (IllegalStateException illegalStateException) {
                        }
                    }
                    p2.h_2 focusInfo = (p2.h_2) delegate.i().p022(delegate.m);
                    if (focusInfo != null) {
                        try {
                            f4.o05v focusNode = delegate.o;
                            if (focusNode != null) {
                                Rect rect = delegate.a(focusInfo);
                                focusNode.p011.setBoundsInScreen(rect);
                            }
                        } catch (IllegalStateException illegalStateException2) {
                        }
                    }
                    delegate.d.invalidate();
                    p2.h_2 targetInfo = (p2.h_2) delegate.i().p022(anchorId);
                    if (targetInfo != null) {
                        p2.g_2 targetSemanticsNodeProvider = targetInfo.p011;
                        if (targetSemanticsNodeProvider != null) {
                            u_2 localNodeCoordinates = targetSemanticsNodeProvider.p033;
                            if (localNodeCoordinates != null) {
                                // Ranges are stored under the resolved anchorId, not the raw
                                // semantics id.
                                if (firstRange != null) {
                                    delegate.q.p088(anchorId, firstRange);
                                }
                                if (secondRange != null) {
                                    delegate.r.p088(anchorId, secondRange);
                                }
                                delegate.m(localNodeCoordinates);
                            }
                        }
                    }
                }
                // The current values are recorded even when nothing moved, so the next call
                // measures its change from this point.
                if (firstRange != null) {
                    baseAdController.c = (Float) firstRange.p011.p011();
                }
                if (secondRange != null) {
                    baseAdController.d = (Float) secondRange.p011.p011();
                }
                return Unit.INSTANCE;
            case 5:
                ((m1.o02z) this.target).q.invoke((m1.o03x) this.extra);
                return Unit.INSTANCE;
            case 6:
                Function0 nodeOfKey = (Function0) this.target;
                o1.o03x result = null;
                // A non-null result from nodeOfKey wins; otherwise the result is built from extra.
                if (nodeOfKey != null) {
                    result = (o1.o03x) nodeOfKey.invoke();
                    if (result != null) {
                        return result;
                    }
                }
                r0_2 surfaceRotation = (r0_2) this.extra;
                // extra is used only while p0().n is true; otherwise the result is null.
                if (!surfaceRotation.p0().n) {
                    surfaceRotation = null;
                }
                if (surfaceRotation != null) {
                    result = com.bumptech.glide.o06f.p011(0L, com.bumptech.glide.o05v.l(surfaceRotation.c));
                } else {
                    result = null;
                }
                return result;
            case 7:
                ((ObjectRef) this.target).element = ((n1.g_2) this.extra).e0();
                return Unit.INSTANCE;
            */
            case 8:
                // Mode 0 is Context.MODE_PRIVATE.
                SharedPreferences sharedPreferences = ((Context) this.target).getSharedPreferences((String) this.extra, 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026me, Context.MODE_PRIVATE)");
                return sharedPreferences;
            /* Library copy (DataStore preferences file), not compiled: it calls members DataStore keeps internal, and no app code builds this kind.
            case 9:
                Context applicationContext = (Context) this.target;
                Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                // The file name is extra's p022 with ".preferences_pb" appended.
                return q01b.o01z.s(applicationContext, ((pj_2) this.extra).p022.concat(".preferences_pb"));
            */
            /* Library copy (a runtime-permission library's request fragment: grant results), not compiled: it calls members that permission library keeps internal, and no app code builds this kind.
            case 10:
                tm.o09h permissionFragment = (tm.o09h) this.target;
                Map grantResults = (Map) this.extra;
                Intrinsics.checkNotNullExpressionValue(grantResults, "$grantResults");
                // When e() is false, the results are dropped and no state changes.
                if (!permissionFragment.e()) {
                    return Unit.INSTANCE;
                }
                // The granted set is rebuilt from this result alone.
                permissionFragment.d0.p077.clear();
                ArrayList onceDenied = new ArrayList();
                ArrayList permanentlyDenied = new ArrayList();
                for (Map.Entry entry : (Set<Map.Entry>) grantResults.entrySet()) {
                    String key = (String) entry.getKey();
                    if (((Boolean) entry.getValue()).booleanValue()) {
                        permissionFragment.d0.p077.add(key);
                        permissionFragment.d0.p088.remove(key);
                        permissionFragment.d0.p099.remove(key);
                    } else if (permissionFragment.shouldShowRequestPermissionRationale(key)) {
                        onceDenied.add(key);
                        permissionFragment.d0.p088.add(key);
                    } else {
                        permanentlyDenied.add(key);
                        permissionFragment.d0.p099.add(key);
                        permissionFragment.d0.p088.remove(key);
                    }
                }
                // With partial media access granted, denied image/video permissions are set aside.
                if (Build.VERSION.SDK_INT >= 34 && permissionFragment.d0.p077.contains("android.permission.READ_MEDIA_VISUAL_USER_SELECTED")) {
                    if (permissionFragment.d0.p088.contains("android.permission.READ_MEDIA_IMAGES")) {
                        permissionFragment.d0.p088.remove("android.permission.READ_MEDIA_IMAGES");
                        onceDenied.remove("android.permission.READ_MEDIA_IMAGES");
                        // Set-aside media permissions go into d0.a. They return to p088 only when
                        // the request does not end fully granted.
                        permissionFragment.d0.a.add("android.permission.READ_MEDIA_IMAGES");
                    } else if (permissionFragment.d0.p099.contains("android.permission.READ_MEDIA_IMAGES")) {
                        permissionFragment.d0.p099.remove("android.permission.READ_MEDIA_IMAGES");
                        permanentlyDenied.remove("android.permission.READ_MEDIA_IMAGES");
                        permissionFragment.d0.a.add("android.permission.READ_MEDIA_IMAGES");
                    }
                    if (permissionFragment.d0.p088.contains("android.permission.READ_MEDIA_VIDEO")) {
                        permissionFragment.d0.p088.remove("android.permission.READ_MEDIA_VIDEO");
                        onceDenied.remove("android.permission.READ_MEDIA_VIDEO");
                        permissionFragment.d0.a.add("android.permission.READ_MEDIA_VIDEO");
                    } else if (permissionFragment.d0.p099.contains("android.permission.READ_MEDIA_VIDEO")) {
                        permissionFragment.d0.p099.remove("android.permission.READ_MEDIA_VIDEO");
                        permanentlyDenied.remove("android.permission.READ_MEDIA_VIDEO");
                        permissionFragment.d0.a.add("android.permission.READ_MEDIA_VIDEO");
                    }
                }
                // Denied permissions are checked once more with xn.o01z.e, and any that pass move
                // to the granted set.
                ArrayList grantPermissions = new ArrayList();
                grantPermissions.addAll(permissionFragment.d0.p088);
                grantPermissions.addAll(permissionFragment.d0.p099);
                int size = grantPermissions.size();
                for (int index = 0; index < size; index++) {
                    String str = (String) grantPermissions.get(index);
                    if (xn.o01z.e(permissionFragment.requireContext(), str)) {
                        permissionFragment.d0.p088.remove(str);
                        permissionFragment.d0.p077.add(str);
                    }
                }
                // The request counts as complete when the number granted equals the size of p044.
                if (permissionFragment.d0.p077.size() == permissionFragment.d0.p044.size()) {
                    ((tm.o01z) permissionFragment.e0).p011();
                } else {
                    // Dispatch needs a dispatcher plus either new permanent denials or a non-empty
                    // p100. p100 is cleared before the call, and the callback gets a copy of p099,
                    // not the live set.
                    if (permissionFragment.d0.d != null && (!permanentlyDenied.isEmpty() || !permissionFragment.d0.p100.isEmpty())) {
                        permissionFragment.d0.p100.clear();
                        CallbackDispatcher callbackDispatcher = permissionFragment.d0.d;
                        Intrinsics.checkNotNull(callbackDispatcher);
                        ga.o02z scope = ((tm.o01z) permissionFragment.e0).p033;
                        LinkedHashSet denied = permissionFragment.d0.p099;
                        callbackDispatcher.dispatch(scope, new ArrayList(denied));
                    }
                    // This runs before p011 so that the restored permissions are in p088 when it
                    // is called.
                    for (String pending : (LinkedHashSet<String>) permissionFragment.d0.a) {
                        permissionFragment.d0.p088.add(pending);
                    }
                    permissionFragment.d0.a.clear();
                    ((tm.o01z) permissionFragment.e0).p011();
                }
                return Unit.INSTANCE;
            */
            case 11:
                // The store owner's default factory is preferred. The fragment's own factory is
                // used when the owner has none or returns null.
                ViewModelStoreOwner store = (ViewModelStoreOwner) ((Lazy) this.extra).getValue();
                HasDefaultViewModelProviderFactory factoryOwner = store instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) store : null;
                Factory factory;
                return ((factoryOwner == null || (factory = factoryOwner.getDefaultViewModelProviderFactory()) == null) ? ((AiToolsFragment) this.target).getDefaultViewModelProviderFactory() : factory);
            case 12:
                ViewModelStoreOwner store1 = (ViewModelStoreOwner) ((Lazy) this.extra).getValue();
                HasDefaultViewModelProviderFactory factoryOwner1 = store1 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) store1 : null;
                Factory factory1;
                return ((factoryOwner1 == null || (factory1 = factoryOwner1.getDefaultViewModelProviderFactory()) == null) ? ((HomeFragment) this.target).getDefaultViewModelProviderFactory() : factory1);
            case 13:
                ViewModelStoreOwner store2 = (ViewModelStoreOwner) ((Lazy) this.extra).getValue();
                HasDefaultViewModelProviderFactory factoryOwner2 = store2 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) store2 : null;
                Factory factory2;
                return ((factoryOwner2 == null || (factory2 = factoryOwner2.getDefaultViewModelProviderFactory()) == null) ? ((HistoryFragment) this.target).getDefaultViewModelProviderFactory() : factory2);
            default:
                ViewModelStoreOwner store3 = (ViewModelStoreOwner) ((Lazy) this.extra).getValue();
                HasDefaultViewModelProviderFactory factoryOwner3 = store3 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) store3 : null;
                Factory factory3;
                return ((factoryOwner3 == null || (factory3 = factoryOwner3.getDefaultViewModelProviderFactory()) == null) ? ((TryMoreFragment) this.target).getDefaultViewModelProviderFactory() : factory3);
        }
    }
}
