/*
 * Clickable text span whose kind, fixed at construction, decides what a click does. Kind 0 opens
 * url through CommonUtils.openUrl on a BaseActivity target. Kind 1 starts a VIEW intent for url
 * from a Context target. Any other kind starts a VIEW intent from the context of a
 * PolicyAgreementTextView target. The target is stored as Object and cast only on click, so its
 * type must match the kind or the click throws ClassCastException.
 */
package com.ai.avatar.face.portrait.app.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;

import com.ai.avatar.face.portrait.app.ui.customview.PolicyAgreementTextView;

import app.callbacks.BaseActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

/**
 * 链接点击处理
 */
public final class LinkClickableSpan extends ClickableSpan {
        public final int kind;
        public final String url;
        public final Object target;

        /**
         * Unlike kind 1, any exception from parsing the URL or starting the activity is caught
         * here and not rethrown, so a URL with no handling app does not crash the click.
         */
        private void openPolicyLink(View view) {
            Intrinsics.checkNotNullParameter(view, "view");
            View view2 = (PolicyAgreementTextView) this.target;
            int i = PolicyAgreementTextView.DEFAULT_FLAGS;
            try {
                Uri parse = Uri.parse(this.url);
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.addFlags(268435456);
                intent.setData(parse);
                view2.getContext().startActivity(intent);
            } catch (Throwable th) {
                ResultKt.createFailure(th);
            }
        }

        private void openInAppUrl(View view) {
            Intrinsics.checkNotNullParameter(view, "view");
            CommonUtils.openUrl((BaseActivity) this.target, this.url);
        }

        private void openExternalUrl(View view) {
            Uri parse = Uri.parse(this.url);
            Intent intent = new Intent("android.intent.action.VIEW").addFlags(268435456).setData(parse);
            ((Context) this.target).startActivity(intent);
        }

        @Override // android.text.style.ClickableSpan
        public final void onClick(View view) {
            switch (this.kind) {
                case 0:
                    openInAppUrl(view);
                    return;
                case 1:
                    openExternalUrl(view);
                    return;
                default:
                    openPolicyLink(view);
                    return;
            }
        }

        public LinkClickableSpan(KeyEvent.Callback callback, String str, int i) {
            super();
            this.kind = i;
            this.target = callback;
            this.url = str;
        }

        /**
         * This two-argument form always uses kind 1, which opens the URL through the given
         * Context.
         */
        public LinkClickableSpan(String str, Context context) {
            super();
            this.kind = 1;
            this.url = str;
            this.target = context;
        }
    }
