/*
 * Binds one Artist into a row with avatar, name, role label and a single thumbnail taken from the
 * artist's first photo. The binding comes from the item view through the viewBinding delegate, and
 * a null artist leaves the row unchanged. All clickable views, including the photo when it is
 * shown, send the same artist to the callback's onMemberClick.
 */
package com.dornetec.resplash.ui.artist

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import by.kirich1409.viewbindingdelegate.viewBinding

import com.dornetec.resplash.R
import com.dornetec.resplash.data.artist.Artist
import com.dornetec.resplash.databinding.ItemPhotoDefaultBinding
import com.dornetec.resplash.util.loadDuiPhotoThumbnail
import com.dornetec.resplash.util.loadProfilePicture

class DefaultArtistsOnePhotoViewHolder(parent: View) : RecyclerView.ViewHolder(parent) {

    private val binding: ItemPhotoDefaultBinding by viewBinding(ItemPhotoDefaultBinding::bind)

    fun bind(artist: Artist?, callback: ArtistListAdapter.ItemEventCallback) {
        artist?.let {
            binding.apply {
                userImageView.loadProfilePicture(it.image_head)
                // A null username falls back to the localized unknown string.
                userTextView.text = it.username ?: itemView.context.getString(R.string.unknown)
                // isNullOrEmpty already covers null, so this branch runs for one or more photos;
                // with zero the photo becomes INVISIBLE, which unlike GONE keeps its space in the
                // layout.
                if (it.photos != null && !it.photos.isNullOrEmpty()) {
                    // The first photo must have both largeCover and cover set, or the !!
                    // assertions throw.
                    photoImageView.loadDuiPhotoThumbnail(
                        it.photos.get(0).largeCover!!,
                        it.photos.get(0).cover!!,
                        "#ffffff"
                    )
                    photoImageView.setOnClickListener { _ ->
                        callback.onMemberClick(it)
                    }
                    photoImageView.visibility = View.VISIBLE
                } else photoImageView.visibility = View.INVISIBLE
                if(it.type=="artist"){
                    usernameTextView.text=itemView.context.getText(R.string.comic_artist);
                }else if(it.type == "general"){
                    usernameTextView.text=itemView.context.getText(R.string.general_user);
                }else {
                    usernameTextView.visibility = View.GONE
                }
                itemView.setOnClickListener { _ -> callback.onMemberClick(it) }
                userImageView.setOnClickListener { _ -> callback.onMemberClick(it) }
                userTextView.setOnClickListener { _ -> callback.onMemberClick(it) }
                imageMoreTextView.setOnClickListener { _ -> callback.onMemberClick(it) }
                usernameTextView.setOnClickListener { _ -> callback.onMemberClick(it) }
            }

        }
    }
}
