/*
 * Shows the main screen's paged goods list, driven by a view model shared with the host activity:
 * swipe-to-refresh asks it to reload, and its refresh-state, network-state and paged-list streams
 * each feed the base fragment's matching update method.
 */
package com.dornetec.resplash.ui.main

import androidx.paging.PagedList
import com.dornetec.resplash.data.tbk.GoodsDetail
import com.dornetec.resplash.ui.tbk.TBKAdapter
import com.dornetec.resplash.ui.tbk.TBKFragment
import com.dornetec.resplash.util.NetworkState
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class MainTBKFragment : TBKFragment() {

    /**
     * Koin's sharedViewModel returns the host activity's instance rather than one per fragment.
     */
    private val mainViewModel: MainViewModel by sharedViewModel()

    override val pagedListAdapter = TBKAdapter(
        itemEventCallback,
        sharedPreferencesRepository
    )

    override fun observeEvents() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            mainViewModel.refreshTBK()
        }

        // Observers are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed and are not duplicated when it is recreated.
        mainViewModel.tbkRefreshStateLiveData.observe(viewLifecycleOwner) { state: NetworkState ->
            updateRefreshState(state)
        }

        mainViewModel.tbkNetworkStateLiveData.observe(viewLifecycleOwner) { state: NetworkState ->
            updateNetworkState(state)
        }

        mainViewModel.tbkLiveData.observe(viewLifecycleOwner) { list: PagedList<GoodsDetail> ->
            updatePagedList(list)
        }
    }

    companion object {
        fun newInstance() = MainTBKFragment()
    }
}
