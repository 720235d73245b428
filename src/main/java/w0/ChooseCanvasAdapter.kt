/*
 * Rows are plain TextViews built in code, each showing one proportion at its text width plus 16dp
 * padding on each side. A tap only reports the row's index to CanvasSelectListener; the adapter
 * itself never changes selectedPosition, so whatever updates it must also rebind the old and new
 * rows.
 */
package w0

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.model.CanvasBean
import com.ai.avatar.face.portrait.app.utils.dp
import t0.CanvasSelectListener

/** The proportions row of the crop screen; the selected one is shown bold and black, the others grey. */
class ChooseCanvasAdapter(
    private val context: Context,
    private val listener: CanvasSelectListener,
) : RecyclerView.Adapter<ChooseCanvasAdapter.CanvasHolder>() {

    /**
     * Filled by its owner; changes show only after the adapter is notified.
     */
    val dataList = ArrayList<CanvasBean>()
    var selectedPosition = 0

    class CanvasHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CanvasHolder {
        val textView = TextView(context).apply {
            gravity = Gravity.CENTER
            setPadding(16.dp, 8.dp, 16.dp, 8.dp)
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return CanvasHolder(textView)
    }

    override fun onBindViewHolder(holder: CanvasHolder, position: Int) {
        val selected = position == selectedPosition
        holder.textView.text = dataList[position].proportion
        holder.textView.setTypeface(null, if (selected) Typeface.BOLD else Typeface.NORMAL)
        holder.textView.setTextColor(if (selected) ContextCompat.getColor(context, R.color.black) else Color.GRAY)
        // bindingAdapterPosition is read at tap time, so the index stays right after rows move; it
        // is -1 (NO_POSITION) if the row was removed before the tap was handled.
        holder.textView.setOnClickListener { listener.onCanvasSelected(holder.bindingAdapterPosition) }
    }

    override fun getItemCount(): Int = dataList.size
}
