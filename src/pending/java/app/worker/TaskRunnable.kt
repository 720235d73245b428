/*
 * Runs one deferred job picked by type, casting the four untyped constructor values to whatever
 * that branch expects, so a wrong pairing fails with ClassCastException only when run() executes.
 * Types 2 to 10 forward their values to a class-level helper. Type 12 looks up a backend by name,
 * encodes an event and reports the outcome to a callback; type 11 writes the user id to a file and
 * hands a map and list to player; type 1 cancels then reschedules work; type 0 dispatches by key;
 * any other type runs a text prediction for a button.
 */
package app.worker

import android.view.ViewGroup

import androidx.work.impl.WorkDatabase

import com.applovin.impl.y1_2
import com.applovin.impl.z1_2

import org.json.JSONObject
import androidx.work.impl.Schedulers
import androidx.work.impl.Scheduler

class TaskRunnable(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val type: Int
) : Runnable {
    
    override fun run() {
        when (type) {
            12 -> {
                val transport = first as rf.o01z
                val transportContext = second as mf.o09h
                val callback = third as jf.o07t
                val event = fourth as mf.o08g
                // The logger is read from rf.o01z itself, not from this transport instance.
                val backendName = transportContext.p011
                val logger = rf.o01z.p066
                try {
                    val backend = transport.p033.p011(backendName)
                    // An unregistered name reaches the callback as IllegalArgumentException, and
                    // the job stops before any encoding.
                    if (backend == null) {
                        val error = "Transport backend '$backendName' is not registered"
                        logger.warning(error)
                        callback.p044(IllegalArgumentException(error))
                        return
                    }
                    // The encoded event is wrapped with transport and context by b9.g_2 and passed
                    // to g; the callback then gets null to signal success.
                    val encoded = (backend as kf.o02z).p011(event)
                    (transport.p055 as tf.o08g).g(
                        b9.g_2(transport, transportContext, encoded, 10)
                    )
                    callback.p044(null)
                } catch (e: Exception) {
                    // Any exception from lookup, encoding or scheduling is logged and passed to
                    // the callback instead of escaping run().
                    logger.warning("Error scheduling event ${e.message}")
                    callback.p044(e)
                }
            }

            11 -> {
                val options = first as mj.o03x
                val inflater = second as String
                val viewBinding = third as Map<String, String>
                val avatarUri = fourth as List<String>
                val player = options.c as ij.o07t
                val userId = options.h as java.util.concurrent.atomic.AtomicMarkableReference<String?>

                // Nothing is written when no user id is set, but the map and list below are still
                // processed.
                if (userId.getReference() != null) {
                    // The target file is resolved from inflater and the fixed name user-data.
                    val source = player.p011.p033(inflater, "user-data")
                    var highlightView: java.io.BufferedWriter? = null
                    try {
                        val userInfo = ij.o06f()
                        userInfo.put("userId", userId.getReference())
                        val content = userInfo.toString()
                        // The writer uses ij.o07t.p022 as its charset and is created inside try,
                        // so finally sees null if opening the file fails.
                        highlightView = java.io.BufferedWriter(
                            java.io.OutputStreamWriter(
                                java.io.FileOutputStream(source),
                                ij.o07t.p022
                            )
                        )
                        highlightView.write(content)
                        highlightView.flush()
                    } catch (e: Exception) {
                        // Write errors are logged and swallowed so the later steps still run.
                        android.util.Log.w("FirebaseCrashlytics", "Error serializing user metadata.", e)
                    } finally {
                        // Runs after success or failure, passing the writer, possibly null, to
                        // gj.o07t.p022 with a close-failure message.
                        gj.o07t.p022(highlightView, "Failed to close user metadata file.")
                    }
                }

                // Empty collections are skipped, so player.p088 and player.p099 only receive
                // content.
                if (!viewBinding.isEmpty()) {
                    player.p088(inflater, viewBinding, false)
                }

                if (!avatarUri.isEmpty()) {
                    player.p099(inflater, avatarUri)
                }
            }

            10 -> {
                val button = first as z1_2
                val placement = second as String
                val adInfo = third as y1_2
                val data = fourth as JSONObject
                // Arguments reach the helper in the order they were stored.
                z1_2.p011(button, placement, adInfo, data)
            }

            9 -> {
                val adInfo = first as com.applovin.impl.sdk.j_2
                val imageUrl = second as String
                val imageView = third as android.widget.ImageView
                val imageUri = fourth as android.net.Uri
                com.applovin.impl.sdk.utils.ImageViewUtils.p033(adInfo, imageUrl, imageView, imageUri)
            }

            8 -> {
                val cache = first as com.applovin.impl.sdk.c
                val file = second as java.io.File
                val request = third as com.applovin.impl.sdk.c.c_2
                val callback = fourth as com.applovin.impl.sdk.c.a_2
                com.applovin.impl.sdk.c.p022(cache, file, request, callback)
            }

            7 -> {
                val ad = first as com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
                val thirdPartyAdPlacementId = second as String
                val errorMessage = third as String
                // activity is the only value allowed to be null in this branch.
                val activity = fourth as android.app.Activity?
                com.applovin.impl.mediation.ads.MaxFullscreenAdImpl.p022(ad, thirdPartyAdPlacementId, errorMessage, activity)
            }

            6 -> {
                val ad = first as com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
                val activity = second as android.app.Activity
                // context may be null, but activity and listener may not.
                val context = third as android.content.Context?
                val listener = fourth as com.applovin.impl.mediation.d_2.b_2
                com.applovin.impl.mediation.ads.MaxFullscreenAdImpl.p077(ad, activity, context, listener)
            }

            5 -> {
                val listener = first as com.applovin.adview.AppLovinAdViewEventListener
                val ad = second as com.applovin.sdk.AppLovinAd
                val adView = third as com.applovin.adview.AppLovinAdView
                val errorCode = fourth as com.applovin.adview.AppLovinAdViewDisplayErrorCode
                com.applovin.impl.l2_2.i(listener, ad, adView, errorCode)
            }

            4 -> {
                val adController = first as com.applovin.impl.h2_2
                val container = second as ViewGroup
                val context = third as android.content.Context?
                val observer = fourth as com.applovin.adview.AppLovinFullscreenAdViewObserver
                // The helper takes context and observer before container, unlike the stored order.
                com.applovin.impl.h2_2.p033(adController, context, observer, container)
            }

            3 -> {
                val handler = first as com.applovin.impl.f_2
                val entry = second as com.applovin.impl.f_2.b_2
                val name = third as String
                val value = fourth as String
                com.applovin.impl.f_2.p011(handler, entry, name, value)
            }

            2 -> {
                val controller = first as com.applovin.impl.b1_2
                val adView = second as com.applovin.impl.adview.a_2
                val activity = third as android.app.Activity
                val message = fourth as String
                com.applovin.impl.b1_2.p033(controller, adView, activity, message)
            }

            1 -> {
                val targets = first as List<Scheduler>
                val workId = second as j9.o09h
                val config = third as b9.o02z
                val database = fourth as WorkDatabase
                // Cancel the work on every target, then schedule again
                for (target in targets) {
                    // With two schedulers, p055 runs twice with the same workId.p011 before
                    // schedule runs once over both.
                    target.p055(workId.p011)
                }
                // schedule gets the same list, so an empty list skips cancellation but still
                // reschedules.
                Schedulers.schedule(config, database, targets)
            }

            0 -> {
                val request = first as PendingRequest
                val dispatcher = second as RequestDispatcher
                val options = third as RequestOptions
                val callback = fourth as RequestCallback
                // Only request.key reaches the dispatcher; nothing else of the request is read
                // here.
                dispatcher.dispatch(request.key, options, callback)
            }

            else -> {
                val viewJson = first as JSONObject
                val buttonText = second as String
                val clickListener = third as ve.o06f
                val predictionKey = fourth as String
                // When bf.o01z.p022 reports true for ve.o06f, the job returns before any work.
                if (bf.o01z.p022(ve.o06f::class.java)) {
                    return
                }
                try {
                    try {
                        // A null result becomes a NullPointerException that the inner catch
                        // swallows, so the prediction is skipped without any report.
                        val appId = com.facebook.internal.x_2.b(com.facebook.k_2.p011())
                            ?: throw NullPointerException("null cannot be cast to non-null type java.lang.String")
                        // The lowercased value feeds both the feature extraction and the query.
                        val localeName = appId.lowercase(java.util.Locale.getDefault())
                        val textFeatures = ve.o01z.p033(localeName, viewJson)
                        val query = ve.o01z.p055(buttonText, clickListener.d, localeName)
                        
                        // Without text features no prediction is made and nothing is stored.
                        if (textFeatures != null) {
                            // One feature set and one query go in as single-element arrays, so
                            // only the first result is read.
                            val predictionResult = se.o05v.p066(
                                se.o03x.MTML_APP_EVENT_PREDICTION,
                                arrayOf(textFeatures),
                                arrayOf(query)
                            )
                            if (predictionResult != null) {
                                val prediction = predictionResult[0]
                                ve.o02z.p011(predictionKey, prediction)
                                // Every prediction is stored under predictionKey, but a result of
                                // other stops there; any other label goes on to p100 with
                                // buttonText and textFeatures.
                                if (prediction != "other") {
                                    ve.o01z.p100(prediction, buttonText, textFeatures)
                                }
                            }
                        }
                    } catch (_: Exception) {
                    }
                    
                } catch (t: Throwable) {
                    // Exceptions were already swallowed inside, so only other Throwables such as
                    // Errors reach this report.
                    bf.o01z.p011(ve.o06f::class.java, t)
                }
            }
        }
    }
}
