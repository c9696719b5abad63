/*
 * Turns a function that loads one numbered page into a LiveData paged list with page size 20. The
 * Listing is its own data source factory, and each source starts at page 1 and then asks for the
 * page after the last one loaded. Loading progress, or an IOException message, goes to
 * refreshState for the first page and to networkState for later pages.
 */
package com.dornetec.resplash.data

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PageKeyedDataSource
import com.dornetec.resplash.util.NetworkState
import java.io.IOException

class Listing<T : Any>(private val load: (Int) -> List<T>) : DataSource.Factory<Int, T>() {
    val refreshState = MutableLiveData<NetworkState>()
    val networkState = MutableLiveData<NetworkState>()
    val pagedList = LivePagedListBuilder(this, 20).build()

    override fun create(): DataSource<Int, T> = object : PageKeyedDataSource<Int, T>() {
        fun fetch(page: Int, state: MutableLiveData<NetworkState>, result: (List<T>, Int?) -> Unit) = try {
            state.postValue(NetworkState(true))
            val items = load(page)
            state.postValue(NetworkState(false))
            // An empty page gives a null next key, which ends paging: if page 3 comes back empty,
            // page 4 is never requested.
            result(items, if (items.isEmpty()) null else page + 1)
        } catch (e: IOException) {
            state.postValue(NetworkState(false, e.message))
        }

        override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, T>) =
            fetch(1, refreshState) { items, next -> callback.onResult(items, null, next) }

        override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, T>) =
            fetch(params.key, networkState, callback::onResult)

        override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, T>) {}
    }

    fun refresh() = pagedList.value?.dataSource?.invalidate()
}
