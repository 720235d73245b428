/*
 * A single coroutine body class whose behaviour is picked by kind: 0 to 4 each have a branch, and
 * 5 or any other value takes the default branch. Callers start it through invoke, which builds a
 * fresh instance of the same kind with create and runs invokeSuspend once with Unit. Kind 1 posts
 * a refresh-button event, kind 2 reads, decrypts and loads the ad configuration asset, and kind 3
 * returns the Choreographer. The default branch walks the billing listener set and launches a
 * state reset for each coin shop view model it finds. Kinds 0 and 4 only rethrow a failed result
 * and return Unit.
 */
package app.viewmodel;

import android.content.Context;
import android.os.Bundle;
import android.util.Base64;
import android.view.Choreographer;

import com.ai.avatar.face.portrait.app.model.RefreshBtnUIEvent;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CopyOnWriteArraySet;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.text.Charsets;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.ViewModelKt;
import org.greenrobot.eventbus.EventBus;

public final class AdConfigLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Chooses the branch in create, invoke and invokeSuspend; create maps any value outside 0 to 4
     * to 5.
     */
    public final int kind;

    public AdConfigLoadCoroutine(int arity, Continuation completion, int kind) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        switch (kind) {
            case 0:
                return new AdConfigLoadCoroutine(2, completion, 0);
            case 1:
                return new AdConfigLoadCoroutine(2, completion, 1);
            case 2:
                return new AdConfigLoadCoroutine(2, completion, 2);
            case 3:
                return new AdConfigLoadCoroutine(2, completion, 3);
            case 4:
                return new AdConfigLoadCoroutine(2, completion, 4);
            default:
                return new AdConfigLoadCoroutine(2, completion, 5);
        }
    }

    @Override
    public Object invoke(Object value, Object completion) {
        switch (kind) {
            case 0:
                return ((AdConfigLoadCoroutine) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((AdConfigLoadCoroutine) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((AdConfigLoadCoroutine) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((AdConfigLoadCoroutine) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 4:
                // Only kind 4 takes a FlowCollector as its first argument; every other kind casts to
                // CoroutineScope.
                return ((AdConfigLoadCoroutine) create((kotlinx.coroutines.flow.FlowCollector) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((AdConfigLoadCoroutine) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public Object invokeSuspend(Object result) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                // The COROUTINE_SUSPENDED marker is read in every branch, but no branch returns
                // it, so each body finishes in a single call to invokeSuspend.
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows the exception if the coroutine was resumed with a failure, so the body
                // never runs on a failed result.
                ResultKt.throwOnFailure(result);
                return unit;
            }
            case 1: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // Goes to the default EventBus instance; delivery then follows each subscriber's
                // own thread mode.
                EventBus.getDefault().post(new RefreshBtnUIEvent());
                return unit;
            }
            case 2: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // Any failure while opening, reading, decoding, decrypting or loading ends in the
                // catch, which returns Unit just as success does.
                try {
                    Context appContext = app.mediation.AdConfig.getContext();
                    InputStream inputStream = app.mediation.AdConfig.getContext().getAssets().open("ad_sdk_config");
                    // The buffer is sized by available() and filled by a single read call.
                    byte[] bytes = new byte[inputStream.available()];
                    inputStream.read(bytes);
                    inputStream.close();
                    String fileContent = new String(bytes, StandardCharsets.UTF_8);
                    // The asset text is Base64; flag 0 is Base64.DEFAULT, and the decoded bytes
                    // are the ciphertext.
                    byte[] encryptedBytes = Base64.decode(fileContent, 0);
                    // The key and the IV below both come from embedded Base64 constants and are
                    // used together for AES in CBC mode.
                    byte[] keyBytes = Base64.decode("OWIzeGgxazdqOGY1dzJ6Ng==", 0);
                    SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, "AES");
                    Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
                    byte[] ivBytes = Base64.decode("Mm03ZDR6OG4xeDZmOXEzZA==", 0);
                    IvParameterSpec ivParameterSpec = new IvParameterSpec(ivBytes);
                    // Mode 2 is Cipher.DECRYPT_MODE. doFinal throws on a wrong key, a wrong IV or
                    // bad padding, and the catch reports that case.
                    cipher.init(2, secretKeySpec, ivParameterSpec);
                    byte[] decryptedBytes = cipher.doFinal(encryptedBytes);
                    String jsonStr = new String(decryptedBytes, Charsets.UTF_8);
                    // describeConfig is reached only if loadConfig returns without throwing.
                    app.mediation.AdConfig.loadConfig(jsonStr);
                    app.mediation.AdConfig.describeConfig();
                } catch (Exception e) {
                    e.getMessage();
                    // The failure is recorded as an analytics event with an empty Bundle, so it
                    // carries no details of the exception.
                    app.navigation.AppNavigator.getInstance().trackFirebaseEvent("OxConfigParseFailed", new Bundle());
                }
                return unit;
            }
            case 3: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // Returns the calling thread's Choreographer instead of Unit;
                // Choreographer.getInstance throws IllegalStateException on a thread that has no
                // Looper.
                return Choreographer.getInstance();
            }
            case 4: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                return unit;
            }
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // Iterators of a CopyOnWriteArraySet walk a snapshot, so listeners added or
                // removed during this loop cause no ConcurrentModificationException and are not
                // seen by it.
                CopyOnWriteArraySet<EventEntry> entries = (CopyOnWriteArraySet<EventEntry>) app.billing3.BillingListeners.getListeners();
                java.util.Iterator<EventEntry> iterator = entries.iterator();
                while (iterator.hasNext()) {
                    EventEntry entry = iterator.next();
                    // Only type 0 entries are acted on, and their payload must be a
                    // CoinShopViewModel. Each one gets a kind 0 StateResetCoroutine in its own
                    // viewModelScope, and entries of any other type are skipped.
                    switch (entry.type) {
                        case 0: {
                            CoinShopViewModel vm = (CoinShopViewModel) entry.payload;
                            BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StateResetCoroutine(vm, null, 0));
                            break;
                        }
                        default:
                            break;
                    }
                }
                return unit;
            }
        }
    }
}
