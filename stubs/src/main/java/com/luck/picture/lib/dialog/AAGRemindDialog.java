// Stand-in for the app's own variant of PictureSelector's RemindDialog (a patched copy of the picker library, not served):
// a reminder dialog with a title line above its content text and one button that closes it.
package com.luck.picture.lib.dialog;

import android.content.Context;

public class AAGRemindDialog extends RemindDialog {
    private final String title;

    public AAGRemindDialog(Context context, String title, String content) {
        super(context, content);
        this.title = title;
        setTitle(title);
    }

    public static AAGRemindDialog buildDialog(Context context, String title, String content) {
        return new AAGRemindDialog(context, title, content);
    }

    public String getTitleText() {
        return title;
    }
}
