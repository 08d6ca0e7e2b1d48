/*
 * Home screen that takes an Instagram link typed or pasted into a field, hands it to the view
 * model, and lists recent downloads in a horizontal row. onCreateView must inflate the binding
 * before onActivityCreated obtains both view models, wires the buttons and list, and starts
 * loading an interstitial. onStart then asks for recent posts, so it relies on that setup. Tapping
 * a recent post stores its URL as pendingQuery and either shows the loaded ad, whose close opens
 * RegramActivity through HomeAdListener, or opens RegramActivity directly.
 */
package app.home

import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.ads.AdListener
import app.talremex.AdViewModel
import app.talremex.TalreMexViewModel
import app.talremex.PostProfileAdapter
import app.talremex.SpacingItemDecoration
import app.databinding.BaseHomeBinding
import app.ads2.AdManager
import kotlinx.android.synthetic.main.home_fragment.view.*
import xyz.dravanix.instadownloader.R
import xyz.dravanix.instadownloader.repost.RegramActivity

class HomeFragment : Fragment() {
    lateinit var viewModel: TalreMexViewModel
    lateinit var adViewModel: AdViewModel
    lateinit var binding: BaseHomeBinding
    @JvmField val adapter = PostProfileAdapter(false)

    /**
     * Reads pendingQuery from the fragment when the ad closes, so the URL stored just before the
     * ad was shown is the one opened.
     */
    class HomeAdListener(
        private val activity: FragmentActivity,
        private val viewModel: HomeFragment
    ) : AdListener() {
        override fun onAdClosed() {
            activity.startActivity(RegramActivity.newIntent(activity, viewModel.viewModel.pendingQuery.orEmpty()))
        }

        override fun onAdFailedToLoad(errorCode: Int) {
            // Passes itself again to the next load, so a later successful ad keeps the same close
            // behaviour.
            viewModel.adViewModel.loadPopup(activity, this)
        }
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // viewModel and adViewModel are assigned only here; the setup below and onStart use them.
        activity?.let {
            viewModel = TalreMexViewModel.obtain(it)
            adViewModel = AdViewModel.obtain(it)
            binding.setViewModel(viewModel)
            val adListener = HomeAdListener(it, this)
            adViewModel.loadPopup(it, adListener)
        }


        editButtonOnClickListeners(binding.root)
        val context = binding.root.context

        binding.root.recentPostRecyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.root.recentPostRecyclerView.adapter = adapter
        binding.root.recentPostRecyclerView.addItemDecoration(SpacingItemDecoration(16))
        // Each tap overwrites pendingQuery, so only the latest tapped URL reaches the regram
        // screen.
        adapter.onUrlClick = {
            viewModel.pendingQuery = it
            if (adViewModel.popupAd.isLoaded) {
                AdManager.showInterstitial(context, adViewModel.popupAd)
            } else {
                startActivity(RegramActivity.newIntent(context, viewModel.pendingQuery.orEmpty()))
            }
        }

        // Bound to viewLifecycleOwner so the observer stops with the view, not the fragment.
        viewModel.recentPostsData.observe(viewLifecycleOwner, PostProfileObserver(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.home_fragment, container, false)
        return binding.root


    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, after onActivityCreated has assigned viewModel.
        viewModel.loadRecentPostProfiles()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

        }
    }

    private fun getInstagramLinkFromClipboard(): String {
        val clipboard =
            requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Returns the first of up to five clipboard items that holds an Instagram link
        clipboard.primaryClip?.let {
            // Caps the scan at five: with itemCount 3 it reads items 0 to 2, with 8 it reads 0 to
            // 4.
            for (i in 0 until if (it.itemCount < 5) it.itemCount else 5) {
                val item = it.getItemAt(i)
                item.text?.let {
                    // A plain substring match, so the whole item text is returned even when the
                    // link sits inside other words.
                    if (it.contains("https://www.instagram.com/")) {
                        return item.text.toString()
                    }
                }
            }

        }
        // Empty when there is no clip or no match; the paste button then writes this into the
        // field, clearing it.
        return ""
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun editButtonOnClickListeners(view: View) {


        view.linkDownloadButton.setOnClickListener {
            // Null if the field has no text; it is stored before onUrlSubmit is called.
            viewModel.pendingQuery = view.linkInputEditText.text?.toString()
            viewModel.onUrlSubmit()
        }

        view.linkPasteButton.setOnClickListener {
            view.linkInputEditText.setText(getInstagramLinkFromClipboard())
        }

        view.inputResetButton.setOnClickListener({
            view.linkInputEditText.setText("")
        })

        view.multiTutorialButton.setOnClickListener {
            TutorialHostActivity.startTutorialHost(activity!!)

        }
        view.openInstagramButton.setOnClickListener {
            openInstagram()
        }
        // Deletion happens only through the positive button; dismissing the dialog deletes
        // nothing.
        view.deleteAllButton.setOnClickListener {
            AlertDialog.Builder(requireContext())
                .setTitle("Are you sure?")
                .setMessage("This will delete all your Download History.")
                .setPositiveButton("Delete") { dialog, which ->
                    viewModel.deleteAllPostProfiles()
                }
                .show()
        }

        view.linkInputEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Also fires on setText from the reset and paste buttons, so clearing the field hides
            // the reset button again.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                when (!s.isNullOrEmpty()) {
                    true -> {
                        view.inputResetButton.visibility = View.VISIBLE
                    }
                    false -> {
                        view.inputResetButton.visibility = View.GONE
                    }
                }

            }
        })


    }

    private fun openInstagram() {
        startActivity(InstagramBackDirectHelper.getBackToInstagramIntent(requireContext()))
    }

    /**
     * Exposes the private clipboard lookup to callers that hold a HomeFragment.
     */
    companion object {
        @JvmStatic
        fun getInstagramLinkFromClipboard(fragment: HomeFragment) = fragment.getInstagramLinkFromClipboard()
    }
}
