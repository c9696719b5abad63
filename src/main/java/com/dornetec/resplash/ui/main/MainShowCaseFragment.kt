/*
 * Displays the showcase feed through ShowCaseFragment, using a ShowCaseAdapter instead of the
 * photo-wall adapter. Its showcase refresh state, network state and paged list come from the
 * activity-shared MainViewModel, and a swipe-to-refresh triggers refreshShowCase on that same view
 * model.
 */
package com.dornetec.resplash.ui.main

import androidx.lifecycle.Observer
import com.dornetec.resplash.ui.showcase.ShowCaseAdapter
import com.dornetec.resplash.ui.showcase.ShowCaseFragment
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class MainShowCaseFragment : ShowCaseFragment() {

    private val sharedViewModel: MainViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getSharedViewModel<MainViewModel>()
    }

    /**
     * Built from the base fragment's itemEventCallback and sharedPreferencesRepository, so both
     * must already exist when this property is initialised.
     */
    override val pagedListAdapter = ShowCaseAdapter(itemEventCallback, true, sharedPreferencesRepository)

    override fun observeEvents() {
        binding.swipeRefreshLayout.setOnRefreshListener { sharedViewModel.refreshShowCase() }

        sharedViewModel.showcaseRefreshStateLiveData.observe(viewLifecycleOwner, Observer {
            updateRefreshState(it)
        })

        sharedViewModel.showcaseNetworkStateLiveData.observe(viewLifecycleOwner, Observer {
            updateNetworkState(it)
        })

        sharedViewModel.showcaseLiveData.observe(viewLifecycleOwner, Observer {
            updatePagedList(it)
        })
    }

    companion object {
        fun newInstance(): MainShowCaseFragment {
            return MainShowCaseFragment()
        }
    }
}
