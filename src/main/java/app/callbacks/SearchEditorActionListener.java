/*
 * A keyboard action listener shared by two activities, chosen by kind. Kind 0 expects a
 * RefaceSearchActivity and, on action 6 (IME_ACTION_DONE), runs performSearch with the search
 * field's current text. Any other kind expects a ResultEditActivity and hides the keyboard on that
 * same action. Returning true consumes the action. Any other action id returns false, so default
 * handling continues.
 */
package app.callbacks;

import android.view.KeyEvent;
import android.widget.TextView;

import com.ai.avatar.face.portrait.app.ui.activity.RefaceSearchActivity;
import com.ai.avatar.face.portrait.app.ui.activity.filter.ResultEditActivity;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;
import app.databinding.ActivityRefaceSearchBinding;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final int kind;
    public final BaseActivity host;

    public SearchEditorActionListener(BaseActivity baseActivity, int i) {
        this.kind = i;
        this.host = baseActivity;
    }

    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        boolean z = true;
        BaseActivity baseActivity = host;
        switch (kind) {
            case 0:
                // The host must really be this activity type for the kind given, or the cast
                // throws ClassCastException.
                RefaceSearchActivity refaceSearchActivity = (RefaceSearchActivity) baseActivity;
                int initialState = RefaceSearchActivity.INITIAL_STATE;
                if (i == 6) {
                    refaceSearchActivity.performSearch(((ActivityRefaceSearchBinding) refaceSearchActivity.getBinding()).searchInput.getText().toString());
                    return z;
                }
                z = false;
                return z;
            default:
                ResultEditActivity resultEditActivity = (ResultEditActivity) baseActivity;
                int defaultValue = ResultEditActivity.DEFAULT_VALUE;
                if (i != 6) {
                    z = false;
                } else {
                    CommonUtils.hideKeyboard(resultEditActivity);
                }
                return z;
        }
    }
}
