package app.codec;

import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.text.Editable;
import android.text.Selection;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.Surface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.avatar.face.portrait.app.model.SearchResultBean;
import com.ai.avatar.face.portrait.app.ui.removeobject.ResultRemoveActivity;
import com.ai.avatar.face.portrait.app.utils.AvatarUtils;
import com.ai.avatar.face.portrait.app.utils.SecondaryEditSessionHelper;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.location.zzaz;
import com.google.android.gms.internal.location.zzba;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

/**
 * The meaning of target, helper and extra depends on kind, which each constructor sets. Each
 * method casts the fields to what its own kind stores, so calling a method meant for another kind
 * fails with ClassCastException.
 */
public class TaggedDispatcher implements ViewBinding {
    public final int kind;
    public Object target;
    public Object helper;
    public Object extra;

    public TaggedDispatcher(int kind) {
        this.kind = kind;
    }

    /* Library copy (Coil's network observer: connectivity change callback), not compiled: it calls members Coil keeps internal, and no app code builds this kind.
    */
    /**
     * A network counts as online if it is the one that changed and isOnline is true, or if it is
     * another network that has capability 12. One online network is enough, so the loop stops at
     * the first.
     */
    /* (library copy, continued)
    public static final void onConnectivityChange(TaggedDispatcher observer, Network network, boolean isOnline) {
        Network[] allNetworks = ((ConnectivityManager) observer.target).getAllNetworks();
        boolean anyOnline = false;
        for (Network candidate : allNetworks) {
            boolean online;
            if (Intrinsics.areEqual(candidate, network)) {
                online = isOnline;
            } else {
                NetworkCapabilities networkCapabilities = ((ConnectivityManager) observer.target)
                        .getNetworkCapabilities(candidate);
                // 12 is the internet capability
                online = networkCapabilities != null && networkCapabilities.hasCapability(12);
            }
            if (online) {
                anyOnline = true;
                break;
            }
        }
        ca.b_2 callbacks = (ca.b_2) observer.helper;
        // This is the same lock sanitizeOptions holds while it reads callbacks.e, so a reader
        // never sees a half-finished update.
        synchronized (callbacks) {
            // The result is stored only while the loader reference is still live; once it has been
            // cleared, p022 is called instead.
            if ((n9.o08g) callbacks.a.get() != null) {
                callbacks.e = anyOnline;
            } else {
                callbacks.p022();
            }
        }
    }
    */

    /* Library copy (emoji2 key handling: delete a whole emoji span), not compiled: it calls members androidx.emoji2 keeps internal, and no app code builds this kind.
    // Deletes a whole emoji span when the cursor touches it.
    public static boolean handleDeleteSurroundingEmoji(Editable editable, KeyEvent event, boolean forwardDelete) {
        // Key presses with any modifier return false here and are left to the default delete
        // handling.
        if (KeyEvent.metaStateHasNoModifiers(event.getMetaState())) {
            int selectionStart = Selection.getSelectionStart(editable);
            int selectionEnd = Selection.getSelectionEnd(editable);
            // This only applies to a collapsed cursor. A selected range, or a missing selection
            // (-1), falls through to the default delete.
            if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                u4.h_2[] spans = editable.getSpans(selectionStart, selectionEnd, u4.h_2.class);
                if (spans != null && spans.length > 0) {
                    for (u4.h_2 span : spans) {
                        int spanStart = editable.getSpanStart(span);
                        int spanEnd = editable.getSpanEnd(span);
                        // Backspace matches a span that ends at the cursor, and forward delete
                        // matches one that starts there. A cursor strictly inside a span matches
                        // in either direction.
                        if (forwardDelete && spanStart == selectionStart || !forwardDelete && spanEnd == selectionStart
                                || selectionStart > spanStart && selectionStart < spanEnd) {
                            // The first matching span is removed whole, and returning true
                            // consumes the key.
                            editable.delete(spanStart, spanEnd);
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }
    */

    /* Library copy (Coil image request error result), not compiled: it calls members Coil keeps internal, and no app code builds this kind.
    public static x9.o06f errorResult(x9.a_2 request, Throwable error) {
        return new x9.o06f(null, request, error);
    }
    */

    /* Library copy (Coil hardware-bitmap check of an image request), not compiled: it calls members Coil keeps internal, and no app code builds this kind.
    */
    /**
     * Any config that is not hardware always passes. A hardware config passes only when request.b
     * is set and either the view target is null (the instanceof check fails) or its view is
     * detached or hardware accelerated.
     */
    /* (library copy, continued)
    public static boolean isHardwareConfigValid(x9.a_2 request, Bitmap.Config config) {
        if (b.n_2.p100(config)) {
            if (request.b) {
                z9.o01z viewTarget = request.p033;
                if (!(viewTarget instanceof z9.o01z)) {
                    return true;
                }
                View view = viewTarget.b;
                if (!view.isAttachedToWindow() || view.isHardwareAccelerated()) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    */

    /* Library copy (media3 MediaCodec adapter: dequeue output buffer), not compiled: it calls members media3 keeps internal, and no app code builds this kind.
    */
    /**
     * Retries while the result is -3, so the caller never sees that code. The timeout is 0, so
     * this never blocks and can return -1 or -2.
     */
    /* (library copy, continued)
    @Override
    public int a(MediaCodec.BufferInfo info) {
        MediaCodec codec = (MediaCodec) this.target;
        int dequeueOutputBuffer;
        do {
            dequeueOutputBuffer = codec.dequeueOutputBuffer(info, 0L);
            // -3: output buffers changed
            if (dequeueOutputBuffer == -3 && m5.l_2.p011 < 21) {
                // Below 21, f reads buffers from the array cached in extra. When the buffers
                // change, that array is fetched again.
                extra = codec.getOutputBuffers();
            }
        } while (dequeueOutputBuffer == -3);
        return dequeueOutputBuffer;
    }
    */

    /* Library copy (Play services fused location: remote call of a location request), not compiled: it calls members play-services-location keeps internal, and no app code builds this kind.
    @Override
    public void accept(Object client, Object completionSource) throws RemoteException {
        switch (kind) {
            case 10:
                {
                    FusedLocationProviderClient locationClient = (FusedLocationProviderClient) this.target;
                    CancellationToken cancellationToken = (CancellationToken) this.helper;
                    zzba request = (zzba) this.extra;
                    TaskCompletionSource source = (TaskCompletionSource) completionSource;
                    xg.o04c callback = new xg.o04c(locationClient, source);
                    // With a token, a cancel runs ri.w_2 with the client and this callback.
                    // Without a token, the request cannot be cancelled this way.
                    if (cancellationToken != null) {
                        cancellationToken.onCanceledRequested(new ri.w_2(29, locationClient, callback, false));
                    }
                    locationClient.p011(request, callback, Looper.getMainLooper(), new sg.o02z(source), 2437)
                            .continueWithTask(new tl.o08g(source));
                    return;
                }
            default:
                {
                    GoogleApi api = (FusedLocationProviderClient) this.target;
                    zzba request = (zzba) this.helper;
                    PendingIntent pendingIntent = (PendingIntent) this.extra;
                    zzaz locationClient = (zzaz) client;
                    TaskCompletionSource source = (TaskCompletionSource) completionSource;
                    xg.o06f callback = new xg.o06f(1, source);
                    // The attribution tag is set on the request before it is sent with the pending
                    // intent.
                    request.zzc(api.getContextAttributionTag());
                    locationClient.zzD(request, pendingIntent, callback);
                    return;
                }
        }
    }
    */

    /* Library copy (media3 MediaCodec adapter: buffers, surface and flush), not compiled: it calls members media3 keeps internal, and no app code builds this kind.
    @Override
    public void b(int index, boolean render) {
        ((MediaCodec) target).releaseOutputBuffer(index, render);
    }

    @Override
    public void c(int scalingMode) {
        ((MediaCodec) target).setVideoScalingMode(scalingMode);
    }

    */
    /**
     * From 21 on, buffers are looked up by index. Below that, the array captured in the
     * constructor is used, with helper holding input buffers and extra holding output buffers.
     */
    /* (library copy, continued)
    @Override
    public ByteBuffer d(int index) {
        if (m5.l_2.p011 >= 21) {
            return ((MediaCodec) target).getInputBuffer(index);
        }
        return ((ByteBuffer[]) helper)[index];
    }

    @Override
    public void e(Surface surface) {
        ((MediaCodec) target).setOutputSurface(surface);
    }

    @Override
    public ByteBuffer f(int index) {
        if (m5.l_2.p011 >= 21) {
            return ((MediaCodec) target).getOutputBuffer(index);
        }
        return ((ByteBuffer[]) extra)[index];
    }

    @Override
    public void flush() {
        ((MediaCodec) target).flush();
    }
    */

    /**
     * Each layout kind keeps its root view in target. The cast must match that kind's root type,
     * and any unlisted kind is treated as a FrameLayout.
     */
    @Override
    public View getRoot() {
        switch (kind) {
            case 15:
                return (ConstraintLayout) target;
            case 16:
                return (ConstraintLayout) target;
            case 17:
                return (CardView) target;
            case 18:
                return (ConstraintLayout) target;
            case 19:
                return (LinearLayout) target;
            case 20:
                return (CardView) target;
            case 21:
                return (ConstraintLayout) target;
            case 22:
                return (ConstraintLayout) target;
            case 23:
                return (ConstraintLayout) target;
            case 24:
                return (ConstraintLayout) target;
            case 25:
                return (LinearLayout) target;
            case 26:
                return (ConstraintLayout) target;
            case 27:
                return (ConstraintLayout) target;
            case 28:
                return (ConstraintLayout) target;
            default:
                return (FrameLayout) target;
        }
    }

    /* Library copy (Firebase data-transport object encoder), not compiled: it calls members Firebase keeps internal, and no app code builds this kind.
    */
    /**
     * A null value writes nothing. Encoders are looked up by exact runtime class, so a subclass of
     * a registered type has no entry and throws tj.o02z.
     */
    /* (library copy, continued)
    public void encode(Object value, ByteArrayOutputStream stream) throws IOException {
        HashMap encoders = (HashMap) this.target;
        wj.o05v context = new wj.o05v(stream, encoders, (HashMap) helper, (tj.o04c) extra);
        if (value == null) {
            return;
        }
        tj.o01z encoder = (tj.o04c) encoders.get(value.getClass());
        if (encoder == null) {
            throw new tj.o02z("No encoder for " + String.valueOf(value.getClass()));
        }
        encoder.encode(value, context);
    }
    */

    /* Library copy (emoji2 glyph check of a metadata entry), not compiled: it calls members androidx.emoji2 keeps internal, and no app code builds this kind.
    // Caches in the metadata flags whether the system font can draw the sequence.
    public boolean updateGlyphFlags(CharSequence sequence, int start, int end, u4.g_2 metadata) {
        // The low two bits of p033 cache the answer: 0 means not checked, 1 means no glyph, 2
        // means has glyph. The paint is only consulted while they are 0, and bit 4 survives the
        // update.
        if ((metadata.p033 & 3) == 0) {
            u4.o05v glyphChecker = (u4.o05v) this.extra;
            e4.x_2 table = metadata.p022();
            int offset = table.p011(8);
            if (offset != 0) {
                ((ByteBuffer) table.d).getShort(offset + table.a);
            }
            u4.o03x defaultGlyphChecker = (u4.o03x) glyphChecker;
            ThreadLocal builderHolder = u4.o03x.p022;
            // Each thread reuses one builder, which is cleared before every use.
            if (builderHolder.get() == null) {
                builderHolder.set(new StringBuilder());
            }
            StringBuilder builder = (StringBuilder) builderHolder.get();
            builder.setLength(0);
            // Copies chars from start up to end; start is a local copy, so the caller's index is
            // unchanged.
            for (; start < end; start++) {
                builder.append(sequence.charAt(start));
            }
            Paint paint = defaultGlyphChecker.p011;
            String text = builder.toString();
            boolean hasGlyph = paint.hasGlyph(text);
            int preserved = metadata.p033 & 4;
            metadata.p033 = hasGlyph ? preserved | 2 : preserved | 1;
        }
        // True means the system font draws the sequence itself.
        return (metadata.p033 & 3) == 2;
    }
    */

    /* Library copy (Compose font resolution: check of a result chain), not compiled: it calls members Compose keeps internal, and no app code builds this kind.
    */
    /**
     * Compares each link's current value with its helper snapshot by reference. It returns true as
     * soon as one link differs, and false when every link up to the end of the chain still
     * matches.
     */
    /* (library copy, continued)
    public boolean checkChain() {
        if (((t0.b2_2) target).getValue() == helper) {
            TaggedDispatcher next = (TaggedDispatcher) this.extra;
            if (next == null || !next.checkChain()) {
                return false;
            }
        }
        return true;
    }
    */

    public void onRemoveFailed(Throwable t) {
        ResultRemoveActivity activity = (ResultRemoveActivity) this.helper;
        activity.updateDoneLayoutVisibility();
        activity.updateFeedbackVisibility();
        activity.hideProcessingView();
        String requestId = activity.getEditSession();
        // The failure is reported under activity.mainRequestId, not the requestId held in target.
        SecondaryEditSessionHelper.INSTANCE.failTaskAsync(AvatarUtils.resolveErrorCode(activity, -103, -103), requestId, null);
    }

    /* Library copy (Coil image request options), not compiled: it calls members Coil keeps internal, and no app code builds this kind.
    public x9.e_2 buildOptions(x9.a_2 request, y9.o08g size) {
        List transformations = request.p077;
        Bitmap.Config config = request.p055;
        // Falls back to ARGB_8888 in two cases: transformations are present and the config is not
        // in ca.o06f.p011, or a hardware config is not allowed for this request or size.
        if (!transformations.isEmpty() && !hn.b_2.y(ca.o06f.p011, config)
                || b.n_2.p100(config) && (!isHardwareConfigValid(request, config) || !((ca.o08g) extra).p022(size))) {
            config = Bitmap.Config.ARGB_8888;
        }
        c9.n_2 width = size.p011;
        y9.o02z undefined = y9.o02z.p022;
        // The request's scale is used only when both dimensions are defined; otherwise it is FIT.
        y9.o07t scale = !width.equals(undefined) && !size.p022.equals(undefined) ? request.n : y9.o07t.FIT;
        // RGB_565 is allowed only when the request permits it, there are no transformations, and
        // the config is not ALPHA_8.
        boolean allowRgb565 = request.c && request.p077.isEmpty() && config != Bitmap.Config.ALPHA_8;
        return new x9.e_2(request.p011, config, null, size, scale, ca.o04c.p011(request), allowRgb565, request.d,
                null, request.p099, request.p100, request.o, request.e, request.f, request.g);
    }
    */

    /* Library copy (emoji2 processor: walk of the emoji trie), not compiled: it calls members androidx.emoji2 keeps internal, and no app code builds this kind.
    // Walks the emoji trie over the sequence and reports each emoji found to the callback.
    public Object process(CharSequence sequence, int start, int end, int maxEmojiCount, boolean processAll,
            u4.a_2 callback) {
        com.google.android.gms.internal.measurement.r5_2 state = new com.google.android.gms.internal.measurement.r5_2((u4.d_2) ((gk.i_2) helper).d);
        // start must be a valid index even when start equals end, because the first code point is
        // read before the range is checked.
        int codePoint = Character.codePointAt(sequence, start);
        int addedCount = 0;
        boolean keepGoing = true;
        scan: while (true) {
            int currentStart = start;
            // Scanning stops at end, after maxEmojiCount emojis, or once the callback returns
            // false.
            while (start < end && addedCount < maxEmojiCount && keepGoing) {
                SparseArray children = ((u4.d_2) state.p066).p011;
                u4.d_2 node;
                if (children == null) {
                    node = null;
                } else {
                    node = (u4.d_2) children.get(codePoint);
                }
                // 1: reset, 2: keep walking, 3: emoji found
                int action;
                // Outside a walk, a code point unknown to the trie resets the state. A known one
                // starts a walk at depth 1.
                if (state.p022 != 2) {
                    if (node == null) {
                        state.p011();
                        action = 1;
                    } else {
                        state.p022 = 2;
                        state.p066 = node;
                        state.p044 = 1;
                        action = 2;
                    }
                } else if (node != null) {
                    state.p066 = node;
                    state.p044++;
                    action = 2;
                } else if (codePoint == 65038) {
                    // text variation selector
                    state.p011();
                    action = 1;
                } else if (codePoint != 65039) {
                    u4.d_2 current = (u4.d_2) state.p066;
                    if (current.p022 != null) {
                        if (state.p044 == 1) {
                            if (!state.p022()) {
                                state.p011();
                                action = 1;
                            } else {
                                state.p077 = (u4.d_2) state.p066;
                                state.p011();
                                action = 3;
                            }
                        } else {
                            state.p077 = current;
                            state.p011();
                            action = 3;
                        }
                    } else {
                        state.p011();
                        action = 1;
                    }
                } else {
                    // emoji variation selector
                    action = 2;
                }
                state.p033 = codePoint;
                if (action != 1) {
                    if (action != 2) {
                        if (action != 3) {
                            continue;
                        }
                        // On a match, start is not advanced, so the code point that ended the walk
                        // starts the next one. For emoji A followed by x, x ends A's walk and is
                        // then examined on its own. Without processAll, emojis the system font
                        // already draws are skipped.
                        if (!processAll && updateGlyphFlags(sequence, currentStart, start, ((u4.d_2) state.p077).p022)) {
                            continue scan;
                        }
                        keepGoing = callback.p044(sequence, currentStart, start, ((u4.d_2) state.p077).p022);
                        addedCount++;
                        continue scan;
                    }
                    start = Character.charCount(codePoint) + start;
                    if (start < end) {
                        codePoint = Character.codePointAt(sequence, start);
                    }
                    continue;
                }
                // A reset restarts one code point after currentStart, not after start. A failed
                // walk over code points a, b, c is therefore retried from b.
                start = Character.charCount(Character.codePointAt(sequence, currentStart)) + currentStart;
                if (start < end) {
                    codePoint = Character.codePointAt(sequence, start);
                }
                continue scan;
            }
            // A walk still open at end is reported under the same checks as a match inside the
            // loop.
            if (state.p022 == 2 && ((u4.d_2) state.p066).p022 != null && (state.p044 > 1 || state.p022())
                    && addedCount < maxEmojiCount && keepGoing
                    && (processAll || !updateGlyphFlags(sequence, currentStart, start, ((u4.d_2) state.p066).p022))) {
                callback.p044(sequence, currentStart, start, ((u4.d_2) state.p066).p022);
            }
            return callback.p066();
        }
    }
    */

    /* Library copy (media3 MediaCodec adapter: parameters and input queueing), not compiled: it calls members media3 keeps internal, and no app code builds this kind.
    @Override
    public void p011(Bundle bundle) {
        ((MediaCodec) target).setParameters(bundle);
    }

    @Override
    public void p022(int index, r5.o02z cryptoInfo, long presentationTimeUs, int flags) {
        ((MediaCodec) target).queueSecureInputBuffer(index, 0, cryptoInfo.p099, presentationTimeUs, flags);
    }

    @Override
    public void p033(int index, int size, long presentationTimeUs, int flags) {
        ((MediaCodec) target).queueInputBuffer(index, 0, size, presentationTimeUs, flags);
    }
    */

    /* Library copy (Glide drawable transcoder), not compiled: it calls members Glide keeps internal, and no app code builds this kind.
    @Override
    public jd.o_2 p044(jd.o_2 resource, hd.o09h options) {
        Drawable drawable = (Drawable) resource.get();
        if (drawable instanceof BitmapDrawable) {
            // A BitmapDrawable is converted using target before it goes to helper. A ud.o03x is
            // passed to extra unchanged, and any other drawable gives null.
            return ((c7.o04c) helper).p044(qd.o03x.p022(((BitmapDrawable) drawable).getBitmap(), (kd.o01z) target), options);
        }
        if (drawable instanceof ud.o03x) {
            return ((vd.o04c) extra).p044(resource, options);
        }
        return null;
    }
    */

    /* Library copy (media3 MediaCodec adapter: reconfiguration check), not compiled: it calls members media3 keeps internal, and no app code builds this kind.
    @Override
    public boolean p055(z5.g_2 format) {
        return false;
    }
    */

    /* Library copy (Coil's network observer: online check), not compiled: it calls members Coil keeps internal, and no app code builds this kind.
    @Override
    public boolean p066() {
        ConnectivityManager connectivityManager = (ConnectivityManager) this.target;
        Network[] allNetworks = connectivityManager.getAllNetworks();
        for (Network network : allNetworks) {
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
            if (networkCapabilities != null && networkCapabilities.hasCapability(12)) {
                return true;
            }
        }
        return false;
    }
    */

    /* Library copy (media3 MediaCodec adapter: output format, buffer release and frame listener), not compiled: it calls members media3 keeps internal, and no app code builds this kind.
    @Override
    public MediaFormat p077() {
        return ((MediaCodec) target).getOutputFormat();
    }

    @Override
    public void p088(int index, long renderTimeNs) {
        ((MediaCodec) target).releaseOutputBuffer(index, renderTimeNs);
    }

    @Override
    public int p099() {
        // With a timeout of 0, this returns -1 immediately when no input buffer is free.
        return ((MediaCodec) target).dequeueInputBuffer(0L);
    }

    @Override
    public void p100(i6.o10j listener, Handler handler) {
        ((MediaCodec) target).setOnFrameRenderedListener(new z5.o01z(this, listener, 1), handler);
    }
    */

    /* Library copy (Coil image request options sanitizer), not compiled: it calls members Coil keeps internal, and no app code builds this kind.
    // Falls back to ARGB_8888 or disables network use when the current state does not allow the options.
    public x9.e_2 sanitizeOptions(x9.e_2 options) {
        Bitmap.Config config = options.p022;
        x9.o02z networkCachePolicy = options.e;
        boolean isHardware = b.n_2.p100(config);
        // changed stays 1 only when the network policy was just disabled. Otherwise it follows
        // configChanged, so a new options object is built only when something really changed.
        int changed = 1;
        int configChanged;
        if (isHardware && !((ca.o08g) this.extra).p011()) {
            config = Bitmap.Config.ARGB_8888;
            configChanged = 1;
        } else {
            configChanged = 0;
        }
        if (options.e.a) {
            ca.b_2 callbacks = (ca.b_2) this.helper;
            boolean online;
            synchronized (callbacks) {
                callbacks.p011();
                online = callbacks.e;
            }
            if (!online) {
                networkCachePolicy = x9.o02z.DISABLED;
            } else {
                changed = configChanged;
            }
        } else {
            changed = configChanged;
        }
        // When nothing changed, the same instance is returned.
        if (changed != 0) {
            Context context = options.p011;
            ColorSpace colorSpace = options.p033;
            y9.o08g size = options.p044;
            y9.o07t scale = options.p055;
            boolean allowInexactSize = options.p066;
            boolean allowRgb565 = options.p077;
            boolean premultipliedAlpha = options.p088;
            String diskCacheKey = options.p099;
            okhttp3.Headers headers = options.p100;
            x9.i_2 tags = options.a;
            x9.f_2 parameters = options.b;
            x9.o02z memoryCachePolicy = options.c;
            x9.o02z diskCachePolicy = options.d;
            return new x9.e_2(context, config, colorSpace, size, scale, allowInexactSize, allowRgb565,
                    premultipliedAlpha, diskCacheKey, headers, tags, parameters, memoryCachePolicy, diskCachePolicy,
                    networkCachePolicy);
        }
        return options;
    }
    */

    /* Library copy (media3 MediaCodec adapter: release), not compiled: it calls members media3 keeps internal, and no app code builds this kind.
    @Override
    public void release() {
        MediaCodec codec = (MediaCodec) this.target;
        // The cached buffer arrays are dropped before the codec is released.
        helper = null;
        extra = null;
        try {
            int sdkInt = m5.l_2.p011;
            // stop is only called when m5.l_2.p011 is in 30..32. The finally block ensures release
            // still runs if stop throws.
            if (sdkInt >= 30 && sdkInt < 33) {
                codec.stop();
            }
        } finally {
            codec.release();
        }
    }
    */

    /* Library copy (Coil's network observer: shutdown), not compiled: it calls members Coil keeps internal, and no app code builds this kind.
    */
    /**
     * Only the exact callback instance registered in the kind-6 constructor can be unregistered,
     * which is why it is kept in extra.
     */
    /* (library copy, continued)
    @Override
    public void shutdown() {
        ((ConnectivityManager) target).unregisterNetworkCallback((com.google.android.gms.internal.ads.x2_2) extra);
    }
    */

    public TaggedDispatcher(Object target, Object helper, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.helper = helper;
        this.extra = extra;
    }

    /* Library copy (Coil hardware-bitmap service and network observer owner), not compiled: it calls members Coil keeps internal, and no app code builds this kind.
    public TaggedDispatcher(n9.o08g imageLoader, ca.b_2 callbacks) {
        kind = 9;
        this.target = imageLoader;
        this.helper = callbacks;
        int sdkInt = Build.VERSION.SDK_INT;
        Object hardwareBitmapService;
        if (sdkInt >= 26) {
            if (!ca.o01z.p011) {
                // From 26 on, and only while ca.o01z.p011 is false, 26 and 27 use ca.a_2 and later
                // levels use ca.o10j(true). Every other case gets ca.o10j(false).
                hardwareBitmapService = sdkInt != 26 && sdkInt != 27 ? new ca.o10j(true) : new ca.a_2();
                extra = hardwareBitmapService;
                return;
            }
        }
        hardwareBitmapService = new ca.o10j(false);
        extra = hardwareBitmapService;
    }
    */

    public TaggedDispatcher(ConstraintLayout root, RecyclerView recyclerView, TextView firstText, TextView secondText) {
        kind = 22;
        this.target = root;
        this.helper = firstText;
        this.extra = secondText;
    }

    public TaggedDispatcher() {
        kind = 13;
        // Entries in these maps disappear once their keys are no longer strongly referenced.
        target = new WeakHashMap<>();
        helper = new WeakHashMap<>();
        extra = new WeakHashMap<>();
    }

    /* Library copy (helper picking an SDK 33/34 implementation of a library package that exists nowhere in the tree), not compiled: it calls members that library keeps internal, and no app code builds this kind.
    public TaggedDispatcher(uh.o02z helper, View view) {
        kind = 3;
        int sdkInt = Build.VERSION.SDK_INT;
        // Below 33, target stays null.
        target = sdkInt >= 34 ? new uh.o05v() : sdkInt >= 33 ? new uh.o03x() : null;
        this.helper = helper;
        this.extra = view;
    }
    */

    /* Library copy (Coil's network observer: registration), not compiled: it calls members Coil keeps internal, and no app code builds this kind.
    public TaggedDispatcher(ConnectivityManager connectivityManager, ca.b_2 callbacks) {
        kind = 6;
        this.target = connectivityManager;
        this.helper = callbacks;
        com.google.android.gms.internal.ads.x2_2 networkCallback = new com.google.android.gms.internal.ads.x2_2(5, this);
        extra = networkCallback;
        // Registration starts in the constructor and is limited to networks with capability 12.
        // shutdown must be called to undo it.
        connectivityManager.registerNetworkCallback(new NetworkRequest.Builder().addCapability(12).build(), networkCallback);
    }
    */

    /* Library copy (media3 MediaCodec adapter: constructor), not compiled: it calls members media3 keeps internal, and no app code builds this kind.
    public TaggedDispatcher(MediaCodec codec) {
        kind = 14;
        this.target = codec;
        // The arrays are captured only below 21; from 21 on, d and f look buffers up per index.
        if (m5.l_2.p011 < 21) {
            helper = codec.getInputBuffers();
            extra = codec.getOutputBuffers();
        }
    }
    */

    /* Library copy (emoji2 processor: constructor), not compiled: it calls members androidx.emoji2 keeps internal, and no app code builds this kind.
    public TaggedDispatcher(gk.i_2 metadataRepo, j9.o06f spanFactory, u4.o03x glyphChecker, Set codePointSets) {
        kind = 1;
        this.target = spanFactory;
        this.helper = metadataRepo;
        this.extra = glyphChecker;
        if (!codePointSets.isEmpty()) {
            // helper is assigned above because process reads it. Each array is processed with
            // processAll set and a limit of one emoji, into a collector built from the same text.
            for (int[] codePoints : (Set<int[]>) codePointSets) {
                String text = new String(codePoints, 0, codePoints.length);
                cd.o02z collector = new cd.o02z(text);
                process(text, 0, text.length(), 1, true, collector);
            }
        }
    }
    */

    /* Library copy (media3 audio processor chain), not compiled: it calls members media3 keeps internal, and no app code builds this kind.
    public TaggedDispatcher(k5.o04c[] processors) {
        kind = 2;
        u5.v_2 silenceProcessor = new u5.v_2();
        k5.o07t sonicProcessor = new k5.o07t();
        sonicProcessor.p033 = 1.0F;
        sonicProcessor.p044 = 1.0F;
        k5.o02z notSet = k5.o02z.p055;
        sonicProcessor.p055 = notSet;
        sonicProcessor.p066 = notSet;
        sonicProcessor.p077 = notSet;
        sonicProcessor.p088 = notSet;
        ByteBuffer emptyBuffer = k5.o04c.p011;
        sonicProcessor.a = emptyBuffer;
        sonicProcessor.b = emptyBuffer.asShortBuffer();
        sonicProcessor.c = emptyBuffer;
        sonicProcessor.p022 = -1;
        // Two extra slots hold the processors added here. For 3 caller processors, slots 0-2 are
        // copied, slot 3 gets the silence processor and slot 4 the sonic processor, which always
        // comes last.
        k5.o04c[] allProcessors = new k5.o04c[processors.length + 2];
        target = allProcessors;
        System.arraycopy(processors, 0, allProcessors, 0, processors.length);
        helper = silenceProcessor;
        extra = sonicProcessor;
        allProcessors[processors.length] = silenceProcessor;
        allProcessors[processors.length + 1] = sonicProcessor;
    }
    */

    /* Library copy (Compose font resolution: result chain link), not compiled: it calls members Compose keeps internal, and no app code builds this kind.
    public TaggedDispatcher(v2.f_2 state, TaggedDispatcher next) {
        kind = 12;
        this.target = state;
        this.extra = next;
        // This snapshot of state.a is what checkChain later compares against by reference.
        helper = state.a;
    }
    */

    public TaggedDispatcher(ResultRemoveActivity activity, String requestId, SearchResultBean result) {
        kind = 7;
        this.helper = activity;
        this.target = requestId;
        this.extra = result;
    }
}
