/*
 * Binds one Artist into a row showing the username, avatar, a role label and, when the artist has
 * at least three photos, three thumbnail cards. The view binding comes from the item view through
 * the viewBinding delegate, and bind fills the views from the artist passed in, while a null
 * artist leaves the row as it was. Every click target sends the same artist to the callback's
 * onMemberClick, so the row and each photo lead to that member.
 */
package com.dornetec.resplash.ui.artist

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import by.kirich1409.viewbindingdelegate.viewBinding

import com.dornetec.resplash.R
import com.dornetec.resplash.data.artist.Artist
import com.dornetec.resplash.databinding.ItemUserThreeImgBinding
import com.dornetec.resplash.util.loadArtistIcon
import com.dornetec.resplash.util.loadDuiPhotoThumbnail

class DefaultArtistThreePhotoViewHolder(parent: View) : RecyclerView.ViewHolder(parent) {

    /**
     * The binding is looked up on first access from the item view given to the constructor, so
     * that view must use the ItemUserThreeImgBinding layout.
     */
    private val binding: ItemUserThreeImgBinding by viewBinding(ItemUserThreeImgBinding::bind)

    fun bind(artist: Artist?, callback: ArtistListAdapter.ItemEventCallback) {
        artist?.let {
            binding.apply {
                fullNameTextView.text = it.username
                userImageView.loadArtistIcon(it.image_head)
                // At least three photos are needed: with two, size>2 is false, so no thumbnail is
                // loaded and no card is made visible.
                if (it.photos!= null && it.photos.size>2) {
                    // Each of the first three photos must carry both largeCover and cover, because
                    // the !! assertions throw NullPointerException otherwise.
                    photoOneImageView.loadDuiPhotoThumbnail(
                        it.photos.get(0).largeCover!!,
                        it.photos.get(0).cover!!,
                        "#ffffff"
                    )
                    photoTwoImageView.loadDuiPhotoThumbnail(
                        it.photos.get(1).largeCover!!,
                        it.photos.get(1).cover!!,
                        "#ffffff"
                    )
                    photoThreeImageView.loadDuiPhotoThumbnail(
                        it.photos.get(2).largeCover!!,
                        it.photos.get(2).cover!!,
                        "#ffffff"
                    )
                    photoOneCardView.visibility = View.VISIBLE
                    photoTwoCardView.visibility = View.VISIBLE
                    photoThreeCardView.visibility = View.VISIBLE
                }
                // Only the types "artist" and "general" get a label; any other value, null
                // included, hides the label view.
                if(it.type=="artist"){
                    usernameTextView.text=itemView.context.getText(R.string.comic_artist);
                }else if(it.type == "general"){
                    usernameTextView.text=itemView.context.getText(R.string.general_user);
                }else {
                    usernameTextView.visibility = View.GONE
                }

                itemView.setOnClickListener { _ -> callback.onMemberClick(it) }
                photoOneImageView.setOnClickListener { _ -> callback.onMemberClick(it) }
                photoTwoImageView.setOnClickListener { _ -> callback.onMemberClick(it) }
                photoThreeImageView.setOnClickListener { _ -> callback.onMemberClick(it) }
            }
        }
    }
}
