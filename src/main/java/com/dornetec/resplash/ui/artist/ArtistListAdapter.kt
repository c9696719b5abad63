/*
 * Paged adapter for artist rows. The layout id doubles as the view type, so onCreateViewHolder
 * inflates it directly and picks the matching holder, and binding hands each item and the click
 * callback to that holder.
 */
package com.dornetec.resplash.ui.artist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dornetec.resplash.R
import com.dornetec.resplash.data.artist.Artist
import com.dornetec.resplash.data.photo.model.WallPhoto
import com.dornetec.resplash.ui.base.ItemDiff

class ArtistListAdapter(private val callback: ItemEventCallback) :
    PagedListAdapter<Artist, RecyclerView.ViewHolder>(ItemDiff()) {

    interface ItemEventCallback {
        fun onMemberClick(artist: Artist)
        /**
         * Has an empty default, so implementers need only onMemberClick.
         */
        fun onArtistPhotoClick(photo: WallPhoto) {}
    }

    /**
     * More than two photos selects the three-photo layout; null photos count as none, so zero to
     * two photos give the default layout.
     */
    override fun getItemViewType(position: Int) =
        if (getItem(position)!!.photos.orEmpty().size > 2) R.layout.item_user_three_img else R.layout.item_photo_default

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        LayoutInflater.from(parent.context).inflate(viewType, parent, false).let {
            if (viewType == R.layout.item_photo_default) DefaultArtistsOnePhotoViewHolder(it) else DefaultArtistThreePhotoViewHolder(it)
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? DefaultArtistsOnePhotoViewHolder)?.bind(getItem(position), callback)
        (holder as? DefaultArtistThreePhotoViewHolder)?.bind(getItem(position), callback)
    }
}
