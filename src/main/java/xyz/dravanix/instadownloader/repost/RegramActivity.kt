/*
 * Shows one Instagram post for reposting. Each resume takes a link from the launching intent's
 * text extra or from the clipboard and asks the post view model to fetch it. Observers on the view
 * model's post and error streams react to the results, and helper classes get this activity so
 * they can call the companion functions. onCreate builds a Retrofit client whose progress
 * interceptor reports to update and stores it on the view model, so downloadMedia can reach it
 * later. onCreate must run before onResume and the companion helpers, because they read the
 * lateinit view model and ad.
 */
package xyz.dravanix.instadownloader.repost

import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.Toast
import android.widget.VideoView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.ads.BindingActivity
import app.ads.ViewUtils
import app.ads2.AdInitCallback
import app.ads2.LinkOpener
import app.databinding.PostBinding
import app.shared.core.http.DownloadApi
import app.http.progress.HttpLogger
import app.http.progress.ProgressInterceptor
import app.http.progress.ProgressListener
import app.imagesaver.DialogConfirmListener
import app.imagesaver.DialogDismissListener
import app.imagesaver.DownloadSubscriber
import app.imagesaver.DownloadViewModel
import app.imagesaver.GetPostErrorHandler
import app.imagesaver.PostContent
import app.imagesaver.PostContentAdapter
import app.imagesaver.PostLoadObserver
import app.imagesaver.PostUpdateObserver
import app.imagesaver.PostViewModel
import app.imagesaver.ReviewInfoListener
import app.imagesaver.SaveButtonHandler
import app.imagesaver.SaveFailureLogger
import app.imagesaver.VideoDownloadFunction
import app.imagesaver.VideoScrollListener
import app.talremex.TalreMexViewModel
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.MobileAds
import com.google.android.play.core.review.ReviewManagerFactory
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import me.relex.circleindicator.CircleIndicator2
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import xyz.dravanix.instadownloader.R
import xyz.dravanix.instadownloader.main.MainActivity
import xyz.dravanix.instadownloader.model.InstagramGraphQL

/**
 * Implements ProgressListener so the ProgressInterceptor built in onCreate can report byte counts
 * to update.
 */
class RegramActivity : BindingActivity<PostBinding>(), ProgressListener {

    /**
     * Assigned in onCreate; the companion helpers read its downloadApi and the click handlers read
     * its link and post.
     */
    lateinit var viewModel: PostViewModel
    lateinit var talreMexViewModel: TalreMexViewModel

    /**
     * Holds the save-button click subscription; onDestroy disposes it, and anything added to a
     * disposed CompositeDisposable is disposed at once.
     */
    @JvmField val compositeDisposable = CompositeDisposable()

    private lateinit var binding: PostBinding

    /**
     * Created on first access through viewModels() and scoped to this activity; it is reached only
     * through the companion getters.
     */
    private val viewModelLazy: DownloadViewModel by viewModels()
    /**
     * The ReviewManager is built only the first time the review flow is requested in onResume.
     */
    @JvmField val reviewManager = lazy { ReviewManagerFactory.create(this) }

    /**
     * Assigned in onCreate; onResume loads a fresh ad into it on every resume.
     */
    lateinit var popupAd: InterstitialAd

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = PostViewModel.obtainViewModel(this)
        talreMexViewModel = TalreMexViewModel.obtain(this)
        // Setting the lifecycle owner lets LiveData bound in the layout refresh while the activity
        // is started.
        binding = DataBindingUtil.setContentView<PostBinding>(this, R.layout.activity_regram)
            .apply {
                lifecycleOwner = this@RegramActivity
                model = viewModel
                ViewUtils.setupView(root, this@RegramActivity)
            }

        val logging = HttpLoggingInterceptor(HttpLogger())
        logging.level = HttpLoggingInterceptor.Level.BASIC

        // Interceptors run in the order added, so ProgressInterceptor sees the response before
        // logging does. readTimeout fails a read that waits 15 seconds for data; a long download that
        // keeps receiving data runs to its end.
        val client = OkHttpClient.Builder()
            .addInterceptor(ProgressInterceptor(this))
            .addInterceptor(logging)
            .retryOnConnectionFailure(true)
            .readTimeout(15L, TimeUnit.SECONDS)
            .build()

        // Retrofit requires a base URL; downloadMedia passes a full URL to download.
        val retrofit = Retrofit.Builder()
            .baseUrl("https://www.google.com")
            .client(client)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()

        // Kept on the view model so downloadMedia, which only receives the activity, uses this
        // client and its progress listener.
        viewModel.downloadApi = retrofit.create(DownloadApi::class.java)

        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        MobileAds.initialize(this, AdInitCallback({}, TAG))
        findViewById<AdView>(R.id.bannerAdView)?.loadAd(AdRequest.Builder().build())
        popupAd = InterstitialAd(this).apply {
            adUnitId = getString(R.string.ad_popup_id)
        }

        // Copies the caption built from format_caption_repost with the user name and caption; taps
        // do nothing until a post has loaded.
        findViewById<ImageView>(R.id.captionCopyButton).setOnClickListener {
            val post = viewModel.post.value
            if (post != null) {
                val caption = getString(R.string.format_caption_repost, post.userName, post.caption)
                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText("text", caption))

                Toast.makeText(applicationContext, getString(R.string.guide_clipboard_copied), Toast.LENGTH_LONG)
                    .show()
            }
        }

        // Both observers are bound to this activity's lifecycle, so they stop receiving values
        // once it is destroyed.
        viewModel.errors.observe(this, PostLoadObserver(this))
        viewModel.post.observe(this, PostUpdateObserver(this))

        // throttleFirst passes a click and drops others for 600 ms: taps at 0, 300 and 700 ms
        // trigger saves at 0 and 700 only.
        val clicks = findViewById<Button>(R.id.saveButton)
            .clicks()
            .throttleFirst(600L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SaveButtonHandler<Any>(this), SaveFailureLogger.instance)

        compositeDisposable.add(clicks)
    }

    /**
     * stop playback and other clean ups
     */
    override fun onDestroy() {
        // Stops every VideoView that is a direct child of the list, so playback does not outlive
        // the activity.
        for (view in findViewById<RecyclerView>(R.id.multiContentRecyclerView).children) {
            if (view is VideoView) {
                view.stopPlayback()
            }
        }
        // Disposed before super so no queued save click is handled during teardown.
        compositeDisposable.dispose()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Set on each resume; the review flow at the end runs only when reviewShown is also true.
        viewModel.reviewRequested = true

        ViewUtils.sharedApp(this).refresh()

        popupAd.loadAd(AdRequest.Builder().build())
        // A text extra from the intent wins; the clipboard is read only when the activity was
        // started without one.
        when (val extraText = intent.getStringExtra(Intent.EXTRA_TEXT)) {
            null -> {
                val link = viewModel.link

                // take the last of the first three clipboard items that holds an Instagram link
                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val primaryClip = clipboard.primaryClip
                var foundLink = ""
                if (primaryClip != null) {
                    // Caps the scan at three items, i.e. min(itemCount, 3).
                    val count = if (primaryClip.itemCount < 3) primaryClip.itemCount else 3
                    for (index in 0 until count) {
                        val clip = primaryClip.getItemAt(index)
                        // Later matches overwrite earlier ones: if items 0 and 2 both hold links,
                        // item 2's text is kept.
                        if (clip.text != null && clip.text.contains("https://www.instagram.com/")) {
                            foundLink = clip.text.toString()
                        }
                    }
                }
                // Written on every resume, so with no clipboard link the value becomes empty and
                // the dialog below opens.
                link.value = foundLink

                val value = viewModel.link.value
                // The dialog cannot be cancelled by back or outside taps; only its two buttons,
                // handled by the listeners, close it.
                if (value != null && value.isEmpty()) {
                    val dialog = AlertDialog.Builder(this@RegramActivity)
                        .setMessage(getString(R.string.message_no_link))
                        .setCancelable(false)
                        .setIcon(R.drawable.ic_regram_new)
                        .setTitle(getString(R.string.title_no_link))
                        .setPositiveButton(getString(R.string.positive_no_link), DialogConfirmListener(this@RegramActivity))
                        .setNegativeButton(getString(R.string.cancel_no_link), DialogDismissListener.INSTANCE)
                        .create()
                    dialog.show()
                }
            }
            else -> viewModel.link.value = extraText
        }

        Log.d("RegramActivity", "viewModel link : ${viewModel.link.value}")

        // Three cases: a null link shows a toast, an empty link does nothing because the dialog
        // already covers it, and any other value is fetched with the current value from the shared
        // app and an error handler.
        when {
            viewModel.link.value == null -> Toast.makeText(applicationContext,
                                                           getString(R.string.toast_no_link),
                                                           Toast.LENGTH_LONG)
                .show()

            (viewModel.link.value ?: "") == "" -> {} // nothing to fetch

            else -> viewModel.fetchPost(
                ViewUtils.sharedApp(this).current(),
                null,
                GetPostErrorHandler(this)
            )
        }


        // requestReviewFlow returns a task whose completion ReviewInfoListener handles.
        if (viewModel.reviewRequested && viewModel.reviewShown) {
            val request = reviewManager.value.requestReviewFlow()
            request.addOnCompleteListener(ReviewInfoListener<Any>(this))
        }
    }

    /**
     * Lets the helper classes that receive this activity look up views without a binding.
     */
    fun findView(id: Int): View? = findViewById(id)

    fun clearLightStatusBar(view: View) {
        ViewUtils.clearLightStatusBar(view)
    }

    /**
     * download progress callback; the computed percentage is not used
     */
    override fun update(bytesRead: Long, contentLength: Long, done: Boolean) {
        // Long division in whole percent: 512 of 2048 bytes gives 25; a zero or negative (unknown)
        // length gives 0 and avoids dividing by zero.
        val progress = if (contentLength > 0) 100 * bytesRead / contentLength else 0

        runOnUiThread {}
    }

    /**
     * Back starts MainActivity as a new activity instead of finishing this one.
     */
    override fun onBackPressed() = startActivity(Intent(this@RegramActivity, MainActivity::class.java))

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_instagram, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            android.R.id.home -> onBackPressed()
            // Opens the current link through LinkOpener; nothing happens while the link is null.
            R.id.menu_instagram -> viewModel.link.value?.run { LinkOpener.openUrl(this@RegramActivity, this) }
        }

        return super.onOptionsItemSelected(item)
    }

    companion object {
        @JvmField val TAG = RegramActivity::class.java.name
        @JvmField val INSTANCE: RegramActivity? = null

        @JvmStatic
        fun createIntent(context: Context, link: String) = Intent(context, RegramActivity::class.java)
            .apply {
                putExtra(Intent.EXTRA_TEXT, link)
            }

        @JvmStatic
        fun newIntent(context: Context, link: String) = createIntent(context, link)

        @JvmStatic
        @JvmName("showMedia")
        fun showMultiContent(
            activity: RegramActivity,
            dimensions: InstagramGraphQL.GraphQL.ShortCodeMedia.Dimensions,
            contents: List<PostContent>
        ) {
            // The adapter gets the post dimensions and the screen width in pixels, from which it
            // can size each item.
            val adapter = PostContentAdapter(
                dimensions,
                activity.resources.displayMetrics.widthPixels
            ).apply {
                items = contents
            }
            Log.d(TAG, "adapter contents : ${adapter.items.size}")

            activity.findViewById<ImageView>(R.id.postImageView)
                .visibility = View.GONE
            activity.findViewById<ConstraintLayout>(R.id.multiContentContainer)
                .visibility = View.VISIBLE
            activity.findViewById<RecyclerView>(R.id.multiContentRecyclerView)
                .adapter = adapter
            activity.findViewById<RecyclerView>(R.id.multiContentRecyclerView)
                .layoutManager = LinearLayoutManager(
                activity,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            val layoutManager = activity.findViewById<RecyclerView>(R.id.multiContentRecyclerView)
                .layoutManager as LinearLayoutManager
            val scrollListener = VideoScrollListener(
                layoutManager,
                adapter
            )

            activity.findViewById<RecyclerView>(R.id.multiContentRecyclerView)
                .addOnScrollListener(scrollListener)

            // PagerSnapHelper.attachToRecyclerView throws if a fling listener is already set, so
            // it is cleared first in case an earlier call attached one.
            activity.findViewById<RecyclerView>(R.id.multiContentRecyclerView)
                .onFlingListener = null

            PagerSnapHelper()
                .attachToRecyclerView(activity.findViewById<RecyclerView>(R.id.multiContentRecyclerView))

            val indicator = activity.findViewById<CircleIndicator2>(R.id.circleIndicator)
            // The indicator receives its own PagerSnapHelper to work out which page is current.
            indicator.attachToRecyclerView(
                activity.findViewById<RecyclerView>(R.id.multiContentRecyclerView),
                PagerSnapHelper()
            )
        }

        @JvmStatic
        @JvmName("startDownload")
        fun downloadMedia(activity: RegramActivity, url: String, title: String, directoryName: String) {
            // Needs onCreate to have set downloadApi. The request runs on the IO scheduler,
            // VideoDownloadFunction saves the body on the computation scheduler, and
            // DownloadSubscriber gets the result on the main thread.
            activity.viewModel
                .downloadApi
                .download(url)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .map(VideoDownloadFunction<Any, Any>(activity.applicationContext, title, directoryName))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(DownloadSubscriber(activity))
        }

        /**
         * These getters return one of the two view models under different names; JvmName sets the
         * name Java callers see.
         */
        @JvmStatic
        @JvmName("obtainPostViewModel")
        fun requireViewModel(activity: RegramActivity) = activity.viewModel
        @JvmStatic
        fun getPostViewModel(activity: RegramActivity) = activity.viewModel
        @JvmStatic
        fun accessViewModel(activity: RegramActivity) = activity.viewModel
        /**
         * The first call here creates the activity-scoped DownloadViewModel if nothing has
         * accessed it yet.
         */
        @JvmStatic
        fun obtainDownloadViewModel(activity: RegramActivity) = activity.viewModelLazy
        @JvmStatic
        @JvmName("getDownloadViewModel")
        fun obtainViewModel(activity: RegramActivity) = activity.viewModelLazy
    }
}
