/*
 * Robolectric test that opens the coin shop, reads the texts its Compose tree shows, then clicks
 * the history entry and checks that the order history appears. composeRoot finds the Compose view
 * under the window's decor view, nodes flattens a semantics tree, and texts gathers every Text
 * string from the result.
 */
package com.ai.avatar.face.portrait.app.ui.activity.coins

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.StartScreenTest
import com.ai.avatar.face.portrait.app.ui.activity.CoinSubscriptionActivity
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer
import java.time.Duration

/** The coin shop (Compose), started with the intent the Pro entry (FeatureGate) builds: it shows its plans and opens its order history. */
@RunWith(StartScreenTest.AppRunner::class)
class CoinShopTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Runs once before the class's tests, so the property is set before any activity is
            // built.
            System.setProperty("api.base.url", StandInServer.shared().baseUrl())
        }
    }

    /**
     * Lists nodes in pre-order: the node first, then each child's whole subtree, so a root with
     * two leaf children gives three nodes.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    /**
     * Reads the unmerged tree so each Text stays on its own node; nodes without Text add nothing,
     * through orEmpty.
     */
    private fun texts(root: ViewRootForTest) = nodes(root.semanticsOwner.unmergedRootSemanticsNode)
        .flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /**
     * Depth-first search that returns the first ViewRootForTest it finds, or null when there is
     * none, which the !! below turns into a failure.
     */
    private fun composeRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun coinShopShowsItsPlansAndOrderHistory() {
        val intent = Intent(RuntimeEnvironment.getApplication(), CoinSubscriptionActivity::class.java)
            .putExtra("COIN_ROUTE", "CoinTab").putExtra("SUBSCRIBE_ROUTE", "setting")
        val shop = Robolectric.buildActivity(CoinSubscriptionActivity::class.java, intent).setup().visible().get()
        // Lets one second of main-looper work, including recomposition, run before the texts are
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val root = composeRoot(shop.window.decorView)!!
        val shown = texts(root)
        assertTrue("the shop shows its three plans: $shown", shown.containsAll(listOf("1000 coins", "1500 coins", "2000 coins")))

        val history = shop.getString(R.string.coin_history)
        // Uses the merged tree and takes the first clickable node whose own subtree has a content
        // description containing the history string; first throws when nothing matches.
        nodes(root.semanticsOwner.rootSemanticsNode).first { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null &&
                nodes(n).any { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(history) == true }
        }.config[SemanticsActions.OnClick].action!!.invoke()
        // The click's change must settle before the same root's texts are read again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue("the history icon opens the order history", texts(root).contains(shop.getString(R.string.order_history_purchase)))
    }
}
