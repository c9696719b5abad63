/*
 * Base for fragments that show a paged grid with swipe-to-refresh and a status text. Subclasses
 * supply the span count, the adapter and observeEvents, which runs after the grid is set up. The
 * update methods apply a listing's paged list, first-page state and later-page state to the views.
 */
package com.dornetec.resplash.ui.base

import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornetec.resplash.R
import com.dornetec.resplash.data.SharedPreferencesRepository
import com.dornetec.resplash.databinding.FragmentSwipeRecyclerViewBinding
import com.dornetec.resplash.util.NetworkState
import org.koin.android.ext.android.inject

abstract class BaseSwipeRecyclerViewFragment<T : Any> : Fragment(R.layout.fragment_swipe_recycler_view) {
    val binding by viewBinding(FragmentSwipeRecyclerViewBinding::bind)
    val sharedPreferencesRepository: SharedPreferencesRepository by inject()
    abstract val spanCount: Int
    abstract val pagedListAdapter: PagedListAdapter<T, *>
    open val itemSpacing = 0
    /**
     * A getter, so getString runs when the title is used, after the fragment is attached, and not
     * during construction.
     */
    open val emptyStateTitle get() = getString(R.string.empty_state_title)
    open val emptyStateSubtitle = ""

    abstract fun observeEvents()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding.recyclerView) {
        layoutManager = GridLayoutManager(context, spanCount)
        adapter = pagedListAdapter
        addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(rect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) =
                rect.set(0, 0, itemSpacing, itemSpacing)
        })
        observeEvents()
    }

    fun open(url: String?) = startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

    fun updateRefreshState(state: NetworkState) {
        binding.swipeRefreshLayout.isRefreshing = state.loading
        // A state with no message clears the text, so starting a refresh removes an old error or
        // empty notice.
        binding.stateTextView.text = state.message
    }

    fun updateNetworkState(state: NetworkState) {
        // Only errors change the text; a successful page leaves the text as it is.
        state.message?.let { binding.stateTextView.text = it }
    }

    fun updatePagedList(list: PagedList<T>) {
        pagedListAdapter.submitList(list)
        // Writes the empty notice only when no other text is shown, so an error takes priority;
        // trim drops the newline when the subtitle is blank.
        binding.stateTextView.apply { if (list.isEmpty() && text.isEmpty()) text = "$emptyStateTitle\n$emptyStateSubtitle".trim() }
    }
}
