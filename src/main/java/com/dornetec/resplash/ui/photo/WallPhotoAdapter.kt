/*
 * Paged adapter that shows each WallPhoto as a full-width image whose fixed height depends on the
 * vertical flag, and that reports taps through ItemEventCallback. Each image loads the cover first
 * and then the URL chosen by the quality setting.
 */
package com.dornetec.resplash.ui.photo

import android.view.ViewGroup
import android.widget.ImageView
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dornetec.resplash.R
import com.dornetec.resplash.data.SharedPreferencesRepository
import com.dornetec.resplash.data.photo.model.WallPhoto
import com.dornetec.resplash.ui.base.ItemDiff
import com.dornetec.resplash.util.loadDuiPhotoThumbnail

class WallPhotoAdapter(
    private val callback: ItemEventCallback,
    private val vertical: Boolean,
    private val sharedPreferencesRepository: SharedPreferencesRepository
) : PagedListAdapter<WallPhoto, RecyclerView.ViewHolder>(ItemDiff()) {

    interface ItemEventCallback {
        fun onPhotoClick(photo: WallPhoto)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
        ImageView(parent.context).apply {
            val height = if (vertical) R.dimen.photo_height_vertical else R.dimen.photo_height_landscape
            // The height comes from a dimension resource; the width fills the grid column.
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, resources.getDimensionPixelSize(height))
        }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val photo = getItem(position)!!
        // The setting is read on every bind, so a change shows on rows bound afterwards; full
        // picks largeCover, and any other value picks cover.
        val url = if (sharedPreferencesRepository.loadQuality == "full") photo.largeCover else photo.cover
        (holder.itemView as ImageView).loadDuiPhotoThumbnail(url!!, photo.cover!!, "#ffffff")
        holder.itemView.setOnClickListener { callback.onPhotoClick(photo) }
    }
}
