/*
 * Serves HomeFragment as both a fragment result listener and an activity result callback: a
 * fragment result carries a tool as JSON under "tool", which is parsed into a MundoBean, tracked
 * by tool type and passed to onToolClick, while an activity result only checks whether
 * notification permission is now granted.
 */
package app.aitools;

import android.content.Context;
import android.os.Bundle;

import app.ui.adapter.MundoHelpersKt;

import com.ai.avatar.face.portrait.app.model.MundoBean;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;
import com.google.gson.Gson;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentResultListener;

public final class ToolNotificationCallback implements ActivityResultCallback<ActivityResult>, FragmentResultListener {
    public final HomeFragment host;

    public ToolNotificationCallback(HomeFragment homeFragment) {
        this.host = homeFragment;
    }

    public void openTool(Bundle bundle) {
        String json = bundle.getString("tool");
        // A result without the "tool" key is ignored.
        if (json == null) {
            return;
        }
        Gson gson = new Gson();
        MundoBean bean = (MundoBean) gson.fromJson(json, MundoBean.class);
        MundoHelpersKt.trackFunctionClick(bean.getToolType());
        this.host.onToolClick(bean);
    }

    /** The home's all-tools sheet hands its clicked tool back under "home_all_tools_click". */
    @Override
    public void onFragmentResult(String requestKey, Bundle result) {
        // The request key is not checked, so every result delivered here is handled as a tool
        // click.
        openTool(result);
    }

    @Override
    public void onActivityResult(ActivityResult obj) {
        // The returned ActivityResult is ignored; only the current permission state decides
        // whether "notifi_permission_get" is passed to o02z.t.
        Context requireContext = this.host.requireContext();
        if (!CommonUtils.hasNotificationPermission(requireContext)) {
            return;
        }
        android.support.v4.media.session.o02z.t(null, "notifi_permission_get");
    }
}
