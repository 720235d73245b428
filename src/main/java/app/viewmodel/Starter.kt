package app.viewmodel

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.ai.avatar.face.portrait.app.constants.MundoFunc
import com.ai.avatar.face.portrait.app.ui.activity.MainActivity

/** Returns to the main screen once a generation is stored, on its AI-photo tab. */
object Starter {

    @JvmStatic
    fun main(context: Context) {
        // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
        context.startActivity(
            Intent(context, MainActivity::class.java).addFlags(603979776)
                .putExtra("extra_main_activity_tool_type", MundoFunc.AI_PHOTO.value)
        )
        if (context is Activity) context.finish()
    }
}
