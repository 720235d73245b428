/*
 * Builds one fixed piece of UI: a 96 dp box, black at 0xCC alpha with 12 dp rounded corners,
 * holding a centred white spinner. The kind field is stored but invoke never reads it, so every
 * kind draws the same box.
 */
package app.action

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Body of the coin shop's progress dialogs: kind 16 while a restore runs, kind 17 while a purchase
 * runs. Both show a spinner on a dark rounded box.
 */
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
class SectionLambdaBody(@JvmField val kind: Int) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // The low bits of changed carry Compose's change flags. When they equal 2, nothing
        // changed, and if the composer allows skipping, the previous output is kept and the group
        // is closed at once.
        if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            composer.skipToGroupEnd()
            return
        }
        // The composable lambda is cast to its Function2 form and called directly on the same
        // composer, with 0 as its changed flags.
        val content: @Composable () -> Unit = {
            Box(
                Modifier.size(96.dp).background(Color(0xCC000000), RoundedCornerShape(12.dp)),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator(color = Color.White)
            }
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
