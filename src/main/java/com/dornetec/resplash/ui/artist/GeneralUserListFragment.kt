/*
 * Shows general users as a single-column paged list with swipe-to-refresh, built on
 * BaseSwipeRecyclerViewFragment. Data comes from an ArtistViewModel shared through Koin.
 * observeEvents ties the swipe gesture to refreshGeneralUser and passes the refresh state, network
 * state and paged list to the base class's update methods. Tapping a member opens
 * ArtistDetailActivity for that artist.
 */
package com.dornetec.resplash.ui.artist

import android.content.Intent

import com.dornetec.resplash.R
import com.dornetec.resplash.data.artist.Artist
import com.dornetec.resplash.data.photo.model.WallPhoto
import com.dornetec.resplash.ui.base.BaseSwipeRecyclerViewFragment

import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

open class GeneralUserListFragment : BaseSwipeRecyclerViewFragment<Artist>(){

    /**
     * The view model is resolved on first use rather than at construction, when there is no
     * activity yet; NONE skips locking, so it should only be read on the main thread.
     */
    private val sharedViewModel: ArtistViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getSharedViewModel<ArtistViewModel>()
    }
    override val spanCount = 1
    override val itemSpacing: Int
        get() = resources.getDimensionPixelSize(R.dimen.keyline_6)

    val itemEventCallback = object : ArtistListAdapter.ItemEventCallback{
        override fun onMemberClick(artist: Artist) {
            startActivity(Intent(activity, ArtistDetailActivity::class.java).apply {
                // ArtistDetailActivity has to read the artist back under this same key.
                putExtra("extra_artist", artist)
            })
        }

        override fun onArtistPhotoClick(photo: WallPhoto) {
            super.onArtistPhotoClick(photo)
        }
    }
    override val pagedListAdapter = ArtistListAdapter(itemEventCallback)
    override val emptyStateTitle: String
        get() = getString(R.string.empty_state_title)
    override val emptyStateSubtitle: String
        get() = ""

    override fun observeEvents() {
        binding.swipeRefreshLayout.setOnRefreshListener { sharedViewModel.refreshGeneralUser() }
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // are not added twice when it is recreated.
        sharedViewModel.generalUserRefreshStateLiveData.observe(viewLifecycleOwner) { updateRefreshState(it) }
        sharedViewModel.generalUserNetworkStateLiveData.observe(viewLifecycleOwner) {
            updateNetworkState(
                it
            )
        }
        sharedViewModel.generalUserLiveData.observe(viewLifecycleOwner) { updatePagedList(it) }
    }

    companion object {
        fun newInstance() = GeneralUserListFragment()
    }
}
