/*
 * Keeps one BaseApplication reference, set at construction and never replaced.
 */
package app.resources;

import com.ai.avatar.face.portrait.app.BaseApplication;

public final class ApplicationHolder {
    public final BaseApplication application;

    public ApplicationHolder(BaseApplication app) {
        this.application = app;
    }
}
