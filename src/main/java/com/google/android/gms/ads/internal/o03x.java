package com.google.android.gms.ads.internal;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.ai.avatar.face.portrait.app.R;

/**
 * View binding of the save-and-share dialog (layout dialog_swap_save_and_share): c closes it, f
 * shares to more apps, d to Facebook, e to Instagram, g to TikTok.
 */
public final class o03x implements ViewBinding {
    public final View root;
    public final View c;
    public final View d;
    public final View e;
    public final View f;
    public final View g;
    /** The second root reference of the media card layout, the root itself for the AI tools list item; null for the others. */
    public final View b;
    /** Which layout this binding wraps (17 the AI tools list item, 22 the inline status, 24 the coin entry); 0 for the others. */
    public final int variant;

    private o03x(View root, ImageView c, View d, View e, View f, View g) {
        this(root, c, d, e, f, g, 0);
    }

    /**
     * The AI tools list item (variant 17): root b, image c, line d, card e, description f and
     * title g.
     */
    public o03x(View root, ImageView c, View d, View e, View f, View g, int variant) {
        this.variant = variant;
        this.b = root;
        this.root = root;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }

    /** The inline status and coin entry layouts: their views in order, then the layout's kind. */
    public o03x(View root, View c, View d, View e, View f, View g, int variant) {
        this.root = root;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.b = null;
        this.variant = variant;
    }

    /** The feature media card: the card, its four media views, the card again, then the player. */
    public o03x(View root, View c, View d, View e, View f, View b, View g) {
        this.root = root;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.b = b;
        this.g = g;
        this.variant = 0;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static o03x b(View root) {
        ImageView close = root.findViewById(R.id.close_button);
        View facebook = root.findViewById(R.id.facebook_button);
        View instagram = root.findViewById(R.id.instagram_button);
        View more = root.findViewById(R.id.more_button);
        View tiktok = root.findViewById(R.id.tiktok_button);
        if (close == null || facebook == null || instagram == null || more == null || tiktok == null) {
            throw new NullPointerException("Missing required view in dialog_swap_save_and_share");
        }
        return new o03x(root, close, facebook, instagram, more, tiktok);
    }
}
