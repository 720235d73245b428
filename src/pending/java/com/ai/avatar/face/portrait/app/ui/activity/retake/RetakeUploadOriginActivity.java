package com.ai.avatar.face.portrait.app.ui.activity.retake;

import app.annotations.ActivityAnnotation;

/**
 * 重绘功能的说明页 Activity。
 *
 * 复用 [RetouchIntroActivity] 的说明页逻辑。
 */
@ActivityAnnotation
public final class RetakeUploadOriginActivity extends RetouchIntroActivity {
}
