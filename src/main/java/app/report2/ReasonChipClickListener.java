/*
 * Toggles one report reason in the activity's selected collection when its chip is tapped, then
 * restyles the chip to match. Each instance is bound to one reason id and its label when it is
 * constructed.
 */
package app.report2;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.ai.avatar.face.portrait.app.ui.report.ResultReportActivity;

import java.util.AbstractCollection;

public final class ReasonChipClickListener implements View.OnClickListener {
    public final ResultReportActivity activity;
    public final TextView label;
    public final Integer reasonId;
    public final Typeface selectedTypeface;
    public final Typeface unselectedTypeface;

    public ReasonChipClickListener(ResultReportActivity resultReportActivity, Integer n, TextView textView, Typeface typeface, Typeface typeface2) {
        this.activity = resultReportActivity;
        this.reasonId = n;
        this.label = textView;
        this.selectedTypeface = typeface;
        this.unselectedTypeface = typeface2;
    }

    public @Override
    void onClick(View view) {
        AbstractCollection list = activity.getSelectedCategories();
        Integer n = reasonId;
        // Toggle: remove the reason if it was already selected
        if (!list.add(n)) {
            list.remove(n);
        }
        // Membership is read back after the toggle rather than inferred. The chip's new state is
        // passed to the activity for styling, along with both typefaces.
        boolean selected = list.contains(n);
        activity.styleChip(label, selected, selectedTypeface, unselectedTypeface);
    }
}
