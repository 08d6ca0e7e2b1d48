/*
 * Shows a quit confirmation dialog that can carry a native ad. onCreateView inflates the layout,
 * fills the ad view from the ad's assets or hides it when there is no ad, and wires the quit and
 * cancel buttons through throttled click streams. Clicks go to ClickHandler, whose type code
 * chooses between closing the task's activities and only dismissing; stream errors are just
 * logged. Both subscriptions live in one CompositeDisposable that onDestroy disposes, so no click
 * stream outlives the fragment.
 */
package app.talremex

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import app.imagesaver.BaseDialogFragment
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer
import java.util.concurrent.TimeUnit
import xyz.dravanix.instadownloader.R

// The default gives the no-argument constructor that the fragment manager recreates the dialog with.
class QuitDialogFragment(private val nativeAd: UnifiedNativeAd? = null) : BaseDialogFragment() {
    companion object {
        /**
         * Fully qualified class name, used as the log tag by both error handlers.
         */
        val TAG = QuitDialogFragment::class.java.name
    }

    /**
     * Holds the quit and cancel subscriptions until onDestroy disposes them together.
     */
    private val compositeDisposable = CompositeDisposable()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_fragment_quit, container, false)


        // A window feature only takes effect before the dialog's content is set, which the
        // fragment does after this method returns, so these calls must stay here rather than in a
        // later callback.
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            requestFeature(Window.FEATURE_NO_TITLE)
        }

        Log.d("QuitDialogFragment", "currentNativeAd : $nativeAd")

        // Each asset view is registered with the ad view first, so the ad view knows which child
        // shows which asset before the values are filled in.
        nativeAd?.let{ad ->
            val nativeAdView = view.findViewById<UnifiedNativeAdView>(R.id.nativeAdView)

            // Set the media view.
            nativeAdView.mediaView = nativeAdView.findViewById(R.id.ad_media)

            // Set other ad assets.
            nativeAdView.headlineView = nativeAdView.findViewById(R.id.ad_headline)
            nativeAdView.bodyView = nativeAdView.findViewById(R.id.ad_body)
            nativeAdView.callToActionView = nativeAdView.findViewById(R.id.ad_call_to_action)
            nativeAdView.iconView = nativeAdView.findViewById(R.id.ad_app_icon)
            nativeAdView.priceView = nativeAdView.findViewById(R.id.ad_price)
            nativeAdView.starRatingView = nativeAdView.findViewById(R.id.ad_stars)
            nativeAdView.storeView = nativeAdView.findViewById(R.id.ad_store)
            nativeAdView.advertiserView = nativeAdView.findViewById(R.id.ad_advertiser)

            //  Populate a UnifiedNativeAdView from a UnifiedNativeAd.
            (nativeAdView.headlineView as TextView).text = ad.headline
            // The headline is set without a null check, unlike the optional assets below.
            nativeAdView.mediaView.setMediaContent(ad.mediaContent)

            // These assets aren't guaranteed to be in every UnifiedNativeAd, so it's important to
            // check before trying to display them.
            if (ad.body == null) {
                // INVISIBLE keeps the asset's space in the layout, so the other ad views stay
                // where they are.
                nativeAdView.bodyView.visibility = View.INVISIBLE
            } else {
                nativeAdView.bodyView.visibility = View.VISIBLE
                (nativeAdView.bodyView as TextView).text = ad.body
            }

            if (ad.callToAction == null) {
                nativeAdView.callToActionView.visibility = View.INVISIBLE
            } else {
                nativeAdView.callToActionView.visibility = View.VISIBLE
                (nativeAdView.callToActionView as Button).text = ad.callToAction
            }

            // Unlike the other assets, a missing icon uses GONE, so the icon frees its space
            // instead of leaving a blank gap.
            if (ad.icon == null) {
                nativeAdView.iconView.visibility = View.GONE
            } else {
                (nativeAdView.iconView as ImageView)
                    .setImageDrawable(ad.icon.drawable)
                nativeAdView.iconView.visibility = View.VISIBLE
            }

            if (ad.price == null) {
                nativeAdView.priceView.visibility = View.INVISIBLE
            } else {
                nativeAdView.priceView.visibility = View.VISIBLE
                (nativeAdView.priceView as TextView).text = ad.price
            }

            if (ad.store == null) {
                nativeAdView.storeView.visibility = View.INVISIBLE
            } else {
                nativeAdView.storeView.visibility = View.VISIBLE
                (nativeAdView.storeView as TextView).text = ad.store
            }

            if (ad.starRating == null) {
                // starRating is a Double and RatingBar takes a Float, hence the conversion.
                nativeAdView.starRatingView.visibility = View.INVISIBLE
            } else {
                (nativeAdView.starRatingView as RatingBar)
                    .rating = ad.starRating.toFloat()
                nativeAdView.starRatingView.visibility = View.VISIBLE
            }

            if (ad.advertiser == null) {
                nativeAdView.advertiserView.visibility = View.INVISIBLE
            } else {
                (nativeAdView.advertiserView as TextView).text = ad.advertiser
                nativeAdView.advertiserView.visibility = View.VISIBLE
            }

            // Bind the native ad to its view.
            nativeAdView.setNativeAd(ad)

            // Get the video controller for the ad.
            val videoController = ad.videoController

            videoController.hasVideoContent()
        }
        // Without an ad the whole ad block is removed from the layout, and only the two buttons
        // remain.
        if(nativeAd == null) {
            val nativeAdView = view.findViewById<UnifiedNativeAdView>(R.id.nativeAdView)
            nativeAdView.visibility = View.GONE
        }


        // throttleFirst keeps the first click and drops any others within the next 300 ms, so a
        // double tap at 0 ms and 150 ms runs the handler once.
        view.findViewById<Button>(R.id.quitButton)
            .clicks().throttleFirst(300, TimeUnit.MILLISECONDS)
            .subscribe(ClickHandler(0,this), errorHandler)
            .apply {
                compositeDisposable.add(this)
            }
        // Type 1 only dismisses the dialog; its errors go to the cancel logger, not the submit
        // one.
        view.findViewById<Button>(R.id.cancelButton)
            .clicks().throttleFirst(300, TimeUnit.MILLISECONDS)
            .subscribe(ClickHandler(1, this), CancelErrorHandler)
            .apply {
                compositeDisposable.add(this)
            }

        return view
    }

    /**
     * Adds no work on resume.
     */
    override fun onResumeHook() {
    }

    /**
     * The type code picks the action: 0 dismisses and then calls finishAffinity, which finishes
     * the host activity and the activities below it in the same task; 1 only dismisses; any other
     * value throws. A null activity skips finishAffinity.
     */
    class ClickHandler<T : Any>(private val type: Int, private val owner: QuitDialogFragment) :
        Consumer<T> {
        override fun accept(click: T) {
            when (type) {
                0 -> {
                    owner.dismiss()
                    owner.activity?.finishAffinity()
                }

                1 -> owner.dismiss()
                else -> throw NullPointerException()
            }
        }
    }

    /**
     * Logs quit-button stream errors under TAG instead of letting them reach RxJava's global
     * handler.
     */
    private object SubmitErrorHandler : Consumer<Throwable> {
        override fun accept(error: Throwable) {
            Log.d(TAG, "submit button failed", error)
        }
    }

    /**
     * Initialised when the fragment is constructed, so it is already set when onCreateView
     * subscribes with it.
     */
    private val errorHandler: Consumer<Throwable> = SubmitErrorHandler
    private object CancelErrorHandler : Consumer<Throwable> {
        override fun accept(error: Throwable) {
            Log.d(TAG, "cancel button failed", error)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposal cancels both click subscriptions; a disposed CompositeDisposable also disposes
        // anything added to it later straight away.
        compositeDisposable.dispose()
    }


}
