package com.ai.avatar.face.portrait.app.utils;

import com.ai.avatar.face.portrait.app.ui.activity.obvovan.ObvoVanResultActivity;
import com.ai.avatar.face.portrait.app.ui.activity.video.VideoResultActivity;

import java.io.File;
import java.util.List;

import media.LoadState;
import app.media.view.MediaContentView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.BooleanRef;

/**
 * One listener shared by several owners, chosen by kind. Kind 0 takes a VideoPlayerHolder target
 * and its video source as payload. Kinds 1 and 2 take a result activity and a File. Any other kind
 * takes a shared flag object as target and a MediaContentView as payload. The casts throw
 * ClassCastException if target and payload don't match the kind.
 */
public final class PlayerEventHandler implements j5.b0_2 {
    public final int kind;
    public final Object target;
    public final Object payload;

    public PlayerEventHandler(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void a(j5.n0_2 parameters) {
        int kind = this.kind;
    }

    @Override
    public final void c(j5.a0_2 attributes) {
        int kind = this.kind;
    }

    @Override
    public final void d(j5.o05v data) {
        int kind = this.kind;
    }

    @Override
    public final void e(j5.u_2 metadata) {
        int kind = this.kind;
    }

    @Override
    public final void g(int reason, j5.c0_2 oldPosition, j5.c0_2 newPosition) {
        int kind = this.kind;
    }

    @Override
    public final void h(j5.y_2 playbackException) {
        int kind = this.kind;
    }

    @Override
    public final void i(int i) {
        int kind = this.kind;
    }

    @Override
    public final void j(int i) {
        int kind = this.kind;
    }

    /**
     * On a playback error, kind 0 passes the holder and its source to imageCallback. Kinds 1 and 2
     * reset the activity's video state to the payload file. Every other kind marks the view as
     * failed.
     */
    @Override
    public final void k(j5.x_2 error) {
        int caps = this.kind;
        Object target = this.target;
        Object payload = this.payload;
        Intrinsics.checkNotNullParameter(error, "error");
        switch (caps) {
            case 0:
                VideoPlayerHolder videoPlayerHolder = (VideoPlayerHolder) target;
                videoPlayerHolder.imageCallback.f(new a0.o03x(videoPlayerHolder, (com.bumptech.glide.o03x) payload, null, 1), new a0.w_2(10, videoPlayerHolder));
                break;
            case 1:
                ObvoVanResultActivity obvoVanResultActivity = (ObvoVanResultActivity) target;
                File file = (File) payload;
                int tab = ObvoVanResultActivity.DEFAULT_TAB;
                obvoVanResultActivity.resetVideoState(file);
                break;
            case 2:
                VideoResultActivity videoResultActivity = (VideoResultActivity) target;
                File file2 = (File) payload;
                int videoTab = VideoResultActivity.DEFAULT_TAB;
                videoResultActivity.resetVideoState(file2);
                break;
            default:
                ((MediaContentView) payload).onLoadFailed();
                break;
        }
    }

    @Override
    public final void l() {
        int kind = this.kind;
    }

    @Override
    public final void m(boolean z) {
        int kind = this.kind;
    }

    @Override
    public final void n(List list) {
        int kind = this.kind;
    }

    @Override
    public final void o(j5.s_2 trackGroups) {
        int kind = this.kind;
    }

    @Override
    public final void p(int i, boolean z) {
        int kind = this.kind;
    }

    @Override
    public final void p011(int i) {
        int kind = this.kind;
    }

    @Override
    public final void p033(j5.p0 value) {
        int kind = this.kind;
    }

    @Override
    public final void p044(boolean z) {
        int caps = this.kind;
        switch (caps) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
            default:
                // LOADING is shown only while the flag's a is still false. Once state 3 has set
                // it, later loading signals no longer cover a view that has already shown content.
                if (z && !((BooleanRef) this.target).element) {
                    ((MediaContentView) this.payload).showState(LoadState.LOADING);
                }
                break;
        }
    }

    @Override
    public final void p055(int i, boolean z) {
        int kind = this.kind;
    }

    @Override
    public final void p066(float f) {
        int kind = this.kind;
    }

    @Override
    public final void p077(j5.p mediaItem, int i) {
        int kind = this.kind;
    }

    /**
     * Only kind 0 and the default kind react here. Kind 0 clears featureMediaView on state 3. The
     * default kind handles states 1, 2, 3 and 4 and ignores every other value.
     */
    @Override
    public final void p088(int i) {
        int caps = this.kind;
        BooleanRef loaded;
        switch (caps) {
            case 0:
                if (i == 3) {
                    ((VideoPlayerHolder) this.target).featureMediaView.clearMedia();
                }
                break;
            case 1:
                break;
            case 2:
                break;
            default:
                loaded = (BooleanRef) this.target;
                MediaContentView mediaContentView = (MediaContentView) this.payload;
                if (i != 1 && i != 2) {
                    if (i != 3) {
                        if (i == 4) {
                            // resumeOnAttach is set before the completion block runs, so the block
                            // already sees it set.
                            mediaContentView.resumeOnAttach = true;
                            Function1 completedBlock = mediaContentView.getVideoPlaybackCompletedBlock();
                            if (completedBlock != null) {
                                completedBlock.invoke(mediaContentView.media);
                            }
                        }
                    } else {
                        // The flag is shared with the boolean callback above. It is set before
                        // applyWah, so applyWah(null) runs at most once per flag object, but
                        // SUCCESS is shown on every state 3.
                        boolean firstFrameShown = loaded.element;
                        if (!firstFrameShown) {
                            firstFrameShown = true;
                            loaded.element = firstFrameShown;
                            mediaContentView.applyWah(null);
                        }
                        mediaContentView.showState(LoadState.SUCCESS);
                    }
                } else if (!loaded.element) {
                    mediaContentView.showState(LoadState.LOADING);
                }
                break;
        }
    }

    @Override
    public final void p100(boolean z) {
        int kind = this.kind;
    }

    @Override
    public final void q(j5.s0_2 videoSize) {
        switch (this.kind) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
            default:
                Intrinsics.checkNotNullParameter(videoSize, "videoSize");
                // Both sides must be positive, which rules out a zero or infinite ratio. The cast
                // to float avoids integer division: 1080 and 1920 give 0.5625, not 0.
                if (videoSize.p011 > 0 && videoSize.p022 > 0) {
                    ((MediaContentView) this.payload).onAspectRatioChanged((float) videoSize.p011 / videoSize.p022);
                }
                break;
        }
    }

    @Override
    public final void r(j5.z_2 value) {
        int kind = this.kind;
    }

    @Override
    public final void t(int width, int height) {
        int kind = this.kind;
    }

    @Override
    public final void u(l5.o03x mediaItem) {
        int kind = this.kind;
    }

    @Override
    public final void v(j5.x_2 error) {
        int kind = this.kind;
    }

    @Override
    public final void x(boolean z) {
        int kind = this.kind;
    }
}
