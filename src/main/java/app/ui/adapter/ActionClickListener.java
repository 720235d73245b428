package app.ui.adapter;

import android.view.View;

/* Not compiled (imports of kind 2): the option popup they name exists nowhere in the app, and no code builds kind 2.
import app.options.OptionAdapter;
import app.options.OptionDialog;
*/

import com.ai.avatar.face.portrait.app.ui.report.ResultReportActivity;

// Click listener that picks its action by kind and applies it to the target at the given position.
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final int position;

    /**
     * Arguments run position, then kind. target must match kind: 0 is StyleCategoryAdapter, 1 is
     * FilterCategoryAdapter, 2 is OptionAdapter, and anything else is ResultReportActivity.
     */
    public ActionClickListener(int position, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0: {
                ((StyleCategoryAdapter) this.target).onStyleSelected.invoke(this.position);
                return;
            }
            case 1: {
                ((FilterCategoryAdapter) this.target).listener.invoke(this.position);
                return;
            }
            /* Not compiled: the option popup (app.options) that kind 2 names exists nowhere in the app, and no code builds this kind.
            case 2: {
                OptionAdapter holder = (OptionAdapter) this.target;
                OptionDialog dialog = holder.dialog;
                int current = holder.selectedIndex;
                int pos = this.position;
                // Choosing the option that is already current skips the select but still closes
                // the popup.
                if (pos != current) {
                    OptionDialog.select(dialog, holder.options[pos]);
                }
                dialog.popup.dismiss();
                return;
            }
            */
            default: {
                ResultReportActivity activity = (ResultReportActivity) this.target;
                // Removals are ignored while sending. Otherwise the captured position must still
                // index attachments.
                if (!activity.isSending()) {
                    activity.getAttachments().remove(this.position);
                    activity.refreshAttachmentViews();
                }
                return;
            }
        }
    }
}
