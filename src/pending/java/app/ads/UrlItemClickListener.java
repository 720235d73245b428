/*
 * Opens the tapped adapter item as a URL through an ACTION_VIEW intent; the item must be a String.
 * A long toast is shown if no installed activity can handle it.
 */
package app.ads;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import app.holder.SectionViewHolder;
import com.ai.avatar.face.portrait.app.R;

public final class UrlItemClickListener implements AdapterView.OnItemClickListener {
    public final SectionViewHolder adapter;
    public final Context context;

    public UrlItemClickListener(SectionViewHolder baseAdapter, Context context) {
        this.adapter = baseAdapter;
        this.context = context;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        Context context = this.context;
        String item = (String) this.adapter.getItem(i);
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(item));
        try {
            context.startActivity(intent);
            return;
        } catch (ActivityNotFoundException e) {
            // Toast duration 1 is Toast.LENGTH_LONG. The exception is caught here, so a failed
            // open never reaches the caller.
            Toast.makeText(context, context.getString(R.string.prilaren_consent_consent_open_failed), 1).show();
            return;
        }
    }
}
